/*
 * Wraps a list of SqLookStateBean rows. getDataList returns null until setDataList is called, and
 * after that it returns the stored list itself.
 */
package com.talbenex.edu.ui.main.bean;

import com.talbenex.edu.sql.bean.SqLookStateBean;

import java.util.List;

public class LookStateBean {

    private List<SqLookStateBean> dataList;

    public List<SqLookStateBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<SqLookStateBean> dataList) {
        this.dataList = dataList;
    }
}
