/*
 * Wraps one JiaYuanListBean.DataListBean reference, given to the constructor and kept in a public
 * field.
 */
package com.talbenex.edu.ui.evenbus.bean;

import com.talbenex.edu.ui.main.bean.JiaYuanListBean;

public class TieZiDetailBus {
    public JiaYuanListBean.DataListBean dataListBean;

    public TieZiDetailBus(JiaYuanListBean.DataListBean dataListBean) {
        this.dataListBean = dataListBean;
    }
}
