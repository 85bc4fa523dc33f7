/*
 * Receives WeChat callbacks for login and share requests and passes the login outcome to
 * WxLoginUtils before closing itself. Both onCreate and onNewIntent hand the delivered intent to
 * the SDK handle, which calls back onResp. onResp branches first on the response type and then on
 * its error code. For a login, the authorization code on success, or null on any failure, goes to
 * WxLoginUtils.getInstance().OnWxloginLitener; denial and cancel also show a toast. For a share,
 * no listener is called and the activity just closes.
 */
package com.talbenex.edu.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.talbenex.edu.R;
import com.talbenex.edu.utils.ToastUtil;
import com.talbenex.edu.utils.WxLoginUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private static final String TAG = "WXEntryActivity";
    /**
     * SDK handle built in onCreate; onNewIntent can use it because Android always runs onCreate
     * before onNewIntent on an instance.
     */
    private IWXAPI wxapi;
    /**
     * Compared with BaseResp.getType(); 1 and 2 match the SDK's auth and send-message command
     * types.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; //分享.

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the latest WeChat callback when this existing
        // instance is reused instead of recreated.
        setIntent(intent);
        wxapi.handleIntent(intent, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        // The handle must exist before handleIntent, which parses the intent and calls onReq or
        // onResp on this activity.
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxapi.handleIntent(getIntent(), this);

    }


    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        int returnMsgType = baseResp.getType();
        // A response whose type is neither 1 nor 2 matches no case, so nothing is reported and the
        // activity stays open.
        switch (returnMsgType) {
            // Denied and cancel toast first; any other failing code, such as a failed send,
            // reports the failure as they do and closes the activity.
            case RETURN_MSG_TYPE_LOGIN: {
                //登录回调
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_AUTH_DENIED: {
                        // 用户拒绝授权
                        WxLoginUtils.getInstance().OnWxloginLitener(null);
                        ToastUtil.showToast("\u62d2\u7edd\u6388\u6743\u5fae\u4fe1\u767b\u5f55");
                        finish();

                    }
                    break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL: {
                        // 用户取消
                        WxLoginUtils.getInstance().OnWxloginLitener(null);
                        ToastUtil.showToast("\u53d6\u6d88\u4e86\u5fae\u4fe1\u767b\u5f55");
                        finish();
                    }
                    break;
                    // The cast assumes a type-1 response is a SendAuth.Resp; any other class would
                    // throw ClassCastException before the listener is called.
                    case BaseResp.ErrCode.ERR_OK: {
                        // 用户同意
                        String code = ((SendAuth.Resp) baseResp).code;
                        Log.i(TAG, "code:------>" + code);
                        WxLoginUtils.getInstance().OnWxloginLitener(code);
                        finish();
                    }
                    break;
                    // Other login error codes also send null, but unlike denial and cancel they
                    // show no toast.
                    default:
                        WxLoginUtils.getInstance().OnWxloginLitener(null);
                        finish();
                        break;
                }
            }
            break;


            case RETURN_MSG_TYPE_SHARE: {
                //分享回调
                switch (baseResp.errCode) {
                    // finish() runs only when the type equals COMMAND_SENDMESSAGE_TO_WX; if it
                    // does not, the activity stays open on both success and error.
                    case BaseResp.ErrCode.ERR_OK: {
                        //分享成功
                        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                            finish();
                        }
                    }
                    break;
                    default: {
                        //错误
                        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                            Log.i(TAG, ">>>errCode = " + baseResp.errCode);
                            finish();
                        }
                    }
                }
            }
            break;
        }
    }

    private void getUserInfo(WeiXinToken weChatToken) {
    }
}
