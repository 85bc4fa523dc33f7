/*
 * Drives each sign-in path through real activities under Robolectric against the in-process
 * backend from AppTest. It then checks the session the app leaves behind: the request token in
 * Preferences, the matching user in backend.store, the JPush alias and the OpenInstall register
 * count. Screens are opened with start or next, which idle until pending requests are answered.
 * Results that arrive on OkHttp threads are awaited with waitFor, which polls the main looper.
 * Steps that need a failing server point edu.base.url at a port just freed from a ServerSocket and
 * restore it in finally; AppTest's @Before also resets it before each test.
 */
package com.talbenex.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.fm.openinstall.OpenInstall;
import com.talbenex.edu.akeylogin.config.OneKeyLoginActivity;
import com.talbenex.edu.dialog.UpdateDialog;
import com.talbenex.edu.net.broadcast.NetWorkBroadCastReceiver;
import com.talbenex.edu.ui.main.bean.UserInfo;
import com.talbenex.edu.ui.main.home.MainActivity;
import com.talbenex.edu.ui.main.mine.LoginActivity;
import com.talbenex.edu.ui.main.mine.LoginPassWordActivity;
import com.talbenex.edu.ui.main.mine.LoginPhoneActivity;
import com.talbenex.edu.ui.main.mine.SettingActivity;
import com.talbenex.edu.ui.splash.SplashActivity;
import com.talbenex.edu.ui.webview.WebViewActivity;
import com.talbenex.edu.utils.UserInfoUtils;
import com.talbenex.edu.utils.shared_preferences.Preferences;
import com.talbenex.edu.view.TimingButton;
import com.talbenex.edu.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;

import backend.AccountApi;
import backend.BackendServer;
import backend.Store;
import cn.jpush.android.api.JPushInterface;

/** Jobs 1 and 3 to 8: sign-in in every way, the H5 pages, settings with update and logout, offline requests. */
public class AccountJobsTest extends AppTest {

