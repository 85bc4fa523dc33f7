/*
 * Exercises the home tab of a signed-in user against a local backend, covering the video feed,
 * likes, comments, sharing, the course-rights page with payment, and the version check. Each test
 * signs in through home(), which keeps the started MainActivity in a field for main(). The test
 * then drives the real feed rows and dialogs, and checks the backend's state through api(), which
 * posts JSON the same way the app does. Row helpers add one to every list index because the
 * refresh header sits at adapter position 0.
 */
package com.talbenex.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talbenex.edu.base.BaseMyAdapter;
import com.talbenex.edu.databinding.ActivityWebViewKcQyBinding;
import com.talbenex.edu.databinding.GuangchangDetailListBinding;
import com.talbenex.edu.dialog.PingLunDialog;
import com.talbenex.edu.dialog.PublicDialog;
import com.talbenex.edu.dialog.UpdateDialog;
import com.talbenex.edu.dialog.WxShareSelectDialog;
import com.talbenex.edu.net.GlobalUrl;
import com.talbenex.edu.ui.main.home.MainActivity;
import com.talbenex.edu.ui.main.home.TwoFragment;
import com.talbenex.edu.ui.webview.WebViewKcQyActivity;
import com.talbenex.edu.utils.shared_preferences.Preferences;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import backend.Store;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Jobs 9 to 14: the home tab's video feed, likes, comments, share, course rights and pay, version check. */
public class HomeJobsTest extends AppTest {

    @Test
    public void feedPlaysPageByPageAndReportsProgress() {
        String token = home("13870000001");
        MainActivity main = main();
        RecyclerView list = main.findViewById(R.id.recycleView);
        GuangchangDetailListBinding first = row(list, 0);
        // The first feed row shows lesson 101 of catalog 1, so its title must match that lesson's
        // mediumName as the backend lists it.
        assertEquals(lesson(token, 1, 101).get("mediumName").getAsString(), first.tvTitle.getText().toString());

        // the first row starts by itself after 3 s; the stand-in reads the lesson's 60 s from its WAV header
        idleFor(3);
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, first.superVodPlayerView.getPlayerState());
        // The duration arrives from the player asynchronously, so it is polled rather than read
        // once.
        waitFor(() -> first.superVodPlayerView.getPlayableDuration() == 60);
        idleFor(5);

