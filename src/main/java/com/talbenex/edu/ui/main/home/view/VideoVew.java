/*
 * Callbacks a presenter uses to give a list screen refreshed course rows, extra rows to append,
 * and a position to scroll to.
 */
package com.talbenex.edu.ui.main.home.view;

import com.talbenex.edu.base.BaseView;
import com.talbenex.edu.ui.main.bean.CourseListBean;

import java.util.List;

public interface VideoVew extends BaseView {
    //刷新页面
    void getDataRefreshSuccessful(List<CourseListBean.DataListBean> data);

    //加载更多
    void getDataLoadMoreSuccessful(List<CourseListBean.DataListBean> data);

    //跳转
    void onPageSelect(int position);
}