    /**
     * Tapping skip on the splash leads through LoginActivity to the one-key page. That page's
     * button must sign in, and a second one-key sign-in with the same phone must reach the same
     * account.
     */
    @Test
    public void firstLaunchShowsOneKeyPageWhoseButtonSignsIn() {
        // The number is set with the +86 prefix, but the user info is later expected to hold the
        // bare eleven-digit number.
        shadowOf((TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("+8613955500001");
        SplashActivity splash = start(SplashActivity.class);
        splash.findViewById(R.id.tv_skip).performClick();
        LoginActivity login = next(splash, LoginActivity.class);
        OneKeyLoginActivity oneKey = next(login, OneKeyLoginActivity.class);

        // the carrier page shows the app's layout and its own button, and gives no token untapped
        Button button = findButton(oneKey.getWindow().getDecorView(), "本机号码一键登录");
        // The app's own layout inside the carrier page is recognised by its WeChat row; once the
        // page has finished, the same lookup is expected to return null.
        assertNotNull(oneKey.findViewById(R.id.ll_wx_login));
        // A second of idle time with no tap must start nothing and store no token; an unset token
        // reads back as an empty string.
        idleFor(1);
        assertNull(shadowOf(oneKey).getNextStartedActivity());
        assertEquals("", Preferences.getReqToken());

        // Counted before the tap, so the later assertion checks for exactly one registration
        // report per sign-in.
        int reports = OpenInstall.getReportRegisterCount();
        button.performClick();
        waitFor(() -> oneKey.isFinishing());
        // The stored token is looked up on the backend, which ties the local session to a server
        // account; the JPush alias must be that user's id as a string.
        Store.User user = backend.store.byToken(Preferences.getReqToken());
        UserInfo info = UserInfoUtils.getInstance().getUserInfo();
        assertEquals("13955500001", info.getUserTel());
        assertEquals(String.valueOf(user.id), JPushInterface.getAlias());
        assertEquals(reports + 1, OpenInstall.getReportRegisterCount());
        assertNull(oneKey.findViewById(R.id.ll_wx_login));
        // next both checks that MainActivity was the activity started and launches it, so the
        // sign-in must end on the main screen.
        next(oneKey, MainActivity.class);

        // the same phone signs in to the same account again
        OneKeyLoginActivity again = start(OneKeyLoginActivity.class);
        // This page is started directly while the first session is still stored; the id comparison
        // shows that the same number maps to the same account rather than a new one.
        findButton(again.getWindow().getDecorView(), "本机号码一键登录").performClick();
        waitFor(again::isFinishing);
        assertEquals(user.id, backend.store.byToken(Preferences.getReqToken()).id);
    }

    /**
     * With no active network, the one-key page must toast, finish at once and hand over to
     * LoginActivity. The final null check makes sure LoginActivity does not open the one-key page
     * again and start a loop.
     */
    @Test
    public void oneKeyWithoutNetworkFallsBackToLoginWithoutReopeningIt() {
        shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        OneKeyLoginActivity oneKey = start(OneKeyLoginActivity.class);
        assertEquals("一键登录失败切换到其他登录方式", ShadowToast.getTextOfLatestToast());
        assertTrue(oneKey.isFinishing());
        LoginActivity login = next(oneKey, LoginActivity.class);
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * The SMS path end to end: agree to the terms on the login screen, request a code, read it
     * back from the backend, type it in.
     */
    @Test
    public void smsCodeLoginSignsIn() {
        String tel = "13766000001";
        LoginActivity login = loginScreen();
        ((CheckBox) login.findViewById(R.id.check_box)).setChecked(true);
        login.findViewById(R.id.ll_phone).performClick();
        LoginPhoneActivity phone = next(login, LoginPhoneActivity.class);

        this.<EditText>view(phone, R.id.et_phone).setText(tel);
        TimingButton codeButton = phone.findViewById(R.id.btnCodeYzm);
        // The countdown button is expected to disable itself and show 60 seconds once the code
        // request goes out; waitFor is needed because the request completes off the main thread.
        codeButton.performClick();
        waitFor(() -> !codeButton.isEnabled());
        assertEquals("60S", codeButton.getText().toString());

        // lastCode gives the code the backend issued for this number, so the right code is typed
        // without any SMS.
        this.<EditText>view(phone, R.id.et_code).setText(AccountApi.lastCode(tel));
        this.<CheckBox>view(phone, R.id.checkBox).setChecked(true);
        int reports = OpenInstall.getReportRegisterCount();
        phone.findViewById(R.id.tv_login).performClick();
        waitFor(() -> phone.isFinishing());

        // byTel finds the account created by this first sign-in, and its token must equal the one
        // saved locally.
        Store.User user = backend.store.byTel(tel);
        assertEquals(user.token, Preferences.getReqToken());
        assertEquals(tel, UserInfoUtils.getInstance().getUserInfo().getUserTel());
        assertEquals(String.valueOf(user.id), JPushInterface.getAlias());
        assertEquals(reports + 1, OpenInstall.getReportRegisterCount());
        next(phone, MainActivity.class);
    }

    @Test
    public void smsCodeLoginRefusesMissingInputWrongCodeAndUncheckedTerms() {
        String tel = "13766000002";
        LoginActivity login = loginScreen();
        // With the terms box unchecked, the phone row may only toast; no activity may start.
        login.findViewById(R.id.ll_phone).performClick();
        assertEquals("请阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        // The phone page is started directly so each refusal can be tried in turn: no number,
        // terms unchecked, no code, then a wrong code.
        LoginPhoneActivity phone = start(LoginPhoneActivity.class);
        phone.findViewById(R.id.btnCodeYzm).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // lastCode stays null, showing that no code request reached the backend while the number
        // was empty.
        assertNull(AccountApi.lastCode(tel));

        this.<EditText>view(phone, R.id.et_phone).setText(tel);
        phone.findViewById(R.id.tv_login).performClick();
        assertEquals("请阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        this.<CheckBox>view(phone, R.id.checkBox).setChecked(true);
        phone.findViewById(R.id.tv_login).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        phone.findViewById(R.id.btnCodeYzm).performClick();
        waitFor(() -> AccountApi.lastCode(tel) != null);
        String right = AccountApi.lastCode(tel);
        // A code different from the issued one is always typed, even if the issued code is one of
        // these two values, so the wrong-code branch is reached.
        this.<EditText>view(phone, R.id.et_code).setText(right.equals("000000") ? "111111" : "000000");
        phone.findViewById(R.id.tv_login).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(phone.isFinishing());
        // The refused sign-in must not have created an account for the number.
        assertNull(backend.store.byTel(tel));
    }

    @Test
    public void passwordLoginSignsInAndRefusesEmptyPhoneAndWrongPassword() {
        String tel = "13766000003";
        // The user and password are written under the store's lock, as signedIn in AppTest does.
        synchronized (backend.store) {
            backend.store.newUser(tel).password = "pass6003";
        }
        LoginPhoneActivity phone = start(LoginPhoneActivity.class);
        phone.findViewById(R.id.tv_pass_login).performClick();
        LoginPassWordActivity page = next(phone, LoginPassWordActivity.class);
        this.<CheckBox>view(page, R.id.checkBox).setChecked(true);

        // The terms are agreed but no number is typed, so the phone-number check is the one
        // expected to fail.
        page.findViewById(R.id.tv_login).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        this.<EditText>view(page, R.id.et_phone).setText(tel);
        this.<EditText>view(page, R.id.et_passWord).setText("wrong");
        page.findViewById(R.id.tv_login).performClick();
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password must leave the token unset.
        assertEquals("", Preferences.getReqToken());

        // a sign-in answered with an empty token closes the loading dialog
        this.<EditText>view(page, R.id.et_passWord).setText("pass6003");
        // The handler that route returns is registered again in finally, so the later sign-in uses
        // the usual handler even if the wait throws. The temporary handler answers with an empty
        // reqToken.
        BackendServer.Handler login = backend.route("/capi/userlogin", call -> java.util.Collections.singletonMap("reqToken", ""));
        try {
            page.findViewById(R.id.tv_login).performClick();
            waitFor(() -> "获取token失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            backend.route("/capi/userlogin", login);
        }
        // The loading dialog must be dismissed on this failure path too, not left over the page.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        this.<EditText>view(page, R.id.et_passWord).setText("pass6003");
        page.findViewById(R.id.tv_login).performClick();
        // Polls until a token is saved, since the answer is handled only after the request returns
        // on an OkHttp thread.
        waitFor(() -> !Preferences.getReqToken().isEmpty());
        assertEquals(backend.store.byTel(tel).token, Preferences.getReqToken());
        assertEquals(tel, UserInfoUtils.getInstance().getUserInfo().getUserTel());
        assertStarted(MainActivity.class);
    }

    /**
     * WeChat is not installed here, so the test plays its part: it answers the app's SendAuth.Req
     * through the SDK's own channel (MMessageActV2, with the token WeChat adds), and the app's
     * WXEntryActivity reads the answer with the real IWXAPI.handleIntent.
     */
    @Test
    public void weChatLoginSignsInWithTheCodeWeChatReturns() {
        LoginActivity login = loginScreen();
        ((CheckBox) login.findViewById(R.id.check_box)).setChecked(true);
        // The WeChat row sends the auth request; nothing answers it until the loop below.
        login.findViewById(R.id.ll_wx).performClick();

        // first the send fails (the answer screen closes all the same), then WeChat signs in
        int reports = OpenInstall.getReportRegisterCount();
        // The answers are delivered in order. The failed send must still close WXEntryActivity,
        // and only the ERR_OK answer is expected to sign in.
        for (int errCode : new int[]{BaseResp.ErrCode.ERR_SENT_FAILED, BaseResp.ErrCode.ERR_OK}) {
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = errCode;
            resp.code = "wx-code-6001";
            resp.state = "wechat_sdk_demo_test";
            Bundle bundle = new Bundle();
            resp.toBundle(bundle);
            // Added alongside the response fields, as the SDK channel carries it from WeChat.
            bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
            MMessageActV2.Args args = new MMessageActV2.Args();
            args.targetPkgName = context().getPackageName();
            args.targetClassName = WXEntryActivity.class.getName();
            args.bundle = bundle;
            // send starts WXEntryActivity with the bundle; next then takes that intent from the
            // started-activity list and launches it.
            assertTrue(MMessageActV2.send(context(), args));
            WXEntryActivity entry = next(login, WXEntryActivity.class);
            assertTrue(entry.isFinishing());
        }
        // The code is exchanged over the network, so the login screen finishes only after the
        // backend answers.
        waitFor(() -> login.isFinishing());
        Store.User user = backend.store.byToken(Preferences.getReqToken());
        assertNotNull(user);
        // The session is matched through the backend user that owns the stored token, by user id.
        assertEquals(String.valueOf(user.id), UserInfoUtils.getInstance().getUserInfo().getUserId());
        assertEquals(String.valueOf(user.id), JPushInterface.getAlias());
        assertEquals(reports + 1, OpenInstall.getReportRegisterCount());
        assertStarted(MainActivity.class);
    }

    @Test
    public void agreementPrivacyAndAboutPagesLoadInWebView() {
        // The agreement link is tapped with the terms box still unchecked, so the consent check
        // must not hold it back.
        LoginActivity login = loginScreen();
        // the links work before the terms are agreed to
        login.findViewById(R.id.tv_xy).performClick();
        assertPageLoaded(login, "用户协议", "/capi/fuwu");

        // Settings needs a session, so one is stored directly instead of signing in through the
        // screens.
        signedIn("13766000004");
        SettingActivity settings = start(SettingActivity.class);
        settings.findViewById(R.id.ll_xy).performClick();
        assertPageLoaded(settings, "使用协议", "/capi/fuwu");
        settings.findViewById(R.id.rl_ys).performClick();
        assertPageLoaded(settings, "隐私政策", "/capi/yinsi");
        settings.findViewById(R.id.rl_wm).performClick();
        assertPageLoaded(settings, "关于我们", "/capi/about");
    }

    @Test
    public void settingsShowVersionOfferUpdateDownloadItAndLogOut() throws Exception {
        Store.User user = signedIn("13766000005");
        String token = Preferences.getReqToken();
        SettingActivity settings = start(SettingActivity.class);
        // The version label is expected to read the app's version name, 1.0.0.
        assertEquals("当前版本：1.0.0", this.<TextView>view(settings, R.id.tv_version_name).getText().toString());

        // With no newer version on the backend, the update row only toasts and no dialog is ever
        // shown.
        settings.findViewById(R.id.rl_sj).performClick();
        waitFor(() -> "没有最新版本哦".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowDialog.getLatestDialog());

        // Setting the property makes the update check offer a newer version, as the dialog check
        // confirms. It is cleared in finally so that later checks find none.
        System.setProperty("edu.backend.latestVersion", "2");
        try {
            settings.findViewById(R.id.rl_sj).performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        } finally {
            System.clearProperty("edu.backend.latestVersion");
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("已有新版本 1.0.1 可供下载", ((TextView) dialog.findViewById(R.id.insure_title)).getText().toString());
        // Storage permissions are granted up front so the download does not stop at a permission
        // request.
        shadowOf(context()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // the package server unreachable: the download fails with a message and can be tried again
        UpdateDialog update = (UpdateDialog) dialog;
        String packageUrl = update.getUrl();
        update.setUrl("http://127.0.0.1:1/edu.apk");
        dialog.findViewById(R.id.positiveButton).performClick();
        waitFor(() -> "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the progress row is hidden again, leaving the positive button free for
        // a retry.
        assertEquals(View.GONE, dialog.findViewById(R.id.loadlayout).getVisibility());
        update.setUrl(packageUrl);
        dialog.findViewById(R.id.positiveButton).performClick();
        TextView progress = dialog.findViewById(R.id.progressTxt);
        File apk = new File(context().getExternalCacheDir(), "元世界学堂.apk");
        // The download counts as complete only when the label reads 100% and the file holds the
        // full 64 * 1024 = 65536 bytes.
        waitFor(() -> "100%".equals(progress.getText().toString()) && apk.length() == 64 * 1024);
        // once downloaded, the progress row hides and the installer opens the package
        waitFor(() -> dialog.findViewById(R.id.loadlayout).getVisibility() == View.GONE);
        // The installer is recognised by the package-archive MIME type of the next started intent.
        Intent install = shadowOf(context()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        dialog.dismiss();

        // a logout that fails keeps the session
        int port;
        // Binding port 0 yields a free port, and closing the socket releases it, so requests to
        // that port find no listener.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("edu.base.url", "http://127.0.0.1:" + port);
        try {
            settings.findViewById(R.id.tv_exit).performClick();
            waitFor(() -> "退出登录失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Restored in finally so that the second logout, and anything after it, reaches the
            // backend.
            System.setProperty("edu.base.url", backend.url());
        }
        // The failed logout must leave both the stored token and the settings page as they were.
        assertEquals(token, Preferences.getReqToken());
        assertFalse(settings.isFinishing());

        settings.findViewById(R.id.tv_exit).performClick();
        waitFor(() -> settings.isFinishing());
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", Preferences.getReqToken());
        // A successful logout clears the token on the backend as well: the user's token is null,
        // and the old token finds no one.
        assertNull(user.token);
        assertNull(backend.store.byToken(token));
        assertStarted(LoginActivity.class);
    }

    @Test
    public void failedRequestToastsRetryOfflineAndItsMessageOnline() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be put back after the offline step.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The base URL stays on a closed port for both halves, so the online request fails as
        // well, but with a different toast.
        System.setProperty("edu.base.url", "http://127.0.0.1:" + port);
        LoginPhoneActivity phone = start(LoginPhoneActivity.class);
        this.<EditText>view(phone, R.id.et_phone).setText("13766000006");

        // The broadcast is sent and the main looper idled so the receiver has seen the change
        // before isConnect is checked.
        shadowOf(cm).setActiveNetworkInfo(null);
        context().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(NetWorkBroadCastReceiver.isConnect());
        phone.findViewById(R.id.btnCodeYzm).performClick();
        // Offline, the code request is expected to end with the network toast.
        waitFor(() -> "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));

        shadowOf(cm).setActiveNetworkInfo(online);
        context().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(NetWorkBroadCastReceiver.isConnect());
        phone.findViewById(R.id.btnCodeYzm).performClick();
        // Online but with no server, the failure toast differs, and the countdown button must stay
        // enabled so the user can ask again.
        waitFor(() -> "数据请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(this.<TimingButton>view(phone, R.id.btnCodeYzm).isEnabled());
    }

    /**
     * The Robolectric application, used for system services, permissions, broadcasts and started
     * activities.
     */
    private static Application context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The cast is unchecked here; the type comes from the call site, as in this.<EditText>view, so
     * a wrong type fails with ClassCastException there.
     */
    @SuppressWarnings("unchecked")
    private <V extends View> V view(Activity activity, int id) {
        return (V) activity.findViewById(id);
    }

    /** LoginActivity as a user reaches it; the one-key page it may open over itself is left aside. */
    private static LoginActivity loginScreen() {
        LoginActivity login = start(LoginActivity.class);
        // The one-key intent LoginActivity may start is taken off the queue so later next or
        // assertStarted calls do not read it; any other activity it started fails the test.
        Intent opened = shadowOf(login).getNextStartedActivity();
        if (opened != null) {
            assertEquals(OneKeyLoginActivity.class.getName(), opened.getComponent().getClassName());
        }
        return login;
    }

    /**
     * Each call consumes one started intent and fails if none was started or it names a different
     * activity.
     */
    private static void assertStarted(Class<? extends Activity> type) {
        Intent intent = shadowOf(context()).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    /**
     * Opens the web page that from started, then checks its title and that its WebView last loaded
     * backend.url() followed by path.
     */
    private static void assertPageLoaded(Activity from, String title, String path) {
        WebViewActivity page = next(from, WebViewActivity.class);
        assertEquals(title, ((TextView) page.findViewById(R.id.nav_title)).getText().toString());
        WebView web = find(page.findViewById(R.id.fl_content_all), WebView.class);
        assertEquals(backend.url() + path, shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Only the first Button under root is checked, so the label assertion fails if another button
     * comes first.
     */
    private static Button findButton(View root, String text) {
        Button button = find(root, Button.class);
        assertNotNull("no button", button);
        assertEquals(text, button.getText().toString());
        return button;
    }

    /**
     * A depth-first search with children in index order, where root itself counts; it returns null
     * when no view of that type exists.
     */
    private static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
