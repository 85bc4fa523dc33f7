/*
 * View callback contract that receives a successfully loaded list of HomeVideoBean.DataListBean
 * entries.
 */
package com.talbenex.edu.ui.main.view;

import com.talbenex.edu.base.BaseView;
import com.talbenex.edu.ui.main.bean.HomeVideoBean;

import java.util.List;

public interface FragmentOneVew extends BaseView {


    void getDataSuccessful(List<HomeVideoBean.DataListBean> list);

}
