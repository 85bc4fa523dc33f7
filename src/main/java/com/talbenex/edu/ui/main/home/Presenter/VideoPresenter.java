/*
 * Loads paged lists of media items for one catalog and passes each result to every view registered
 * for that catalog in the application-wide map MyApplication.VideoVews, so several screens bound
 * to the same id all receive it. BindData must run first: it stores the catalog id and registers
 * this presenter's view, and destroy removes that view again. getRefreshData and getLoadMoreData
 * share getData, and the page counter decides whether a response replaces or extends the views'
 * lists. The catalog id equal to MineCollectionFragment.ID_SHOUCANG_MEDIACATALOGID switches the
 * request to the collection endpoint.
 */
package com.talbenex.edu.ui.main.home.Presenter;

import com.talbenex.edu.aplication.MyApplication;
import com.talbenex.edu.base.BasePresenter;
import com.talbenex.edu.net.request.IResponseView;
import com.talbenex.edu.net.request.RequestParams;
import com.talbenex.edu.ui.main.bean.CourseListBean;
import com.talbenex.edu.ui.main.home.view.VideoVew;
import com.talbenex.edu.ui.main.mine.MineCollectionFragment;
import com.talbenex.edu.ui.main.model.FragmentOneModel;

import java.util.ArrayList;
import java.util.List;

public class VideoPresenter extends BasePresenter<VideoVew, FragmentOneModel> {

    /**
     * Page to request next, counting from 1; it is reset by getRefreshData and advanced only after
     * a non-empty successful response.
     */
    int page = 1;
    /**
     * Set by BindData; it keys both the shared view map and the request parameter.
     */
    int mediaCatalogId;

    public VideoPresenter(VideoVew mView) {
        super(mView);
    }

    @Override
    public FragmentOneModel getModel() {
        return new FragmentOneModel();
    }

    /**
     * Appends the view to the list for this id, creating the list on first use; it does not check
     * whether the view is already in the list.
     */
    public void BindData(int mediaCatalogId) {
        this.mediaCatalogId = mediaCatalogId;
        if (MyApplication.getInstance().VideoVews.containsKey(mediaCatalogId))
            MyApplication.getInstance().VideoVews.get(mediaCatalogId).add(mView);
        else {
            List<VideoVew> viewList = new ArrayList<>();
            viewList.add(mView);
            MyApplication.getInstance().VideoVews.put(mediaCatalogId, viewList);
        }

    }

    /**
     * Resetting to page 1 makes onSuccess call getDataRefreshSuccessful, so views replace their
     * lists instead of appending.
     */
    public void getRefreshData() {
        page = 1;
        getData();
    }

    /**
     * The page is not changed here because the previous non-empty success already advanced it.
     */
    public void getLoadMoreData() {
        getData();

    }

    private void getData() {
        RequestParams requestParams = RequestParams.getInstance(mContext);
        // The collection endpoint is called without a mediaCatalogId parameter; every other id is
        // sent with the medium-list endpoint.
        if (mediaCatalogId != MineCollectionFragment.ID_SHOUCANG_MEDIACATALOGID)
            requestParams.setUrl("/capi/mediumlist").addParams("mediaCatalogId", mediaCatalogId);
        else
            requestParams.setUrl("/capi/collectlist");
        // Example: a refresh asks for currentPage 1 with pageSize 20; if items come back, page
        // becomes 2, and the next load-more asks for page 2 and appends.
        requestParams.addParams("currentPage", page).addParams("pageSize", 20)
                .setOnResponseClass(CourseListBean.class)
                .setOnResponse(new IResponseView<CourseListBean>() {


                    @Override
                    public void onSuccess(CourseListBean bean) {
                        // Loading indicators are stopped on every registered view before the null
                        // and empty checks, so they end even when nothing is delivered.
                        if (MyApplication.getInstance().VideoVews.get(mediaCatalogId) != null) {
                            for (VideoVew mView : MyApplication.getInstance().VideoVews.get(mediaCatalogId)
                            ) {
                                mView.hideLoading(0);
                            }
                        }
                        // With no view left for the catalog, the answer has nowhere to go.
                        if (bean == null || MyApplication.getInstance().VideoVews.get(mediaCatalogId) == null){

                            return;
                        }
                        // An empty or missing list notifies no view and leaves page unchanged, so
                        // the next load-more asks for the same page again.
                        if (bean.getDataList() != null && bean.getDataList().size() != 0) {
                            if (page == 1) {
                                for (VideoVew mView : MyApplication.getInstance().VideoVews.get(mediaCatalogId)
                                ) {
                                    mView.getDataRefreshSuccessful(bean.getDataList());
                                }
                            } else {
                                for (VideoVew mView : MyApplication.getInstance().VideoVews.get(mediaCatalogId)
                                ) {
                                    mView.getDataLoadMoreSuccessful(bean.getDataList());
                                }
                            }
                            page++;
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // Page is left as it was, so a retry requests the same page.
                        if (MyApplication.getInstance().VideoVews.get(mediaCatalogId) != null) {
                            for (VideoVew mView : MyApplication.getInstance().VideoVews.get(mediaCatalogId)
                            ) {
                                mView.hideLoading(0);
                            }
                        }
                    }
                }).postJson();
    }

    /**
     * Forwards the selected position to every view registered for this catalog id.
     */
    public void onPageSelect(int position) {
        for (VideoVew mView : MyApplication.getInstance().VideoVews.get(mediaCatalogId)
        ) {
            mView.onPageSelect(position);
        }
    }

    @Override
    public void destroy() {
        // Once the last view for the id is removed, the key is dropped, so the next BindData
        // creates a fresh list.
        if (MyApplication.getInstance().VideoVews.containsKey(mediaCatalogId)) {
            MyApplication.getInstance().VideoVews.get(mediaCatalogId).remove(mView);
            if (MyApplication.getInstance().VideoVews.get(mediaCatalogId).size() == 0)
                MyApplication.getInstance().VideoVews.remove(mediaCatalogId);
        }
    }

}
