package com.talbenex.edu;

import static org.junit.Assert.assertEquals;

import com.talbenex.edu.net.request.IResponseView;
import com.talbenex.edu.net.request.RequestMethod;
import com.talbenex.edu.net.request.RequestParams;
import com.talbenex.edu.ui.main.bean.UserInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The app's request code against the backend stand-in: typed success, and an error code with its text. */
public class NetRequestTest extends AppTest {

    @Test
    public void typedSuccessIsParsedIntoItsBean() {
        backend.store.byId(signedIn("13600000001").id).nickName = "小林";
        UserInfo[] got = new UserInfo[1];
        new RequestParams().setUrl("/capi/userinfo").setMethod(RequestMethod.POST_JSON)
                .setOnResponseClass(UserInfo.class)
                .setOnResponse(new IResponseView<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo result) {
                        got[0] = result;
                    }
                }).request();
        waitFor(() -> got[0] != null);
        assertEquals("小林", got[0].getUserNikname());
        assertEquals("13600000001", got[0].getUserTel());
    }

    @Test
    public void errorCodeReachesOnFailureWithItsText() {
        Object[] failed = new Object[2];
        new RequestParams().setUrl("/capi/userlogin").setMethod(RequestMethod.POST_JSON)
                .addParams("userTel", "13600000002").addParams("verifyCode", "000000")
                .setOnResponseClass(UserInfo.class)
                .setOnResponse(new IResponseView<UserInfo>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        failed[0] = code;
                        failed[1] = msg;
                    }
                }).request();
        waitFor(() -> failed[0] != null);
        assertEquals(400, failed[0]);
        assertEquals(failed[1], ShadowToast.getTextOfLatestToast());
    }
}
