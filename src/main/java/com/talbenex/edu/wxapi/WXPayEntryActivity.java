/*
 * Receives WeChat Pay results, reports success or failure to PayUtils, shows a toast and closes.
 * The SDK handle created in onCreate decodes each intent, whether delivered to onCreate or
 * onNewIntent, and calls onResp. Only responses of type COMMAND_PAY_BY_WX are acted on; error code
 * 0 counts as success and every other code, including -2 for a user cancel, as failure.
 */
package com.talbenex.edu.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.talbenex.edu.R;
import com.talbenex.edu.utils.PayUtils;
import com.talbenex.edu.utils.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_entry);
        // Created before handleIntent so the first callback can be dispatched; onNewIntent reuses
        // this same handle.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() current when WeChat redelivers to an
        // existing instance.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);

        // Responses of any other type get no PayUtils callback and leave the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            int code = resp.errCode;
            switch (resp.errCode) {
                case -2: {//用户取消
                    PayUtils.getInstance().OnPayLitener(false);
                    ToastUtil.showToast("\u60a8\u5df2\u53d6\u6d88\u652f\u4ed8");
                    finish();
                }
                break;
                case 0: { //支付成功
                    PayUtils.getInstance().OnPayLitener(true);
                    ToastUtil.showToast("\u652f\u4ed8\u6210\u529f");
                    finish();
                }
                break;
                // Any code other than 0 or -2, such as a failed payment, reports false with a
                // generic error toast.
                default:{
                    PayUtils.getInstance().OnPayLitener(false);
                    ToastUtil.showToast("\u652f\u4ed8\u5f02\u5e38");
                    finish();
                }
                break;
            }

        }
    }


}
