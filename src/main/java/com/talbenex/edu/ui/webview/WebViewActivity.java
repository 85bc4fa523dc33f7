/*
 * Shows a title bar and loads a given URL in an AgentWeb container that fills flContentAll.
 * Callers pass the title and URL as intent extras through actionStart, and initData reads them
 * before it builds the web view. Pages can call bridgeWxShare on the JavaScript object
 * metaWorldBridge to open a share dialog, which is posted to the main thread. The web view is
 * destroyed in onDestroy.
 */
package com.talbenex.edu.ui.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.talbenex.edu.R;
import com.talbenex.edu.base.BaseActivity;
import com.talbenex.edu.base.IBasePresenter;
import com.talbenex.edu.databinding.ActivityWebViewBinding;
import com.talbenex.edu.dialog.WxShareSelectDialog;

public class WebViewActivity extends BaseActivity<IBasePresenter, ActivityWebViewBinding> {

    String title = "";
    String h5url = "";


    private AgentWeb mAgentWeb;


    public static void actionStart(Context context, String title, String h5url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("h5url", h5url);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // A missing extra returns null, which replaces the empty-string field defaults.
        title = getIntent().getStringExtra("title");
        h5url = getIntent().getStringExtra("h5url");

        mBinding.titleBar.navTitle.setText(title);
        getOnClicksViewList(mBinding.titleBar.btnLeft);

        initWebUrl();
    }

    private void initWebUrl() {
        mAgentWeb=   AgentWeb.with((Activity)mContext).setAgentWebParent(  mBinding.flContentAll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator().createAgentWeb().ready().go(h5url);

        // Wide viewport together with overview mode lets pages fit the screen width.
        mAgentWeb.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setLoadWithOverviewMode(true);

        //注册给JS调用的对象
        mAgentWeb.getJsInterfaceHolder().addJavaObject("metaWorldBridge", new AndroidInterface());
        mAgentWeb.getWebCreator().getWebView().getSettings().setJavaScriptEnabled(true);
    }


    @Override
    protected void onDestroy() {
        // The page, its scripts and the bridge go with the screen.
        mAgentWeb.getWebCreator().getWebView().destroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_left) {
            finish();
        }
    }


    /**
     * An inner class, so the bridge methods can reach the activity's mContext.
     */
    public class AndroidInterface {
        @JavascriptInterface
        public void bridgeWxShare(String   dataId) {
            // JavaScript interface methods run off the UI thread, so the dialog is posted to a
            // Handler on the main looper before it touches views.
            new Handler(mContext.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Passes type 3 and the id supplied by the page to the dialog instance, then
                    // builds it and shows it.
                    WxShareSelectDialog.getInstance(mContext).setType(3,dataId).init().show();
                }
            });
        }

    }


}
