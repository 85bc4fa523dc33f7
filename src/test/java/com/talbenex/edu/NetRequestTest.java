/*
 * Sends requests built with RequestParams through request(), get() and postFile(), then checks
 * what the callbacks receive and what the server stored. Each callback writes into a small array
 * captured by an anonymous IResponseView, and waitFor polls that array because answers arrive
 * later on another path. The server side is the route code in AccountApi, so the expected values
 * below follow from those handlers. Each test signs in or edits the shared store first, and the
 * requests that follow rely on that state.
 */
package com.talbenex.edu;

import static org.junit.Assert.assertEquals;

import com.talbenex.edu.net.request.IResponseView;
import com.talbenex.edu.net.request.RequestMethod;
import com.talbenex.edu.net.request.RequestParams;
import com.talbenex.edu.ui.main.bean.UpLoadFileBean;
import com.talbenex.edu.ui.main.bean.UserInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.Store;

/** The app's request code against the backend stand-in: typed success, an error code with its text, and each method's request. */
public class NetRequestTest extends AppTest {

    @Test
    public void typedSuccessIsParsedIntoItsBean() {
        // The stored nickname is set directly so that the userinfo route, which copies u.nickName
        // into userNikname and u.tel into userTel, has known values to return.
        backend.store.byId(signedIn("13600000001").id).nickName = "小林";
        // A one-element array lets the anonymous callback hand its result back to the test thread,
        // which polls it with waitFor.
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
        // Unless 000000 is the code last sent to this phone, useCode finds no match and the login
        // route answers 400 with 验证码错误, so onFailure gets code 400 and that text.
        new RequestParams().setUrl("/capi/userlogin").setMethod(RequestMethod.POST_JSON)
                .addParams("userTel", "13600000002").addParams("verifyCode", "000000")
                .setOnResponseClass(UserInfo.class)
                .setOnResponse(new IResponseView<UserInfo>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // The default onFailure runs first, because the assertion below expects
                        // the latest toast to carry the same msg.
                        super.onFailure(code, msg);
                        failed[0] = code;
                        failed[1] = msg;
                    }
                }).request();
        waitFor(() -> failed[0] != null);
        assertEquals(400, failed[0]);
        assertEquals(failed[1], ShadowToast.getTextOfLatestToast());

        // the same error for a request sent with no callback is dropped
        new RequestParams().setUrl("/capi/userlogin").setMethod(RequestMethod.POST_JSON)
                .addParams("userTel", "13600000002").addParams("verifyCode", "000000")
                .setOnResponseClass(UserInfo.class).request();
        answered();
    }

    @Test
    public void requestsOfEachMethodReachTheServerAsBuilt() throws Exception {
        Store.User user = signedIn("13600000003");
        // a GET value with &, = and # arrives whole
        new RequestParams().setUrl("/capi/usernk").addParams("reqToken", user.token)
                .addParams("userNikname", "林&森=1#2").get();
        answered();
        // The usernk route stores userNikname exactly as received, so equality shows that the
        // query string kept the &, = and # inside the value.
        assertEquals("林&森=1#2", user.nickName);

        // a PUT with its values in the path is sent and answered
        Object[] put = new Object[1];
        new RequestParams().setUrl("/capi/usersex").setMethod(RequestMethod.PUT_L)
                .setOnResponse(new IResponseView<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        put[0] = result;
                    }
                }).request();
        waitFor(() -> put[0] != null);

        // an upload with a null field sends it empty; one with no file gets the server's answer
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "note.txt");
        Files.write(file.toPath(), "note".getBytes(StandardCharsets.UTF_8));
        Object[] uploaded = new Object[2];
        // The remark field is null and must not stop the request, so only the file matters to the
        // upload route.
        new RequestParams().setUrl("/file/uploads").addParams("remark", null).addParamFiles("file", file)
                .setOnResponseClass(UpLoadFileBean.class)
                .setOnResponse(new IResponseView<UpLoadFileBean>() {
                    @Override
                    public void onSuccess(UpLoadFileBean result) {
                        // The upload route returns one dataList row per sent file, and realName is
                        // the file's own name, so the first row reads note.txt.
                        uploaded[0] = result.getDataList().get(0).getRealName();
                    }
                }).postFile();
        // With no file attached, the upload route still calls call.user() first, then fails with
        // 400 and the text 请选择文件 because call.files is empty.
        new RequestParams().setUrl("/file/uploads")
                .setOnResponseClass(UpLoadFileBean.class)
                .setOnResponse(new IResponseView<UpLoadFileBean>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        uploaded[1] = msg;
                    }
                }).postFile();
        // The two uploads are sent without waiting on each other, so the test waits until both
        // callbacks have filled their slots.
        waitFor(() -> uploaded[0] != null && uploaded[1] != null);
        assertEquals("note.txt", uploaded[0]);
        assertEquals("请选择文件", uploaded[1]);
    }
}