        page(list, 1);
        GuangchangDetailListBinding second = row(list, 1);
        assertEquals(SuperPlayerDef.PlayerState.PAUSE, first.superVodPlayerView.getPlayerState());
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, second.superVodPlayerView.getPlayerState());
        // the page left is reported with its time, still "去学习"
        int played = (int) first.superVodPlayerView.getCurrentPlaybackTime();
        waitFor(() -> lesson(token, 1, 101).get("playTime").getAsInt() == played);
        // A page left partway through keeps playStatus 1; only a lesson played to its end moves to
        // 2.
        assertEquals(1, lesson(token, 1, 101).get("playStatus").getAsInt());

        // played to its end (70 s), the lesson is reported as watched ("回顾")
        waitFor(() -> second.superVodPlayerView.getPlayableDuration() == 70);
        // Idling the full 70 s of the second lesson's duration carries playback past its end,
        // which triggers the watched report for lesson 201 of catalog 2.
        idleFor(70);
        waitFor(() -> lesson(token, 2, 201).get("playStatus").getAsInt() == 2);
    }

    @Test
    public void likeAndUnlikeFollowTheRowTapped() {
        String token = home("13870000002");
        RecyclerView list = main().findViewById(R.id.recycleView);
        GuangchangDetailListBinding first = row(list, 0);
        // The count is read from the row's own text, so the test holds whatever like count the
        // seed data gives.
        int before = Integer.parseInt(first.tvZanNum.getText().toString());

        first.btnZan.performClick();
        waitFor(() -> first.ivZan.isSelected());
        assertEquals(String.valueOf(before + 1), first.tvZanNum.getText().toString());
        assertEquals(1, homeItem(token, 101).get("giveStatus").getAsInt());

        // another row bound in between must not change what the first row's next tap sends
        page(list, 1);
        // A freshly bound second row must not show the first row's selected state.
        assertFalse(row(list, 1).ivZan.isSelected());
        page(list, 0);
        first.btnZan.performClick();
        waitFor(() -> !first.ivZan.isSelected());
        assertEquals(String.valueOf(before), first.tvZanNum.getText().toString());
        assertEquals(0, homeItem(token, 101).get("giveStatus").getAsInt());
        // After like and unlike, the server's giveCount is back to the starting value, for example
        // 5, then 6, then 5 again.
        assertEquals(before, homeItem(token, 101).get("giveCount").getAsInt());
    }

    @Test
    public void commentsPageAddAndDeleteOwn() {
        String token = home("13870000003");
        String other = otherUser("13870000013");
        int total = api("/capi/remarkmediumlist", token, "{\"mediumId\":101}").get("total").getAsInt();
        // Twenty-one comments from another account fill one full page of 20 and spill one into
        // page 2, labelled 第0条 through 第20条.
        for (int i = 0; i < 21; i++) {
            api("/capi/remarkmedium", other, "{\"mediumId\":101,\"remarkText\":\"第" + i + "条\"}");
        }
        GuangchangDetailListBinding first = row(main().findViewById(R.id.recycleView), 0);

        first.btnPinglun.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PingLunDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView all = dialog.findViewById(R.id.tv_all_pl_num);
        RecyclerView comments = dialog.findViewById(R.id.mCXRecyclerView);
        assertEquals(String.valueOf(total + 21), all.getText().toString());
        assertEquals(String.valueOf(total + 21), first.tvPinglunNum.getText().toString());
        // Only the first page of 20 is bound when the dialog opens.
        assertEquals(20, rows(comments));

        // scrolling to the end loads page 2
        comments.smoothScrollToPosition(comments.getAdapter().getItemCount() - 1);
        // Page 2 adds at most 20 more rows, so the list holds total + 21 rows when fewer than 40
        // exist, and 40 otherwise; with total 0 that is 21.
        waitFor(() -> rows(comments) == Math.min(total + 21, 40));

        // add one: it goes on top, both counts follow the server's total
        ((TextView) dialog.findViewById(R.id.et_content)).setText("讲得很清楚");
        dialog.findViewById(R.id.btn_fabu).performClick();
        waitFor(() -> all.getText().toString().equals(String.valueOf(total + 22)));
        assertEquals(String.valueOf(total + 22), first.tvPinglunNum.getText().toString());
        assertEquals("讲得很清楚", text(comments, 0));

        // only the own comments can be deleted, after the confirmation; the second goes before the first is answered
        ((TextView) dialog.findViewById(R.id.et_content)).setText("再补充一句");
        dialog.findViewById(R.id.btn_fabu).performClick();
        waitFor(() -> all.getText().toString().equals(String.valueOf(total + 23)));
        // Row 2 at this point is the other account's newest comment, so its delete button stays
        // hidden.
        assertEquals(View.GONE, comment(comments, 2).findViewById(R.id.btn_delete).getVisibility());
        comment(comments, 0).findViewById(R.id.btn_delete).performClick();
        PublicDialog confirm = (PublicDialog) ShadowDialog.getLatestDialog();
        // The backend total is still total + 23 while the confirmation is open, which shows the
        // delete is not sent before the right button is pressed.
        assertEquals(total + 23, api("/capi/remarkmediumlist", token, "{\"mediumId\":101}").get("total").getAsInt());
        confirm.findViewById(R.id.btn_right).performClick();
        // Row 1 is still the first own comment, because the first delete's answer has not been
        // applied yet.
        comment(comments, 1).findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitFor(() -> all.getText().toString().equals(String.valueOf(total + 21)));
        // With both own comments gone, the top row is the other account's last one, posted as i =
        // 20.
        assertEquals("第20条", text(comments, 0));
        assertEquals(String.valueOf(total + 21), first.tvPinglunNum.getText().toString());
        assertEquals(total + 21, api("/capi/remarkmediumlist", token, "{\"mediumId\":101}").get("total").getAsInt());
    }

    @Test
    public void emptyCommentIsRefused() {
        String token = home("13870000004");
        int total = api("/capi/remarkmediumlist", token, "{\"mediumId\":101}").get("total").getAsInt();
        row(main().findViewById(R.id.recycleView), 0).btnPinglun.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PingLunDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();

        // refused on the spot, before any request
        dialog.findViewById(R.id.btn_fabu).performClick();
        // The toast is checked without idling, so it must be raised synchronously by the tap.
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        // Waiting here gives any request that had been sent time to change the counts, which the
        // next two assertions would then catch.
        settle();
        assertEquals(String.valueOf(total), ((TextView) dialog.findViewById(R.id.tv_all_pl_num)).getText().toString());
        assertEquals(total, api("/capi/remarkmediumlist", token, "{\"mediumId\":101}").get("total").getAsInt());
    }

    @Test
    public void shareToWeChatNeedsWeChatAndCopyLinkFillsClipboard() {
        String token = home("13870000005");
        GuangchangDetailListBinding first = row(main().findViewById(R.id.recycleView), 0);
        int shares = homeItem(token, 101).get("shareCount").getAsInt();

        first.btnShare.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof WxShareSelectDialog);
        sheet.findViewById(R.id.copy_link).performClick();
        waitFor(() -> !sheet.isShowing());
        ClipboardManager clipboard = (ClipboardManager) main().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is built from the backend address plus the medium id 101, which appears
        // in both the path and the query.
        assertEquals(backend.url() + "/h5/medium/101?mediumId=101", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());

        // friend and moments go to the WeChat SDK, which finds no WeChat here
        for (int id : new int[]{R.id.share_wechat, R.id.share_wechat_circle}) {
            ShadowToast.reset();
            first.btnShare.performClick();
            ShadowDialog.getLatestDialog().findViewById(id).performClick();
            waitFor(() -> "您还没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
        }
        answered();
        // Copy-link and both share targets each count, giving three more shares even though no
        // share was actually delivered.
        assertEquals(shares + 3, homeItem(token, 101).get("shareCount").getAsInt());
    }

    @Test
    public void courseRightsPagePayAttemptsStayUnpaid() {
        String token = home("13870000006");
        MainActivity main = main();
        row(main.findViewById(R.id.recycleView), 0).btnKcqy.performClick();
        WebViewKcQyActivity rights = next(main, WebViewKcQyActivity.class);
        ActivityWebViewKcQyBinding page = ActivityWebViewKcQyBinding.bind(
                ((ViewGroup) rights.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("课程权益", page.titleBar.navTitle.getText().toString());
        WebView web = findWebView(page.flContentAll);
        // The page URL is the course-rights base with catalog id 1 appended.
        assertEquals(GlobalUrl.H5_KCQY + 1, shadowOf(web).getLastLoadedUrl());
        assertTrue(fetch(GlobalUrl.H5_KCQY + 1).contains("理财入门课 课程权益"));
        assertEquals(View.VISIBLE, page.cvPayAll.getVisibility());
        assertEquals(homeItem(token, 101).get("salePriceStr").getAsString(), page.tvJiage.getText().toString());

        // WeChat is preselected and not installed: nothing is ordered
        page.btnPay.performClick();
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        // With no order listed, the failed first pay attempt created nothing on the backend.
        assertEquals(0, api("/capi/ordlist", token, "{}").get("total").getAsInt());

        // Alipay: the order is made, billing answers unpaid, the pay bar stays
        page.btnPaySelectZfb.performClick();
        assertTrue(page.ivPayZfb.isSelected());
        page.btnPay.performClick();
        waitFor(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, page.cvPayAll.getVisibility());
        JsonObject order = api("/capi/ordlist", token, "{}").getAsJsonArray("dataList").get(0).getAsJsonObject();
        assertEquals(1, order.get("mediaCatalogId").getAsInt());
        // The order now exists for catalog 1 with orderStatus 1, while the feed item's payStatus
        // stays 0.
        assertEquals(1, order.get("orderStatus").getAsInt());
        assertEquals(0, homeItem(token, 101).get("payStatus").getAsInt());
    }

    @Test
    public void priceBarOpensCourseTabOnThatCatalog() {
        home("13870000007");
        MainActivity main = main();
        RecyclerView list = main.findViewById(R.id.recycleView);
        ViewPager pager = main.findViewById(R.id.mViewPager);
        // The fragment is looked up by the tag FragmentPagerAdapter gives the page at position 1
        // of the main pager.
        TwoFragment courses = (TwoFragment) main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.mViewPager + ":1");
        ViewPager tabs = courses.getView().findViewById(R.id.mViewPager);
        // The course fragment loads its three catalog tabs asynchronously, so the test waits for
        // them before tapping.
        waitFor(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 3);

        page(list, 1);
        GuangchangDetailListBinding second = row(list, 1);
        assertEquals("短视频运营课", second.tvTypeName.getText().toString());
        second.llAllPrice.performClick();
        // The page switch is posted to the main looper, so it is run before the pager positions
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        // The second feed row belongs to the catalog in tab index 1, so both the outer and inner
        // pagers land on position 1.
        assertEquals(1, tabs.getCurrentItem());
    }

    @Test
    public void homeShowsUpdateDialogOnlyForNewerVersion() {
        // the backend offers version 1, the installed code: no dialog
        home("13870000008");
        settle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);

        // The backend reads this property to offer a newer version; the finally block clears it so
        // later tests see version 1 again.
        System.setProperty("edu.backend.latestVersion", "2");
        try {
            // A second home() call starts a new MainActivity, which runs the version check again
            // with the raised version.
            home("13870000008");
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            System.clearProperty("edu.backend.latestVersion");
        }
    }

    // ---- helpers

    private MainActivity mainActivity;

    /** Signs in (with the user info a sign-in stores), opens the home page and waits for its rows; the token comes back. */
    private String home(String tel) {
        signedIn(tel);
        String token = Preferences.getReqToken();
        // The app reads the stored user info as a JSON string, so the userinfo data is saved in
        // its serialized form.
        Preferences.saveUserInfo(api("/capi/userinfo", token, "{}").toString());
        // opened by a tap, as from the launcher: in touch mode no row takes focus (and the layout keeps the refresh header)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        mainActivity = start(MainActivity.class);
        RecyclerView list = mainActivity.findViewById(R.id.recycleView);
        // Layout position 1 is the first feed row after the header, and each poll advances the
        // main looper 50 ms so a frame can lay it out.
        waitFor(() -> {
            // the rows are laid out on the next frame
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return list.findViewHolderForLayoutPosition(1) != null;
        });
        return token;
    }

    /** Lets answers that would come arrive (1.5 s). */
    private static void settle() {
        // The deadline is wall-clock time, so the wait lasts 1.5 s regardless of how far the
        // looper is advanced.
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    private MainActivity main() {
        return mainActivity;
    }

    /** A second account's token, for comments that are not the signed-in user's. */
    private static String otherUser(String tel) {
        // Locking the store keeps the lookup, the creation and the sign-in as one step against the
        // backend's own threads.
        synchronized (backend.store) {
            Store.User u = backend.store.byTel(tel);
            if (u == null) {
                u = backend.store.newUser(tel);
            }
            // An existing token is reused, so calling this twice for the same number gives the
            // same account and token.
            return u.token != null ? u.token : backend.store.signIn(u);
        }
    }

    /** Rows in a comment list: its items without the refresh header and the load-more footer. */
    private static int rows(RecyclerView comments) {
        // The subtraction of 2 assumes both the header and the footer are present, so an empty
        // list counts as 0.
        return comments.getAdapter().getItemCount() - 2;
    }

    /** The comment row at list index, scrolled into view. */
    private static View comment(RecyclerView comments, int index) {
        // The header takes adapter position 0, so comment index i sits at position i + 1.
        comments.scrollToPosition(index + 1);
        layout(comments);
        // If the row was not laid out, the holder is null and the call fails with a
        // NullPointerException instead of returning.
        return comments.findViewHolderForAdapterPosition(index + 1).itemView;
    }

    private static String text(RecyclerView comments, int index) {
        return ((TextView) comment(comments, index).findViewById(R.id.tv_content)).getText().toString();
    }

    /** The binding of the feed row at list index (layout position index + 1, after the refresh header). */
    @SuppressWarnings("unchecked")
    private static GuangchangDetailListBinding row(RecyclerView list, int index) {
        // A forced layout pass binds rows for the current scroll position without running the
        // looper.
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForLayoutPosition(index + 1);
        // The cast requires the feed adapter's holders to be BaseMyAdapter.ViewHolder whose
        // binding is a feed-row binding.
        return (GuangchangDetailListBinding) ((BaseMyAdapter.ViewHolder) holder).getBinding();
    }

    /** Swipes the feed to the row at list index and waits until it has settled there. */
    private static void page(RecyclerView list, int index) {
        list.smoothScrollToPosition(index + 1);
        waitFor(() -> {
            // Each poll advances one second so the smooth scroll and snapping can run.
            idleFor(1);
            RecyclerView.ViewHolder holder = list.findViewHolderForLayoutPosition(index + 1);
            // The row counts as settled only when scrolling has stopped and its top edge is at 0,
            // so a half-snapped page does not pass.
            return list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && holder != null && holder.itemView.getTop() == 0;
        });
    }

    private static void layout(View view) {
        // Exact specs reuse the view's current size, and layout reuses its current bounds, which
        // forces a pass without changing its geometry.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    /**
     * The search is depth-first and returns the first WebView found, or null when the tree has
     * none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView web = findWebView(((ViewGroup) view).getChildAt(i));
                if (web != null) {
                    return web;
                }
            }
        }
        return null;
    }

    /** The home feed's entry for mediumId, as the backend now answers it to the user. */
    private static JsonObject homeItem(String token, int mediumId) {
        return find(api("/capi/home", token, "{}").getAsJsonArray("dataList"), mediumId);
    }

    /** The catalog's lesson mediumId, with the user's play progress. */
    private static JsonObject lesson(String token, int catalogId, int mediumId) {
        return find(api("/capi/mediumlist", token, "{\"mediaCatalogId\":" + catalogId + "}").getAsJsonArray("dataList"), mediumId);
    }

    /**
     * The search is a linear scan by mediumId, and a missing entry fails the test through an
     * AssertionError.
     */
    private static JsonObject find(JsonArray list, int mediumId) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("mediumId").getAsInt() == mediumId) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no medium " + mediumId);
    }

    /**
     * One client is shared by all calls; the 10 s read timeout limits how long a slow backend
     * answer can block a test.
     */
    private static final OkHttpClient HTTP = new OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS).build();

    /** Posts to the backend as the app does (JSON with reqToken); the envelope's data, or null on an error code. */
    private static JsonObject api(String path, String token, String json) {
        JsonObject body = JsonParser.parseString(json).getAsJsonObject();
        // The token travels inside the JSON body, so "{}" with token t is sent as
        // {"reqToken":"t"}.
        body.addProperty("reqToken", token);
        JsonObject envelope = JsonParser.parseString(send(new Request.Builder().url(backend.url() + path)
                .post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), body.toString())).build())).getAsJsonObject();
        // Only resultCode 200 yields data; any other code returns null, which makes chained get()
        // calls in the tests fail.
        return envelope.get("resultCode").getAsInt() == 200 ? envelope.getAsJsonObject("data") : null;
    }

    private static String fetch(String url) {
        return send(new Request.Builder().url(url).build());
    }

    private static String send(Request request) {
        // Try-with-resources closes the response once its body has been read into a string.
        try (Response response = HTTP.newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            // The IOException is wrapped unchecked so lambdas passed to waitFor can call api()
            // without declaring it.
            throw new IllegalStateException(e);
        }
    }
}
