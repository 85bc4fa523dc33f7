/*
 * Loads a course page in an AgentWeb container above a pay panel that shows the sale price and two
 * payment options, payWeiXin and payZhiFuBao. actionStart packs the title, URL, mediaCatalogId,
 * payStatus and price text into extras. initData reads them, hides the panel when payStatus is 1,
 * and preselects the first option. On a successful payment the panel hides, payStatus becomes 1,
 * and a RefreshPayStatusBus carrying the catalog id is posted on EventBus.
 */
package com.talbenex.edu.ui.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.talbenex.edu.R;
import com.talbenex.edu.base.BaseActivity;
import com.talbenex.edu.base.IBasePresenter;
import com.talbenex.edu.databinding.ActivityWebViewKcQyBinding;
import com.talbenex.edu.ui.evenbus.bean.RefreshPayStatusBus;
import com.talbenex.edu.umeng.UMUploadDataUtil;
import com.talbenex.edu.utils.PayUtils;

import org.greenrobot.eventbus.EventBus;

public class WebViewKcQyActivity extends BaseActivity<IBasePresenter, ActivityWebViewKcQyBinding> {

    String title = "";
    String h5url = "";
    int mediaCatalogId = 0;
    int payStatus = 0;
    String salePriceStr = "";

    private AgentWeb mAgentWeb;


    /**
     * param1 to param5 map in order to title, h5url, mediaCatalogId, payStatus and salePriceStr.
     */
    public static void actionStart(Context context, String param1, String param2, int param3, int param4, String param5) {
        Intent intent = new Intent(context, WebViewKcQyActivity.class);
        intent.putExtra("title", param1);
        intent.putExtra("h5url", param2);
        intent.putExtra("mediaCatalogId", param3);
        intent.putExtra("payStatus", param4);
        intent.putExtra("salePriceStr", param5);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        title = getIntent().getStringExtra("title");
        h5url = getIntent().getStringExtra("h5url");
        // Missing int extras default to 0, which leaves the pay panel visible because only the
        // value 1 hides it.
        mediaCatalogId = getIntent().getIntExtra("mediaCatalogId", 0);
        payStatus = getIntent().getIntExtra("payStatus", 0);
        salePriceStr = getIntent().getStringExtra("salePriceStr");


        mBinding.tvJiage.setText(salePriceStr);
        mBinding.titleBar.navTitle.setText(title);
        getOnClicksViewList(mBinding.titleBar.btnLeft, mBinding.btnPaySelectWx, mBinding.btnPaySelectZfb, mBinding.btnPay);


        // 1 is the value that a successful payment sets below; any other value, such as the
        // default 0, shows the panel.
        if (1 == payStatus) {
            mBinding.cvPayAll.setVisibility(View.GONE);
        } else {
            mBinding.cvPayAll.setVisibility(View.VISIBLE);
        }
        // Preselects the first option, so tapping pay without choosing goes to payWeiXin.
        mBinding.ivPayWx.setSelected(true);
        mBinding.ivPayZfb.setSelected(false);


        initWebUrl();
    }


    private void initWebUrl() {
        mAgentWeb = AgentWeb.with((Activity) mContext).setAgentWebParent(mBinding.flContentAll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator().createAgentWeb().ready().go(h5url);

        mAgentWeb.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setLoadWithOverviewMode(true);

        mAgentWeb.getWebCreator().getWebView().getSettings().setJavaScriptEnabled(true);

    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_left) {
            finish();
        } else if (id == R.id.btn_pay_select_wx) {
            // The two selector buttons keep exactly one icon selected, and only the isSelected
            // state of ivPayWx decides the payment path.
            mBinding.ivPayWx.setSelected(true);
            mBinding.ivPayZfb.setSelected(false);

        } else if (id == R.id.btn_pay_select_zfb) {
            mBinding.ivPayWx.setSelected(false);
            mBinding.ivPayZfb.setSelected(true);

        } else if (id == R.id.btn_pay) {
            // Any state in which ivPayWx is not selected falls through to payZhiFuBao.
            if (mBinding.ivPayWx.isSelected()) {
                PayUtils.getInstance().payWeiXin(mContext, mediaCatalogId, new PayUtils.OnPayLitener() {
                    @Override
                    public void onSuccessful() {
                        // Listeners for RefreshPayStatusBus learn which catalog id was paid.
                        // Setting payStatus to 1 and hiding the panel matches the rule in
                        // initData.
                        EventBus.getDefault().post(new RefreshPayStatusBus(mediaCatalogId));
                        payStatus = 1;
                        mBinding.cvPayAll.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure() {
                    }
                });

            } else {

                PayUtils.getInstance().payZhiFuBao(mContext, mediaCatalogId, new PayUtils.OnPayLitener() {
                    @Override
                    public void onSuccessful() {
                        // Same success handling as the payWeiXin branch, so both paths leave the
                        // screen in the paid state.
                        EventBus.getDefault().post(new RefreshPayStatusBus(mediaCatalogId));
                        payStatus = 1;
                        mBinding.cvPayAll.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure() {

                    }
                });
            }

            // Reports the chosen method with the tag payCourseRightPage once the pay call has been
            // made, without waiting on either callback, so it is logged whatever the outcome.
            UMUploadDataUtil.getInstance().eventPay(mBinding.ivPayWx.isSelected(),"payCourseRightPage");

        }
    }


}
