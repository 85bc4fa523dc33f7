/*
 * Runs the mine tab and the screens it opens end to end under Robolectric, against a backend whose
 * Store the tests read and change directly. Each test signs a user in or up, opens screens by
 * tapping views and waits for their network answers. It then asserts on labels, toasts, started
 * intents and the user's stored fields. The helpers lay windows out so lists bind rows, search
 * visible text, write pictures for the picker and hand activity results back to parents. Store
 * reads and writes are wrapped in the store's lock, and some screens are built and destroyed while
 * it is held, so their answers come after they are gone.
 */
package com.talbenex.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talbenex.edu.databinding.LayoutMainBottomBinding;
import com.talbenex.edu.net.GlobalUrl;
import com.talbenex.edu.ui.fabu.FabuKeFuActivity;
import com.talbenex.edu.ui.main.bean.UserInfo;
import com.talbenex.edu.ui.main.home.MainActivity;
import com.talbenex.edu.ui.main.mine.BasicInformationActivity;
import com.talbenex.edu.ui.main.mine.DuiHuanJiLuActivity;
import com.talbenex.edu.ui.main.mine.ExchangeActivity;
import com.talbenex.edu.ui.main.mine.LoginPhoneActivity;
import com.talbenex.edu.ui.main.mine.ModifyPassWordActivity;
import com.talbenex.edu.ui.main.mine.ModifyPhoneActivity;
import com.talbenex.edu.ui.main.mine.ModifyUserInfoActivity;
import com.talbenex.edu.ui.main.mine.MyAnterestsActivity;
import com.talbenex.edu.ui.main.mine.MyCollegeActivity;
import com.talbenex.edu.ui.main.mine.MyCollegeFragment;
import com.talbenex.edu.ui.main.mine.MyMessageActivity;
import com.talbenex.edu.ui.main.mine.MyOrderActivity;
import com.talbenex.edu.ui.main.mine.MyServiceActivity;
import com.talbenex.edu.ui.main.mine.MyShouCangActivity;
import com.talbenex.edu.ui.main.mine.OptionsFragment;
import com.talbenex.edu.ui.main.mine.MyJiaYuanActivity;
import com.talbenex.edu.ui.main.mine.SettingActivity;
import com.talbenex.edu.ui.main.mine.TiXianActivity;
import com.talbenex.edu.ui.main.mine.WithdrawalActivity;
import com.talbenex.edu.ui.webview.WebViewActivity;
import com.talbenex.edu.utils.PayUtils;
import com.talbenex.edu.utils.shared_preferences.Preferences;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.service.UMGlobalContext;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.AccountApi;
import backend.Store;

/** Jobs 23 to 31: the mine tab and the screens it opens, against the backend stand-in. */
public class MineJobsTest extends AppTest {

    /** A valid 18-digit ID number (check digit X). */
    private static final String ID_NUMBER = "11010519491231002X";

    // ---- helpers -------------------------------------------------------------------------

    /** Main frame switched to the mine tab, its profile loaded. */
    private static MainActivity minePage() {
        // Taps the fourth bottom tab and runs the queued main-looper work so the page switch
        // happens. It then waits until both the cached profile and the name label are filled,
        // since the profile arrives asynchronously.
        MainActivity main = start(MainActivity.class);
        LayoutMainBottomBinding.bind(main.findViewById(R.id.fl_all)).flFour.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> Preferences.getUserInfo() != null && !text(main, R.id.tv_name).isEmpty());
        return main;
    }

    /** A sign-up through the SMS-code login screen, with bindData as the app's stored bind data. */
    private static Store.User signUp(String tel, String bindData) {
        // The bind data is saved before the login screen starts so that this sign-up carries it,
        // and the store's record for the number is returned at the end.
        Preferences.saveBindData(bindData);
        Activity login = start(LoginPhoneActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText(tel);
        // Requesting the code makes the backend record it, and the test reads it back from
        // AccountApi instead of knowing it in advance.
        login.findViewById(R.id.btnCodeYzm).performClick();
        waitFor(() -> AccountApi.lastCode(tel) != null);
        ((EditText) login.findViewById(R.id.et_code)).setText(AccountApi.lastCode(tel));
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        // The agreement box is checked before login is tapped, and the screen finishing marks the
        // sign-up as done.
        login.findViewById(R.id.tv_login).performClick();
        waitFor(login::isFinishing);
        // Bind data is cleared again so a later sign-up does not inherit this inviter.
        Preferences.saveBindData("");
        // The store is read under its own lock, as every store access in these tests is, so writes
        // made while answering requests are seen.
        synchronized (backend.store) {
            return backend.store.byTel(tel);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Lays the window out at phone size, so lists bind their rows. */
    private static View laidOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Without an exact measure and a layout pass RecyclerView binds no rows, so getChildCount
        // would be zero and row or find would see nothing. 1080 by 1920 pixels gives the lists a
        // phone-size viewport.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** The shown TextView under root whose text contains part, or null. */
    private static TextView find(View root, String part) {
        // An invisible or gone view hides its whole subtree, so a label on a hidden page or a
        // collapsed block does not count as shown.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(part)) {
            return (TextView) root;
        }
        // The search is depth-first in child order, and the first match wins, so a part shared by
        // several labels returns the earliest one.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView shown(Activity activity, String part) {
        return find(laidOut(activity), part);
    }

    /** The row of list whose text contains part. */
    private static View row(Activity activity, RecyclerView list, String part) {
        // Only rows currently attached as children are searched, so the wanted row must lie within
        // the laid-out viewport; otherwise the list has to be scrolled first.
        laidOut(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), part) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + part);
    }

    /** Writes a small PNG into the shared Pictures folder the picker scans. */
    private static File picture(String name, int color) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The folder may not exist yet in a fresh test file system, so it is created first.
        dir.mkdirs();
        File file = new File(dir, name);
        // An 8 by 8 bitmap filled with one color is enough for the picker to list the file and for
        // the upload to send it.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Hands the finished child's result back to its parent, as the system does. */
    private static void returnTo(Activity parent, Activity child) {
        // Robolectric does not deliver a finished child's result by itself. receiveResult calls
        // the parent's onActivityResult with the child's intent, result code and data, and idling
        // the looper runs whatever that posts.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static UserInfo cachedUser() {
        // Parses the profile JSON cached in preferences, which the screens update as their
        // requests succeed.
        return new Gson().fromJson(Preferences.getUserInfo(), UserInfo.class);
    }

    /** One feedback through the add screen; images are picked from the Pictures folder when asked. */
    private static void addFeedback(Activity from, String title, boolean images) {
        from.findViewById(R.id.btnAdd).performClick();
        // The add screen is started by the tap, and next returns it so its fields can be filled.
        FabuKeFuActivity add = next(from, FabuKeFuActivity.class);
        if (images) {
            add.findViewById(R.id.btn_shangchuan_tupian).performClick();
            RecyclerView grid = add.findViewById(R.id.mRecyclerView);
            // Only when images are wanted is the picker opened, and the test waits until the grid
            // adapter reports two items before typing.
            waitFor(() -> grid.getAdapter().getItemCount() == 2);
        }
        type(add, R.id.et_title, title);
        type(add, R.id.et_content, title + "的内容");
        add.findViewById(R.id.tv_finish).performClick();
        // The add screen finishing is taken as the feedback having been accepted.
        waitFor(add::isFinishing);
    }

    // ---- job 23: header and counters ----------------------------------------------------

    @Test
    public void headerAndCountersComeFromUserInfo() {
        // This is a fresh sign-up with no inviter. The labels below follow from that: 100.00 coins
        // for signing up, and zero money and members.
        Store.User user = signUp("13923000001", "");
        MainActivity main = minePage();
        assertEquals("用户" + user.id, text(main, R.id.tv_name));
        assertEquals("学员      ID: " + user.id, text(main, R.id.tv_post));
        assertEquals("100.00", text(main, R.id.tv_currency));
        assertEquals("0.00", text(main, R.id.tv_money));
        assertEquals("0", text(main, R.id.tv_one_stu));
        assertEquals("0", text(main, R.id.tv_no_reply));
        assertEquals("电话：400-800-1234", text(main, R.id.tv_tel));
        // The cached profile carries the same id the store gave the user.
        assertEquals(String.valueOf(user.id), cachedUser().getUserId());

        // back on the tab, then off it again before the profile's answer is handled: the answer fills nothing
        LayoutMainBottomBinding bottom = LayoutMainBottomBinding.bind(main.findViewById(R.id.fl_all));
        bottom.flOne.performClick();
        answered();
        bottom.flFour.performClick();
        arrived();
        bottom.flOne.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        bottom.flFour.performClick();
        answered();
        // The name still shows the first load's value, so the late answer changed nothing on the
        // page.
        assertEquals("用户" + user.id, text(main, R.id.tv_name));

        // each row opens its screen; the role rows open their H5 pages
        Object[][] rows = {
                {R.id.rl_college, MyCollegeActivity.class}, {R.id.ll_basic, BasicInformationActivity.class},
                {R.id.iv_set, SettingActivity.class}, {R.id.rl_my_order, MyOrderActivity.class},
                {R.id.rl_iterests, MyAnterestsActivity.class}, {R.id.my_customer_service, MyServiceActivity.class},
                {R.id.feed_back, MyServiceActivity.class}, {R.id.ll_reply, MyServiceActivity.class},
                {R.id.ll_no_reply, MyServiceActivity.class}, {R.id.btn_jiayuan, MyJiaYuanActivity.class},
                {R.id.btn_my_message, MyMessageActivity.class}, {R.id.btn_my_ketang, MyShouCangActivity.class},
                {R.id.rl_stu, "/capi/yaoqing"}, {R.id.ll_first_stu, "/capi/yiji"}, {R.id.ll_two_stu, "/capi/erji"},
                {R.id.ll_bzr, "/capi/zhuli"}, {R.id.ll_fyz, "/capi/fuhuizhang"}, {R.id.ll_yz, "/capi/huizhang"}};
        // Each tap starts one activity, and getNextStartedActivity removes it from the queue, so
        // every row is checked against its own intent. String entries are H5 paths, expected in
        // the h5url extra after the base URL.
        for (Object[] row : rows) {
            main.findViewById((Integer) row[0]).performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            if (row[1] instanceof String) {
                assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
                assertEquals(GlobalUrl.getBaseUrl() + row[1], opened.getStringExtra("h5url"));
            } else {
                assertEquals(((Class<?>) row[1]).getName(), opened.getComponent().getClassName());
            }
        }
    }

    // ---- job 24: profile ----------------------------------------------------------------

    @Test
    public void profileChangesShowAfterReturning() throws Exception {
        // The returned Store.User is the store's record for the user, whose fields are checked as
        // the screens send updates.
        Store.User user = signedIn("13923000002");
        MainActivity main = minePage();
        main.findViewById(R.id.ll_basic).performClick();
        BasicInformationActivity basic = next(main, BasicInformationActivity.class);
        // The QR code image is already drawn when the screen opens.
        assertNotNull(((ImageView) basic.findViewById(R.id.iv_erweima)).getDrawable());

        // avatar: picker -> /file/uploads -> /capi/eduserport -> cached profile
        picture("avatar.png", Color.RED);
        basic.findViewById(R.id.rl_modif_img).performClick();
        waitFor(() -> cachedUser().getUserPortraitUrl() != null && !cachedUser().getUserPortraitUrl().isEmpty());
        // The store keeps the uploaded file's name at the end of the portrait path.
        assertTrue(user.portrait.endsWith("avatar.png"));

        // nickname
        basic.findViewById(R.id.rl_nick_name).performClick();
        ModifyUserInfoActivity nick = next(basic, ModifyUserInfoActivity.class);
        nick.findViewById(R.id.tv_submit).performClick();          // empty: nothing is sent
        assertFalse(nick.isFinishing());
        type(nick, R.id.et_text, "新昵称");
        nick.findViewById(R.id.tv_submit).performClick();
        waitFor(nick::isFinishing);
        returnTo(basic, nick);
        // The new nickname appears both on its row and in the header name, and only after the
        // result is handed back.
        waitFor(() -> "新昵称".equals(text(basic, R.id.tv_nick_nale)) && "新昵称".equals(text(basic, R.id.tv_name)));

        // name
        basic.findViewById(R.id.rl_name).performClick();
        ModifyUserInfoActivity name = next(basic, ModifyUserInfoActivity.class);
        type(name, R.id.et_text, "张三");
        name.findViewById(R.id.tv_submit).performClick();
        waitFor(name::isFinishing);
        returnTo(basic, name);
        waitFor(() -> "张三".equals(text(basic, R.id.tv_user_name)));

        // sex: shown 女, one tap on 男 selects it and a second tap on 男 keeps it
        assertEquals("女", text(basic, R.id.tv_sex));
        basic.findViewById(R.id.rl_sex).performClick();
        ModifyUserInfoActivity sex = next(basic, ModifyUserInfoActivity.class);
        // Tapping the same choice twice must leave it selected rather than toggle it off, and the
        // store then holds "1" for this choice.
        sex.findViewById(R.id.tv_m).performClick();
        sex.findViewById(R.id.tv_m).performClick();
        sex.findViewById(R.id.tv_submit).performClick();
        waitFor(sex::isFinishing);
        returnTo(basic, sex);
        waitFor(() -> "男".equals(text(basic, R.id.tv_sex)));
        assertEquals("1", user.sex);

        // phone with its SMS code
        basic.findViewById(R.id.rl_phone).performClick();
        ModifyPhoneActivity phone = next(basic, ModifyPhoneActivity.class);
        type(phone, R.id.et_phone, "13923000012");
        phone.findViewById(R.id.tv_modify).performClick();
        // Submitting before any code has been requested is refused with the code prompt.
        assertEquals("请输入验证码", toast());
        phone.findViewById(R.id.btn_code_yzm).performClick();
        waitFor(() -> AccountApi.lastCode("13923000012") != null);
        type(phone, R.id.et_code, AccountApi.lastCode("13923000012"));
        phone.findViewById(R.id.tv_modify).performClick();
        waitFor(phone::isFinishing);
        returnTo(basic, phone);
        waitFor(() -> "13923000012".equals(text(basic, R.id.tv_phone)));
        assertEquals("13923000012", user.tel);
    }

    @Test
    public void passwordChangeChecksTheOldOne() {
        Store.User user = signedIn("13923000003");
        BasicInformationActivity basic = start(BasicInformationActivity.class);
        basic.findViewById(R.id.tv_modify_password).performClick();
        ModifyPassWordActivity first = next(basic, ModifyPassWordActivity.class);
        // An empty form is refused before anything is sent, and mismatched new and confirm fields
        // are also caught on the screen.
        first.findViewById(R.id.tv_updatePwd).performClick();
        assertEquals("请输入旧密码", toast());
        type(first, R.id.et_password, "anything1");
        type(first, R.id.et_confirmPassword, "abc12345");
        type(first, R.id.et_confirmPas, "abc12346");
        first.findViewById(R.id.tv_updatePwd).performClick();
        assertEquals("两次密码不一致，请重新输入", toast());
        type(first, R.id.et_confirmPas, "abc12345");
        first.findViewById(R.id.tv_updatePwd).performClick();    // no password yet: the first one is set
        waitFor(first::isFinishing);
        // The old-password field held anything1, yet the change went through, because this user
        // had no password to compare against.
        assertEquals("abc12345", user.password);

        ModifyPassWordActivity second = start(ModifyPassWordActivity.class);
        type(second, R.id.et_password, "wrong1234");
        type(second, R.id.et_confirmPassword, "xyz98765");
        type(second, R.id.et_confirmPas, "xyz98765");
        second.findViewById(R.id.tv_updatePwd).performClick();
        // The wrong old password is refused in the answer. The store's password stays the same and
        // the screen stays open for another try.
        waitFor(() -> "旧密码错误".equals(toast()));
        assertFalse(second.isFinishing());
        assertEquals("abc12345", user.password);
        type(second, R.id.et_password, "abc12345");
        second.findViewById(R.id.tv_updatePwd).performClick();
        waitFor(second::isFinishing);
        assertEquals("xyz98765", user.password);
    }

    // ---- job 25: college ----------------------------------------------------------------

    @Test
    public void collegeListsFirstAndSecondLevelMembers() {
        // Three sign-ups form a chain: the second passes the head's id as bind data and the third
        // passes the second's. The head therefore has one first-level and one second-level member.
        Store.User head = signUp("13923000004", "");
        Store.User first = signUp("13923000014", String.valueOf(head.id));
        Store.User second = signUp("13923000024", String.valueOf(first.id));
        signedIn("13923000004");
        MainActivity main = minePage();
        assertEquals("1", text(main, R.id.tv_one_stu));
        assertEquals("1", text(main, R.id.tv_two_stu));
        assertEquals("110.00", text(main, R.id.tv_currency));       // 100 on sign-up, 10 for the invite

        main.findViewById(R.id.rl_college).performClick();
        MyCollegeActivity college = next(main, MyCollegeActivity.class);
        assertEquals("1", text(college, R.id.tv_one));
        assertEquals("1", text(college, R.id.tv_two));
        View[] pages = new View[2];
        // Each college fragment carries its level in the type argument, 0 for first level and 1
        // for second level, and that value indexes its root view here.
        for (Fragment f : college.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCollegeFragment) {
                pages[f.getArguments().getInt("type")] = f.getView();
            }
        }
        // Waiting for the second-level id to show anywhere means both lists have loaded, and after
        // that each page is checked on its own.
        waitFor(() -> find(laidOut(college), "ID：" + second.id) != null);
        assertNotNull(find(pages[0], "ID：" + first.id));
        assertNull(find(pages[0], "ID：" + second.id));
        assertNotNull(find(pages[1], "ID：" + second.id));
        assertNotNull(find(pages[1], "用户" + second.id));

        college.findViewById(R.id.llZl).performClick();
        WebViewActivity page = next(college, WebViewActivity.class);
        assertEquals(GlobalUrl.getBaseUrl() + "/capi/zhuli", page.getIntent().getStringExtra("h5url"));

        // the lists' answers that come after the screen is left find no view to update
        synchronized (backend.store) {
            // Holding the store's lock while the screen is built and destroyed makes any backend
            // code that locks the store wait until the screen is gone. Its list answers therefore
            // arrive afterwards.
            Robolectric.buildActivity(MyCollegeActivity.class).setup().pause().stop().destroy();
        }
        answered();
    }

    // ---- job 26: orders -----------------------------------------------------------------

    @Test
    public void unpaidOrderStaysUnpaidAfterPaying() {
        signedIn("13923000005");
        MainActivity main = minePage();
        boolean[] done = new boolean[1];
        // Either callback ends the wait, since only the order this leaves behind is checked, in
        // the list opened next.
        PayUtils.getInstance().payZhiFuBao(main, 3, new PayUtils.OnPayLitener() {
            @Override
            public void onSuccessful() {
                done[0] = true;
            }

            @Override
            public void onFailure() {
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);

        main.findViewById(R.id.rl_my_order).performClick();
        MyOrderActivity orders = next(main, MyOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.recycleView);
        waitFor(() -> shown(orders, "职场写作课") != null);
        View order = row(orders, list, "职场写作课");
        // The order row shows the price of 99.00 with its currency prefix.
        assertEquals("￥：99.00", ((TextView) order.findViewById(R.id.tvMoney)).getText().toString());
        order.findViewById(R.id.tv_pay_now).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.btn_select_zfb).isSelected());   // the order's own way is preselected
        dialog.findViewById(R.id.btn_select_wx).performClick();
        dialog.findViewById(R.id.btn_pay).performClick();             // WeChat is not installed here
        assertEquals("您还没有安装微信", toast());
        dialog.findViewById(R.id.btn_select_zfb).performClick();
        dialog.findViewById(R.id.btn_pay).performClick();
        // Paying this way is cancelled, and the dialog stays open so another way can be chosen.
        waitFor(() -> "支付已取消".equals(toast()));
        assertTrue(dialog.isShowing());

        // A fresh list screen reloads from the store. The order is still unpaid, keeps its pay-now
        // button and keeps its first payment way.
        MyOrderActivity again = start(MyOrderActivity.class);
        waitFor(() -> shown(again, "职场写作课") != null);
        View unpaid = row(again, again.findViewById(R.id.recycleView), "职场写作课");
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.tv_pay_now).getVisibility());
        assertEquals("支付宝", ((TextView) unpaid.findViewById(R.id.tvPay)).getText().toString());
    }

    // ---- jobs 27, 28, 29: benefits, exchange, withdraw ------------------------------------

    @Test
    public void benefitsExchangesAndWithdrawalChangeTheBalances() {
        Store.User user = signUp("13923000006", "");
        // The controller is kept so the benefits screen can be paused and resumed, which replays
        // coming back to it after each exchange screen closes.
        ActivityController<MyAnterestsActivity> controller = Robolectric.buildActivity(MyAnterestsActivity.class).setup();
        MyAnterestsActivity benefits = controller.get();
        // The sign-up bonus gives 100 coins and a matching record, and the header states the rate
        // of 20 coins to one option.
        waitFor(() -> shown(benefits, "剩余100.00枚元世界币") != null && shown(benefits, "新用户注册奖励") != null);
        assertNotNull(shown(benefits, "20枚元世界币 = 1股期权"));
        ((ViewGroup) benefits.findViewById(R.id.viewpager)).getChildAt(0).performClick();   // first banner
        assertEquals(GlobalUrl.getBaseUrl() + "/capi/coinnote", next(benefits, WebViewActivity.class).getIntent().getStringExtra("h5url"));

        // course card: 50 coins
        benefits.findViewById(R.id.tvXxkBg).performClick();
        ExchangeActivity card = next(benefits, ExchangeActivity.class);
        waitFor(() -> "兑换互联网实战课卡".equals(text(card, R.id.tvTitle)));
        card.findViewById(R.id.tv_submit).performClick();
        waitFor(card::isFinishing);
        // The pause, stop, restart and resume sequence replays a return to the screen. 100 coins
        // minus the card's 50 leaves 50.
        controller.pause().stop().restart().resume();
        waitFor(() -> shown(benefits, "剩余50.00枚元世界币") != null);

        // cash: 30 coins -> 15 yuan
        benefits.findViewById(R.id.tvRmbBg).performClick();
        ExchangeActivity cash = next(benefits, ExchangeActivity.class);
        // With 50 coins at two coins per yuan the screen offers 25.00 yuan. Exchanging 30 coins
        // then gives 15 yuan and leaves 20 coins.
        waitFor(() -> text(cash, R.id.tv_type).contains("可兑换25.00元人民币"));
        cash.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入数量", toast());
        type(cash, R.id.et_name, "30");
        cash.findViewById(R.id.tv_submit).performClick();
        waitFor(cash::isFinishing);
        controller.pause().stop().restart().resume();
        waitFor(() -> shown(benefits, "剩余20.00枚元世界币") != null);
        assertEquals(15.0, user.money, 0.001);
        // the exchange's events reach the initialised analytics SDK, which keeps them in its event table
        assertTrue(UMConfigure.getInitStatus());
        MobclickAgent.onKillProcess(RuntimeEnvironment.getApplication());   // it saves what it holds, as when the app exits
        // The test waits until the held events are written to ua.db, which umengEvents reads.
        waitFor(() -> umengEvents().contains("exchangeCashSuccess"));

        // a rate that does not divide the balance, or a zero one, still opens the options screen
        JsonObject rates = backend.store.seed().getAsJsonObject("mine");
        try {
            rates.addProperty("coinExOption", "3");
            ExchangeActivity thirds = start(ExchangeActivity.class, new Intent().putExtra("type", "2").putExtra("count", "20"));
            // With count 20 and a rate of 3, 20 / 3 = 6.666… and is shown as 6.67. A rate of 0
            // gives 0.00 rather than keeping the screen from opening.
            assertTrue(text(thirds, R.id.tv_type).contains("可兑换6.67期权"));
            rates.addProperty("coinExOption", "0");
            ExchangeActivity none = start(ExchangeActivity.class, new Intent().putExtra("type", "2").putExtra("count", "20"));
            assertTrue(text(none, R.id.tv_type).contains("可兑换0.00期权"));
        } finally {
            rates.addProperty("coinExOption", "20");
        }

        // options: over the balance and a bad ID number are refused, then 20 coins -> 1 option
        benefits.findViewById(R.id.tvQqBg).performClick();
        ExchangeActivity option = next(benefits, ExchangeActivity.class);
        // The remaining 20 coins at 20 per option offer exactly 1.00 option.
        waitFor(() -> text(option, R.id.tv_type).contains("可兑换1.00期权"));
        type(option, R.id.et_name, "21");
        type(option, R.id.et_idCard, ID_NUMBER);
        option.findViewById(R.id.tv_submit).performClick();
        // 21 is more than the 20 coins left. The refusals are checked in turn: over the balance,
        // an empty ID number, then an ID number whose last character is wrong.
        assertEquals("输入元世界币数必须小于等于当前可用元世界币数", toast());
        type(option, R.id.et_name, "20");
        type(option, R.id.et_idCard, "");
        option.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入身份证号", toast());
        type(option, R.id.et_idCard, "110105194912310021");
        option.findViewById(R.id.tv_submit).performClick();
        assertEquals("输入的身份证号有误", toast());
        type(option, R.id.et_idCard, ID_NUMBER);
        option.findViewById(R.id.tv_submit).performClick();
        waitFor(option::isFinishing);
        controller.pause().stop().restart().resume();
        waitFor(() -> shown(benefits, "剩余0.00枚元世界币") != null);
        // The 20 coins became one option and left zero coins, so the 50-coin card is refused next.
        assertEquals(1.0, user.option, 0.001);
        benefits.findViewById(R.id.tvXxkBg).performClick();             // a card needs 50
        ExchangeActivity refused = next(benefits, ExchangeActivity.class);
        refused.findViewById(R.id.tv_submit).performClick();
        assertEquals("您当前元世界币数不够,不能进行兑换", toast());
        assertFalse(refused.isFinishing());

        // exchange records
        benefits.findViewById(R.id.btn_duihuan_jilu).performClick();
        DuiHuanJiLuActivity records = next(benefits, DuiHuanJiLuActivity.class);
        waitFor(() -> shown(records, "期权1股") != null);
        assertNotNull(shown(records, "现金15.00元"));
        // The records list holds one entry for each of the three exchanges made above.
        assertNotNull(shown(records, "互联网实战课卡1张"));

        // option and cash tabs, first shown after the exchanges, load the new balances
        MyAnterestsActivity tabs = benefits;
        androidx.viewpager.widget.ViewPager pager = tabs.findViewById(R.id.mViewPager);
        // Tab 2 is the options page and tab 1 the cash page. Both load for the first time only
        // after the exchanges, so they show the new totals.
        pager.setCurrentItem(2);
        waitFor(() -> shown(tabs, "剩余1股") != null && shown(tabs, "期权1股") != null);
        pager.setCurrentItem(1);
        waitFor(() -> shown(tabs, "余额15.00元") != null && shown(tabs, "元世界币兑换现金") != null);

        // withdraw: over the balance, under 10, empty fields and a bad ID card are refused; 12 of 15 goes out
        tabs.findViewById(R.id.tvTx).performClick();
        WithdrawalActivity withdraw = next(tabs, WithdrawalActivity.class);
        waitFor(() -> text(withdraw, R.id.et_phone).equals("13923000006"));
        // The balance is 15. 16 is over it, 9 is under the 10 minimum and "1..2" is not a number.
        // 12 passes the amount checks, but the empty name and then a six-digit ID card are
        // refused.
        type(withdraw, R.id.et_number, "16");
        withdraw.findViewById(R.id.tv_submit).performClick();
        assertEquals("输入的金额必须小于或等于可提现金额", toast());
        type(withdraw, R.id.et_number, "9");
        withdraw.findViewById(R.id.tv_submit).performClick();
        assertEquals("必须满十元才能提现", toast());
        type(withdraw, R.id.et_number, "1..2");
        withdraw.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入正确的金额", toast());
        type(withdraw, R.id.et_number, "12");
        withdraw.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入账户名称", toast());
        type(withdraw, R.id.et_name, "张三");
        type(withdraw, R.id.et_bank_number, "6222020200001234567");
        type(withdraw, R.id.et_bank_name, "工商银行北京分行");
        type(withdraw, R.id.et_id_card, "123456");
        withdraw.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入正确的身份证号码", toast());
        type(withdraw, R.id.et_id_card, ID_NUMBER);
        withdraw.findViewById(R.id.tv_submit).performClick();
        waitFor(withdraw::isFinishing);
        // 15 minus the 12 withdrawn leaves 3.
        assertEquals(3.0, user.money, 0.001);
        controller.pause().stop().restart().resume();
        waitFor(() -> shown(tabs, "余额3.00元") != null);

        // withdrawal records; the bank data comes back filled in next time
        tabs.findViewById(R.id.tvTxJl).performClick();
        TiXianActivity history = next(tabs, TiXianActivity.class);
        waitFor(() -> shown(history, "工商银行北京分行") != null);
        assertNotNull(shown(history, "￥:12.00"));
        // A new withdrawal screen, given 3.00 as the balance, fills the bank name and ID card from
        // the previous withdrawal.
        WithdrawalActivity later = start(WithdrawalActivity.class, new Intent().putExtra("money", "3.00"));
        waitFor(() -> text(later, R.id.et_bank_name).equals("工商银行北京分行"));
        assertEquals(ID_NUMBER, text(later, R.id.et_id_card));

        // the tabs' answers that come after the screen is left find no view to update
        synchronized (backend.store) {
            // Both tabs are selected so that each sends its load, and then the screen is destroyed
            // while the lock is still held.
            ActivityController<MyAnterestsActivity> left = Robolectric.buildActivity(MyAnterestsActivity.class).setup();
            androidx.viewpager.widget.ViewPager leftPager = left.get().findViewById(R.id.mViewPager);
            leftPager.setCurrentItem(1);
            leftPager.setCurrentItem(2);
            left.pause().stop().destroy();
        }
        answered();
    }

    /** The event ids the analytics SDK has stored (ua.db, table __et, under the first application it was given). */
    private static List<String> umengEvents() {
        List<String> ids = new ArrayList<>();
        File db = UMGlobalContext.getAppContext().getDatabasePath("ua.db");
        // Before the SDK has stored anything the file may not exist, and an empty list is
        // returned.
        if (db.exists()) {
            try (SQLiteDatabase sdk = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                 Cursor c = sdk.rawQuery("select __e from __et", null)) {
                while (c.moveToNext()) {
                    ids.add(c.getString(0));
                }
            }
        }
        return ids;
    }

    @Test
    public void optionsTabComesBackAtItsFirstPage() {
        signUp("13923000009", "");
        // 21 exchanges of one coin each, with 100 passed as the count extra, make 21 option
        // records, which is one more than a page of 20.
        for (int i = 0; i < 21; i++) {
            ExchangeActivity option = start(ExchangeActivity.class, new Intent().putExtra("type", "2").putExtra("count", "100"));
            type(option, R.id.et_name, "1");
            type(option, R.id.et_idCard, ID_NUMBER);
            option.findViewById(R.id.tv_submit).performClick();
            waitFor(option::isFinishing);
        }
        ActivityController<MyAnterestsActivity> controller = Robolectric.buildActivity(MyAnterestsActivity.class).setup();
        MyAnterestsActivity benefits = controller.get();
        ((androidx.viewpager.widget.ViewPager) benefits.findViewById(R.id.mViewPager)).setCurrentItem(2);
        RecyclerView options = null;
        for (Fragment f : benefits.getSupportFragmentManager().getFragments()) {
            if (f instanceof OptionsFragment) {
                options = f.getView().findViewById(R.id.recycleView);
            }
        }
        // the list's adapter wraps the banner, the balance and the rows in a refresh header and a load-more footer
        answered();
        // Without the four wrapping items, the first page holds 20 rows.
        assertEquals(20, options.getAdapter().getItemCount() - 4);
        options.scrollToPosition(options.getAdapter().getItemCount() - 1);
        laidOut(benefits);
        // Scrolling to the last item and reporting the idle state starts the load-more, which
        // brings in the 21st row.
        options.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        answered();
        assertEquals(21, options.getAdapter().getItemCount() - 4);
        // coming back shows the first page again
        controller.pause().stop().restart().resume();
        answered();
        assertEquals(20, options.getAdapter().getItemCount() - 4);
    }

    // ---- jobs 30, 31: feedback and messages ---------------------------------------------

    @Test
    public void feedbackIsAddedWithImagesAndDeletedAfterConfirming() throws Exception {
        signedIn("13923000007");
        picture("one.png", Color.BLUE);
        picture("two.png", Color.GREEN);
        ActivityController<MyServiceActivity> controller = Robolectric.buildActivity(MyServiceActivity.class).setup();
        MyServiceActivity service = controller.get();
        // The filled service phone label means the screen's first load has been answered.
        waitFor(() -> "400-800-1234".equals(text(service, R.id.tv_phone)));

        service.findViewById(R.id.btnAdd).performClick();
        FabuKeFuActivity empty = next(service, FabuKeFuActivity.class);
        empty.findViewById(R.id.tv_finish).performClick();
        // An empty title is refused before the add screen sends anything.
        assertEquals("标题不能为空", toast());

        addFeedback(service, "第一条反馈", true);
        addFeedback(service, "第二条反馈", false);
        RecyclerView list = service.findViewById(R.id.recycleView);
        controller.pause().stop().restart().resume();      // back from the add screen
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        View withImages = row(service, list, "第一条反馈");
        assertEquals(View.VISIBLE, withImages.findViewById(R.id.llImg).getVisibility());
        // The row with pictures shows its image block and the received reply.
        assertNotNull(find(withImages, "已收到"));

        // both rows' delete taps, the second one after the first row is gone
        View firstTime = row(service, list, "第二条反馈").findViewById(R.id.tvTime);
        View secondTime = row(service, list, "第一条反馈").findViewById(R.id.tvTime);
        firstTime.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_left).performClick();            // cancel keeps it
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
        firstTime.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        secondTime.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        // Reloading the screen shows that the deletions reached the store: no row and no feedback
        // text remains.
        controller.pause().stop().restart().resume();
        idleFor(1);
        assertEquals(0, list.getAdapter().getItemCount());
        assertNull(shown(service, "反馈"));

        // pictures, then a video in their place: the feedback goes without the pictures
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        File video = new File(dir, "clip.mp4");
        // The clip holds a PNG's bytes under an mp4 name. Registering a frame for its path gives
        // the metadata retriever a thumbnail to return.
        Files.copy(picture("frame.png", Color.RED).toPath(), video.toPath());
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // Camera and storage permissions are granted up front, so the screen's permission checks
        // pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        service.findViewById(R.id.btnAdd).performClick();
        FabuKeFuActivity add = next(service, FabuKeFuActivity.class);
        add.findViewById(R.id.btn_shangchuan_tupian).performClick();
        waitFor(() -> ((RecyclerView) add.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount() > 0);
        add.findViewById(R.id.btn_shangchuan_shipin).performClick();
        waitFor(() -> add.findViewById(R.id.fl_video).getVisibility() == View.VISIBLE);
        type(add, R.id.et_title, "视频反馈");
        type(add, R.id.et_content, "视频反馈的内容");
        add.findViewById(R.id.tv_finish).performClick();
        waitFor(add::isFinishing);
        controller.pause().stop().restart().resume();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The saved feedback has no image block, so picking the video dropped the pictures.
        assertEquals(View.GONE, row(service, list, "视频反馈").findViewById(R.id.llImg).getVisibility());
    }

    @Test
    public void messagesPageAndOpenTheFeedbackAnswer() {
        Store.User user = signedIn("13923000008");
        MyServiceActivity service = start(MyServiceActivity.class);
        // 21 feedbacks lead to 21 messages, one more than a page of 20.
        for (int i = 1; i <= 21; i++) {
            addFeedback(service, "反馈" + i, false);
        }
        MyMessageActivity messages = start(MyMessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.rv_my_message);
        // the list's adapter wraps the rows in a refresh header and a load-more footer
        waitFor(() -> list.getAdapter().getItemCount() - 2 == 20);
        // The first page starts with the newest message.
        assertNotNull(shown(messages, "“反馈21”已收到"));

        // a load-more the server refuses is asked for again by the next one
        String token;
        // Clearing the user's token under the store's lock makes the next request be refused, and
        // the token is put back once that answer has been handled.
        synchronized (backend.store) {
            token = user.token;
            user.token = null;
        }
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        laidOut(messages);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        answered();
        synchronized (backend.store) {
            user.token = token;
        }
        // The refused page added nothing, and the next load-more asks for it again and brings in
        // the 21st message.
        assertEquals(20, list.getAdapter().getItemCount() - 2);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        laidOut(messages);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor(() -> list.getAdapter().getItemCount() - 2 == 21);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertNotNull(shown(messages, "“反馈1”已收到"));

        list.scrollToPosition(0);
        View first = row(messages, list, "“反馈21”已收到");
        first.findViewById(R.id.cl_all).performClick();
        // Tapping a message opens the feedback screen.
        next(messages, MyServiceActivity.class);
    }
}
