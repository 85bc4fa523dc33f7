/*
 * Drives the course tab, the lesson player and the classroom screen under Robolectric and checks
 * each against what the backend answers, fetched directly over HTTP through api(). coursePage()
 * opens the main frame on its course page, courses() and lessonRow() reach a catalog's grid and
 * its rows, where position 0 is the refresh header so lesson i sits at position i + 1. tap() opens
 * the player and waits until its visible page plays; page() and turnTo() read and move the
 * player's paged list. Time passes through frame() in 100 ms steps and idleFor() for playback, so
 * trial stops and play reports can be observed, and confirmPaid() reaches the backend's order
 * records by reflection.
 */
package com.talbenex.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talbenex.edu.base.BaseMyAdapter;
import com.talbenex.edu.databinding.KetangDetailListBinding;
import com.talbenex.edu.databinding.LayoutMainBottomBinding;
import com.talbenex.edu.dialog.PingLunDialog;
import com.talbenex.edu.dialog.VipBuyDialog;
import com.talbenex.edu.ui.main.home.CourseListFragment;
import com.talbenex.edu.ui.main.home.MainActivity;
import com.talbenex.edu.ui.main.home.MineFragment;
import com.talbenex.edu.ui.main.home.TwoFragment;
import com.talbenex.edu.ui.main.home.VideoDetailsActivity;
import com.talbenex.edu.ui.main.mine.MineCollectionFragment;
import com.talbenex.edu.ui.main.mine.MineZskFragment;
import com.talbenex.edu.ui.main.mine.MyShouCangActivity;
import com.talbenex.edu.utils.shared_preferences.Preferences;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import backend.Store;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Jobs 15 to 17: the course tab, the lesson player with its trial, my classroom; billing stays unpaid. */
public class CourseJobsTest extends AppTest {

    /**
     * Checks the catalog tabs and the first catalog's lessons against the backend, the pay bar
     * with both payment choices left unpaid, a pull that shows a lesson begun outside the app, and
     * the second tab's catalog.
     */
    @Test
    public void courseTabShowsCatalogsLessonsAndAnUnpaidPayBar() {
        Store.User user = signedIn("13800008001");
        MainActivity main = coursePage();
        TwoFragment two = twoFragment(main);
        SlidingTabLayout tabs = two.getView().findViewById(R.id.tabLayout);
        // The tab count and each title must match the catalog list in the backend's order.
        JsonArray catalogs = api("/capi/medialist", user.token, "{}").getAsJsonArray("dataList");
        assertEquals(catalogs.size(), tabs.getTabCount());
        for (int i = 0; i < catalogs.size(); i++) {
            assertEquals(catalogs.get(i).getAsJsonObject().get("mediaName").getAsString(), tabs.getTitleView(i).getText().toString());
        }

        // the first catalog's lessons, the trial-free one marked, and its price on the pay bar
        CourseListFragment first = courses(two, 0);
        RecyclerView grid = first.getView().findViewById(R.id.mCXRecyclerView);
        JsonArray lessons = api("/capi/mediumlist", user.token, "{\"mediaCatalogId\":1}").getAsJsonArray("dataList");
        // Lesson count plus two, for the refresh header and the load-more footer.
        waitFor(() -> grid.getAdapter().getItemCount() == lessons.size() + 2);
        for (int i = 0; i < lessons.size(); i++) {
            JsonObject lesson = lessons.get(i).getAsJsonObject();
            View row = lessonRow(grid, i);
            assertEquals(lesson.get("mediumName").getAsString(), text(row, R.id.tv_content));
            assertEquals(lesson.get("chapterName").getAsString(), text(row, R.id.tv_title));
            // The iv_tyk mark is visible exactly for lessons whose recommendStatus is 1.
            assertEquals(lesson.get("recommendStatus").getAsInt() == 1, row.findViewById(R.id.iv_tyk).getVisibility() == View.VISIBLE);
        }
        View bar = first.getView();
        assertEquals(View.VISIBLE, bar.findViewById(R.id.cv_pay_all).getVisibility());
        // The bar shows the first lesson's salePriceStr as the price.
        assertEquals(lessons.get(0).getAsJsonObject().get("salePriceStr").getAsString(), text(bar, R.id.tv_jiage));

        // paying: WeChat is not installed here, Alipay's answer is a cancel; the order stays unpaid
        bar.findViewById(R.id.btn_pay).performClick();
        // Paying before choosing Alipay ends in the "您还没有安装微信" toast.
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        bar.findViewById(R.id.btn_pay_select_zfb).performClick();
        // Choosing Alipay selects its mark and deselects the WeChat one.
        assertTrue(bar.findViewById(R.id.iv_pay_zfb).isSelected());
        assertFalse(bar.findViewById(R.id.iv_pay_wx).isSelected());
        bar.findViewById(R.id.btn_pay).performClick();
        waitFor(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        // The order made by the Alipay attempt is the first in the list; orderStatus 1 is unpaid
        // (confirmPaid sets 2).
        JsonObject order = api("/capi/ordlist", user.token, "{}").getAsJsonArray("dataList").get(0).getAsJsonObject();
        assertEquals(1, order.get("mediaCatalogId").getAsInt());
        assertEquals(1, order.get("orderStatus").getAsInt());
        // The pay bar stays because the catalog is still unpaid.
        assertEquals(View.VISIBLE, bar.findViewById(R.id.cv_pay_all).getVisibility());

        // pulled down, the grid shows what the backend now answers: a lesson begun elsewhere
        int begun = lessons.get(1).getAsJsonObject().get("mediumId").getAsInt();
        // Reports lesson 1 as begun (playStatus 1 after 5 units) straight to the backend, outside
        // the app.
        api("/capi/mediumplay", user.token, "{\"mediumId\":" + begun + ",\"playTime\":5,\"playTypeId\":2,\"playStatus\":1}");
        // The pull has to start with the grid at its top.
        grid.scrollToPosition(0);
        frame();
        pullDown(grid);
        // After the reload the begun lesson's state reads "去学习" and is selected.
        waitFor(() -> "去学习".equals(text(lessonRow(grid, 1), R.id.tv_xuexi_state)));
        assertTrue(lessonRow(grid, 1).findViewById(R.id.tv_xuexi_state).isSelected());

        // the second tab holds the second catalog
        ((View) tabs.getTitleView(1).getParent()).performClick();
        frame();
        assertEquals(1, ((ViewPager) two.getView().findViewById(R.id.mViewPager)).getCurrentItem());
        CourseListFragment second = courses(two, 1);
        RecyclerView secondGrid = second.getView().findViewById(R.id.mCXRecyclerView);
        JsonArray secondLessons = api("/capi/mediumlist", user.token, "{\"mediaCatalogId\":2}").getAsJsonArray("dataList");
        waitFor(() -> secondGrid.getAdapter().getItemCount() == secondLessons.size() + 2);
        assertEquals(secondLessons.get(0).getAsJsonObject().get("mediumName").getAsString(), text(lessonRow(secondGrid, 0), R.id.tv_content));
        assertEquals(secondLessons.get(0).getAsJsonObject().get("salePriceStr").getAsString(), text(second.getView(), R.id.tv_jiage));
    }

    /**
     * Scrolls to the end twice; each time the second page is empty, so the footer must show
     * loading, then hide while the lessons stay, and loading must still work the second time.
     */
    @Test
    public void anEmptyPageEndsLoadMore() {
        signedIn("13800008002");
        RecyclerView grid = courses(twoFragment(coursePage()), 0).getView().findViewById(R.id.mCXRecyclerView);
        waitFor(() -> grid.getAdapter().getItemCount() > 2);
        int count = grid.getAdapter().getItemCount();
        // whether the footer showed "正在加载..." when the scroll came to rest at the end
        boolean[] loading = new boolean[1];
        grid.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The footer view is looked up inside the list on each state change, since it may
                // not be laid out.
                View more = recyclerView.findViewById(R.id.listview_foot_more);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && more != null && more.getVisibility() == View.VISIBLE) {
                    loading[0] = true;
                }
            }
        });
        // Two rounds show that an empty page does not switch load-more off for good.
        for (int round = 0; round < 2; round++) {
            loading[0] = false;
            grid.smoothScrollToPosition(count - 1);
            waitFor(() -> {
                // Each poll lets frames pass, so the smooth scroll advances while the test waits.
                frame();
                return grid.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && loading[0];
            });
            // page 2 is empty: the footer goes, the lessons stay, and the grid can load again
            waitFor(() -> grid.findViewById(R.id.listview_foot_more).getVisibility() == View.GONE);
            // The empty page added nothing: the count is what it was before the scroll.
            assertEquals(count, grid.getAdapter().getItemCount());
            // Back at the top, so the next round's scroll reaches the end anew.
            grid.scrollToPosition(0);
            frame();
        }
    }

    /**
     * Opens the player at lesson 1 and checks collect and like on the page and in the backend,
     * that a swipe away and back keeps them, undoing both, and a comment through the sheet.
     */
    @Test
    public void playerOpensAtTheTappedLessonAndCollectsLikesAndComments() {
        Store.User user = signedIn("13800008003");
        RecyclerView grid = courses(twoFragment(coursePage()), 0).getView().findViewById(R.id.mCXRecyclerView);
        waitFor(() -> grid.getAdapter().getItemCount() > 3);
        String tapped = text(lessonRow(grid, 1), R.id.tv_content);
        VideoDetailsActivity player = tap(grid, 1);
        RecyclerView pages = player.findViewById(R.id.recycleView);
        KetangDetailListBinding page = page(pages);
        assertEquals(tapped, page.tvContent.getText().toString());
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, page.superVodPlayerView.getPlayerState());
        // Looks up the lesson's id in catalog 1 by its shown name.
        int mediumId = lessonId(user, 1, tapped);

        // collect and like, swipe to the next lesson and back, then uncollect and unlike: each page keeps its own state
        assertEquals("收藏", page.tvShoucang.getText().toString());
        page.btnShoucang.performClick();
        waitFor(() -> "取消收藏".equals(page.tvShoucang.getText().toString()));
        assertTrue(page.ivShoucang.isSelected());
        // The backend records the collect for this user.
        assertEquals(1, lesson(user, 1, mediumId).get("collectStatus").getAsInt());
        page.btnZan.performClick();
        waitFor(() -> "1".equals(page.tvZanNum.getText().toString()));
        assertTrue(page.ivZan.isSelected());
        assertEquals(1, lesson(user, 1, mediumId).get("giveStatus").getAsInt());
        // After a swipe the page on screen may be bound to another holder, so page(pages) is read
        // again from here on.
        turnTo(pages, 2);
        turnTo(pages, 1);
        assertEquals(tapped, page(pages).tvContent.getText().toString());
        page(pages).btnShoucang.performClick();
        waitFor(() -> "收藏".equals(page(pages).tvShoucang.getText().toString()));
        assertEquals(0, lesson(user, 1, mediumId).get("collectStatus").getAsInt());
        page(pages).btnZan.performClick();
        waitFor(() -> "0".equals(page(pages).tvZanNum.getText().toString()));
        assertFalse(page(pages).ivZan.isSelected());
        assertEquals(0, lesson(user, 1, mediumId).get("giveStatus").getAsInt());

        // a comment through the comment sheet, as on home
        page.btnPinglun.performClick();
        // Waits for the comment sheet both to be the latest dialog and to be showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PingLunDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_content)).setText("三个账户讲得清楚");
        sheet.findViewById(R.id.btn_fabu).performClick();
        // The count on the page and remarkCount in the backend both become 1.
        waitFor(() -> "1".equals(page.tvPinglunNum.getText().toString()));
        assertEquals(1, lesson(user, 1, mediumId).get("remarkCount").getAsInt());
    }

    /**
     * Plays an unpaid, non-recommended lesson until its trial ends, checks the VIP dialog and its
     * price, tries both payments without success, then checks that playing on stops again at the
     * trial's end.
     */
    @Test
    public void trialStopsAnUnpaidLessonAndOffersTheVipDialog() {
        Store.User user = signedIn("13800008004");
        RecyclerView grid = courses(twoFragment(coursePage()), 0).getView().findViewById(R.id.mCXRecyclerView);
        waitFor(() -> grid.getAdapter().getItemCount() > 4);
        // Row 2 is a lesson whose recommendStatus is 0, so the trial applies.
        JsonObject lesson = lesson(user, 1, lessonId(user, 1, text(lessonRow(grid, 2), R.id.tv_content)));
        assertEquals(0, lesson.get("recommendStatus").getAsInt());
        // The trial length the backend gives this lesson.
        int trial = lesson.get("testPlayTime").getAsInt();
        VideoDetailsActivity player = tap(grid, 2);
        RecyclerView pages = player.findViewById(R.id.recycleView);
        SuperPlayerView video = page(pages).superVodPlayerView;
        assertEquals(View.VISIBLE, page(pages).llAllPrice.getVisibility());
        // Buffered beyond the trial, so a stop can only come from the trial and not from the
        // media's end.
        waitFor(() -> video.getPlayableDuration() > trial);

        // With a trial of 10, idling 8 leaves the lesson playing and no dialog; 3 more, 11 in all,
        // passes the trial's end.
        idleFor(trial - 2);
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, video.getPlayerState());
        assertFalse(vipDialogShown());
        idleFor(3);
        assertNotEquals(SuperPlayerDef.PlayerState.PLAYING, video.getPlayerState());
        assertTrue(video.getCurrentPlaybackTime() <= trial);
        assertTrue(vipDialogShown());
        Dialog vip = ShadowDialog.getLatestDialog();
        // The dialog shows the lesson's salePriceStr.
        assertEquals(lesson.get("salePriceStr").getAsString(), ((TextView) vip.findViewById(R.id.tv_price)).getText().toString());

        // neither way of paying goes through: the dialog stays, the order stays unpaid
        vip.findViewById(R.id.btn_pay).performClick();
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        vip.findViewById(R.id.btn_select_zfb).performClick();
        vip.findViewById(R.id.btn_pay).performClick();
        waitFor(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(vip.isShowing());
        // The order is still unpaid after both attempts.
        assertEquals(1, api("/capi/ordlist", user.token, "{}").getAsJsonArray("dataList").get(0).getAsJsonObject().get("orderStatus").getAsInt());

        // so the trial still holds: tapped to play on, the lesson stops again at the trial's end
        vip.dismiss();
        // The dialogs shown so far, so a new one after playing on can be told apart.
        int dialogs = ShadowDialog.getShownDialogs().size();
        SuperPlayerView again = page(pages).superVodPlayerView;
        // Tapping the player view resumes playing.
        again.performClick();
        idleFor(trial + 2);
        assertNotEquals(SuperPlayerDef.PlayerState.PLAYING, again.getPlayerState());
        assertTrue(again.getCurrentPlaybackTime() <= trial);
        assertTrue(ShadowDialog.getShownDialogs().size() > dialogs);
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipBuyDialog);
    }

    /**
     * A lesson with recommendStatus 1 plays to its end without a VIP dialog even though unpaid,
     * and the end is reported.
     */
    @Test
    public void aRecommendedLessonPlaysWhole() {
        Store.User user = signedIn("13800008005");
        RecyclerView grid = courses(twoFragment(coursePage()), 0).getView().findViewById(R.id.mCXRecyclerView);
        waitFor(() -> grid.getAdapter().getItemCount() > 2);
        int mediumId = lessonId(user, 1, text(lessonRow(grid, 0), R.id.tv_content));
        assertEquals(1, lesson(user, 1, mediumId).get("recommendStatus").getAsInt());
        VideoDetailsActivity player = tap(grid, 0);
        SuperPlayerView video = page(player.findViewById(R.id.recycleView)).superVodPlayerView;
        // unpaid, so the price bar still shows
        assertEquals(View.VISIBLE, page(player.findViewById(R.id.recycleView)).llAllPrice.getVisibility());
        waitFor(() -> video.getPlayableDuration() > 0);
        // The lesson's length as the player reads it, used for the idle time and the reported
        // playTime.
        int length = (int) video.getPlayableDuration();

        // One more than the length, so the end is passed.
        idleFor(length + 1);
        assertFalse(vipDialogShown());
        // watched to the end it is reported as "回顾", and playing goes on from the start
        waitFor(() -> lesson(user, 1, mediumId).get("playStatus").getAsInt() == 2);
        // The reported playTime equals the whole length.
        assertEquals(length, lesson(user, 1, mediumId).get("playTime").getAsInt());
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, video.getPlayerState());
    }

    /**
     * Pays catalog 1 through confirmPaid, then plays a non-recommended lesson to its end with no
     * price bar, no trial stop and no VIP dialog.
     */
    @Test
    public void aLessonOfAPaidCatalogPlaysWhole() throws Exception {
        Store.User user = signedIn("13800008006");
        CourseListFragment first = courses(twoFragment(coursePage()), 0);
        RecyclerView grid = first.getView().findViewById(R.id.mCXRecyclerView);
        waitFor(() -> grid.getAdapter().getItemCount() > 3);
        // the order comes from the pay bar; only this test, standing in for billing, confirms it
        first.getView().findViewById(R.id.btn_pay_select_zfb).performClick();
        first.getView().findViewById(R.id.btn_pay).performClick();
        waitFor(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        confirmPaid(user, 1);
        // A pull reloads the grid, which then sees the catalog as paid and hides the pay bar.
        pullDown(grid);
        waitFor(() -> first.getView().findViewById(R.id.cv_pay_all).getVisibility() == View.GONE);

        JsonObject lesson = lesson(user, 1, lessonId(user, 1, text(lessonRow(grid, 1), R.id.tv_content)));
        assertEquals(0, lesson.get("recommendStatus").getAsInt());
        // The backend now answers payStatus 1 for the lesson.
        assertEquals(1, lesson.get("payStatus").getAsInt());
        VideoDetailsActivity player = tap(grid, 1);
        KetangDetailListBinding page = page(player.findViewById(R.id.recycleView));
        assertEquals(View.GONE, page.llAllPrice.getVisibility());
        waitFor(() -> page.superVodPlayerView.getPlayableDuration() > 0);
        int length = (int) page.superVodPlayerView.getPlayableDuration();
        // The length exceeds the trial, so playing it whole shows the trial did not stop it.
        assertTrue(length > lesson.get("testPlayTime").getAsInt());

        idleFor(length + 1);
        assertFalse(vipDialogShown());
        waitFor(() -> lesson(user, 1, lesson.get("mediumId").getAsInt()).get("playStatus").getAsInt() == 2);
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, page.superVodPlayerView.getPlayerState());
    }

    /**
     * Plays lesson 0 for a few seconds, swipes to lesson 2, and checks that lesson 0 is reported
     * with its time as begun and that the grid behind scrolls to lesson 2.
     */
    @Test
    public void pagingThePlayerReportsTheLessonLeftAndTheGridFollows() {
        Store.User user = signedIn("13800008007");
        RecyclerView grid = courses(twoFragment(coursePage()), 0).getView().findViewById(R.id.mCXRecyclerView);
        waitFor(() -> grid.getAdapter().getItemCount() > 4);
        int left = lessonId(user, 1, text(lessonRow(grid, 0), R.id.tv_content));
        // The name of lesson 2, at grid position 3, which turnTo(pages, 2) reaches.
        String next = text(lessonRow(grid, 2), R.id.tv_content);
        grid.scrollToPosition(0);
        frame();
        LinearLayoutManager layout = (LinearLayoutManager) grid.getLayoutManager();
        // If position 3 were already visible, the grid following the player could not be seen; the
        // message tells that this was the case.
        assertTrue("the grid shows all lessons at once", layout.findLastVisibleItemPosition() < 3);
        VideoDetailsActivity player = tap(grid, 0);
        RecyclerView pages = player.findViewById(R.id.recycleView);
        SuperPlayerView first = page(pages).superVodPlayerView;
        waitFor(() -> first.getPlayableDuration() > 0);          // the player has read the media's length
        // Lets playing go on, so at least 3 is reached before the swipe.
        idleFor(4);
        int played = (int) first.getCurrentPlaybackTime();
        assertTrue(played >= 3);

        turnTo(pages, 2);
        KetangDetailListBinding page = page(pages);
        assertEquals(next, page.tvContent.getText().toString());
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, page.superVodPlayerView.getPlayerState());
        // the lesson left is reported with its time, "去学习"
        waitFor(() -> lesson(user, 1, left).get("playTime").getAsInt() >= played);
        assertEquals(1, lesson(user, 1, left).get("playStatus").getAsInt());
        // the grid behind has scrolled to the lesson now playing
        frame();
        // Position 3 holds lesson 2, the one now playing.
        assertTrue(layout.findFirstVisibleItemPosition() <= 3 && 3 <= layout.findLastVisibleItemPosition());
        assertEquals(next, text(grid.findViewHolderForAdapterPosition(3).itemView, R.id.tv_content));
    }

    /**
     * Collects two lessons through the backend, opens my classroom from the fourth main page,
     * checks the latest-first order and that a tap opens the player, then checks that a gift cover
     * opens its web address only where an app can take it.
     */
    @Test
    public void myClassroomListsCollectedLessonsAndGiftCourses() {
        Store.User user = signedIn("13800008008");
        // Catalog 2's first lesson is collected before catalog 3's second, so it is the older of
        // the two.
        JsonObject older = lessonAt(user, 2, 0);
        JsonObject newer = lessonAt(user, 3, 1);
        api("/capi/mediumcollect", user.token, "{\"mediumId\":" + older.get("mediumId").getAsInt() + "}");
        api("/capi/mediumcollect", user.token, "{\"mediumId\":" + newer.get("mediumId").getAsInt() + "}");

        MainActivity main = start(MainActivity.class);
        LayoutMainBottomBinding.bind(main.findViewById(R.id.fl_all)).flFour.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The fourth main page is the main pager's fragment at position 3.
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.mViewPager + ":3");
        mine.getView().findViewById(R.id.btn_my_ketang).performClick();
        MyShouCangActivity classroom = next(main, MyShouCangActivity.class);
        SlidingTabLayout tabs = classroom.findViewById(R.id.tabLayout);
        assertEquals("我的收藏", tabs.getTitleView(0).getText().toString());
        assertEquals("赠送课", tabs.getTitleView(1).getText().toString());

        // collected lessons, the latest first; a tap opens the player at that lesson
        MineCollectionFragment collected = (MineCollectionFragment) classroom.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.mViewPager + ":0");
        RecyclerView grid = collected.getView().findViewById(R.id.mCXRecyclerView);
        // Two collected lessons plus the header and footer.
        waitFor(() -> grid.getAdapter().getItemCount() == 4);
        assertEquals(newer.get("mediumName").getAsString(), text(lessonRow(grid, 0), R.id.tv_content));
        assertEquals(older.get("mediumName").getAsString(), text(lessonRow(grid, 1), R.id.tv_content));
        VideoDetailsActivity player = tap(grid, 1);
        KetangDetailListBinding page = page(player.findViewById(R.id.recycleView));
        assertEquals(older.get("mediumName").getAsString(), page.tvContent.getText().toString());
        // The player shows the lesson as collected.
        assertEquals("取消收藏", page.tvShoucang.getText().toString());

        // gift courses: a cover opens the course's web address
        ((View) tabs.getTitleView(1).getParent()).performClick();
        frame();
        MineZskFragment gifts = (MineZskFragment) classroom.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.mViewPager + ":1");
        RecyclerView giftGrid = gifts.getView().findViewById(R.id.mCXRecyclerView);
        JsonArray expected = api("/capi/givemedialist", user.token, "{}").getAsJsonArray("dataList");
        // Gift courses from the backend plus header and footer.
        waitFor(() -> giftGrid.getAdapter().getItemCount() == expected.size() + 2);
        lessonRow(giftGrid, 0).findViewById(R.id.iv_tab_icon).performClick();
        // The tap starts an ACTION_VIEW intent whose data is the first course's mediumWebUrl.
        Intent view = shadowOf(classroom).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(expected.get(0).getAsJsonObject().get("mediumWebUrl").getAsString(), view.getDataString());

        // on a device where no app opens that address, the tap opens nothing
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        lessonRow(giftGrid, 0).findViewById(R.id.iv_tab_icon).performClick();
        assertNull(shadowOf(classroom).getNextStartedActivity());
    }

    /**
     * Runs twice, once with the user's token and once with "ended": the screen is pulled to reload
     * and destroyed before the answer is handled, and the test passes if nothing throws.
     */
    @Test
    public void aClassroomClosedWhileItsListReloadsTakesNoAnswer() {
        Store.User user = signedIn("13800008009");
        api("/capi/mediumcollect", user.token, "{\"mediumId\":" + lessonAt(user, 1, 0).get("mediumId").getAsInt() + "}");
        // pulled to reload, then closed before the answer: the collected lessons, then a refusal (the session ended elsewhere)
        for (String token : new String[]{user.token, "ended"}) {
            // setup() takes the activity through create, start and resume.
            ActivityController<MyShouCangActivity> classroom = Robolectric.buildActivity(MyShouCangActivity.class).setup();
            // The initial load is answered before the token changes.
            answered();
            // The reload sends the saved token, so the second round's request is refused.
            Preferences.saveReqToken(token);
            MineCollectionFragment collected = (MineCollectionFragment) classroom.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.mViewPager + ":0");
            pullDown(collected.getView().findViewById(R.id.mCXRecyclerView));
            arrived();
            // The screen is torn down before the looper runs again; the idle after it lets the
            // late answer's callbacks run against the destroyed screen.
            classroom.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // ---- helpers -------------------------------------------------------------------------

    /** The main frame switched to the course tab, its catalog tabs loaded. */
    private static MainActivity coursePage() {
        MainActivity main = start(MainActivity.class);
        // flTwo switches the main frame to its course page.
        LayoutMainBottomBinding.bind(main.findViewById(R.id.fl_all)).flTwo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The catalog tabs exist once the course page's child fragment manager holds fragments.
        waitFor(() -> !twoFragment(main).getChildFragmentManager().getFragments().isEmpty());
        frame();
        return main;
    }

    private static TwoFragment twoFragment(MainActivity main) {
        // The course page is the main pager's fragment at position 1.
        return (TwoFragment) main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.mViewPager + ":1");
    }

    private static CourseListFragment courses(TwoFragment two, int tab) {
        // Each catalog tab is the child pager's fragment at that tab's position.
        return (CourseListFragment) two.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.mViewPager + ":" + tab);
    }

    /** The row of the lesson at list index (layout position index + 1, after the refresh header), scrolled into view. */
    private static View lessonRow(RecyclerView grid, int index) {
        grid.scrollToPosition(index + 1);
        frame();
        // Fails with the index in the message when that position is not laid out.
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(index + 1);
        assertNotNull("no row " + index, holder);
        return holder.itemView;
    }

    /** Taps the lesson at list index and returns the player it opens, once its page plays (after one second). */
    private static VideoDetailsActivity tap(RecyclerView grid, int index) {
        // ll_layout is the part of the row that takes the tap.
        lessonRow(grid, index).findViewById(R.id.ll_layout).performClick();
        // The grid's context is the activity hosting it, whose next started activity is the
        // player.
        VideoDetailsActivity player = next((android.app.Activity) grid.getContext(), VideoDetailsActivity.class);
        idleFor(1);
        waitFor(() -> page(player.findViewById(R.id.recycleView)).superVodPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING);
        return player;
    }

    /** The player's page that fills the screen. */
    @SuppressWarnings("unchecked")
    private static KetangDetailListBinding page(RecyclerView pages) {
        // Lays out first so the visible position is current; the page filling the screen is the
        // first completely visible position.
        frame();
        int position = ((LinearLayoutManager) pages.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        return (KetangDetailListBinding) ((BaseMyAdapter.ViewHolder) pages.findViewHolderForAdapterPosition(position)).getBinding();
    }

    /** Swipes the player to the lesson at list index and waits until it has settled there. */
    private static void turnTo(RecyclerView pages, int index) {
        // The player's list is offset by one like the grid, so lesson index lives at position
        // index + 1.
        pages.smoothScrollToPosition(index + 1);
        waitFor(() -> {
            frame();
            // Settled means the scroll is idle and that position is the first completely visible
            // one.
            return pages.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                    && ((LinearLayoutManager) pages.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == index + 1;
        });
    }

    /** A finger pulling the list down from its top far enough to refresh, then letting go; no frame passes after it. */
    private static void pullDown(RecyclerView list) {
        // Forty moves 10 ms and 40 pixels apart take the finger from y = 5 to y = 1605, released
        // after 410 ms; no frame follows, so the classroom test can destroy the screen before the
        // refresh is handled.
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        for (int i = 1; i <= 40; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 5 + i * 40, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 410, MotionEvent.ACTION_UP, x, 5 + 40 * 40, 0));
    }

    /** Lets a few frames pass (layout, scrolling), not long enough for a player to tick. */
    private static void frame() {
        // 100 ms of main looper time per call.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static boolean vipDialogShown() {
        // Dismissed dialogs stay in the shown list, so isShowing is checked as well.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof VipBuyDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Billing's confirmation, which nothing in the app can give: the test marks the user's order for
     * the catalog paid in the backend's course records.
     */
    @SuppressWarnings("unchecked")
    private static void confirmPaid(Store.User user, int catalogId) throws Exception {
        // CourseApi's instance for this backend comes from its static APIS map, keyed by the
        // backend object.
        Class<?> courseApi = Class.forName("backend.CourseApi");
        Class<?> orderType = Class.forName("backend.CourseApi$Order");
        Class<?> catalogType = Class.forName("backend.CourseApi$Catalog");
        Object api = ((Map<Object, Object>) field(courseApi, "APIS").get(null)).get(backend);
        int confirmed = 0;
        // The order records change under the store's lock, which token()-style lookups in these
        // tests also take.
        synchronized (backend.store) {
            for (Object order : (List<Object>) field(courseApi, "orders").get(api)) {
                Object catalog = field(orderType, "catalog").get(order);
                if (field(orderType, "userId").getLong(order) == user.id && field(catalogType, "id").getInt(catalog) == catalogId) {
                    // 2 marks the order paid; 1 is the unpaid state the other tests see.
                    field(orderType, "orderStatus").setInt(order, 2);
                    confirmed++;
                }
            }
        }
        // Exactly one order must match: the one created from the pay bar for this catalog.
        assertEquals(1, confirmed);
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        // setAccessible lets private fields be read and written.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** The catalog's lesson mediumId, as the backend now answers it to the user. */
    private static JsonObject lesson(Store.User user, int catalogId, int mediumId) {
        // Asks the backend anew on each call, so the answer reflects the latest state; a missing
        // id throws AssertionError.
        for (JsonElement e : api("/capi/mediumlist", user.token, "{\"mediaCatalogId\":" + catalogId + "}").getAsJsonArray("dataList")) {
            if (e.getAsJsonObject().get("mediumId").getAsInt() == mediumId) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no medium " + mediumId);
    }

    private static JsonObject lessonAt(Store.User user, int catalogId, int index) {
        // The lesson at that index in the backend's order for the catalog.
        return api("/capi/mediumlist", user.token, "{\"mediaCatalogId\":" + catalogId + "}").getAsJsonArray("dataList").get(index).getAsJsonObject();
    }

    private static int lessonId(Store.User user, int catalogId, String mediumName) {
        // The first lesson whose name matches gives the id; none matching throws AssertionError.
        for (JsonElement e : api("/capi/mediumlist", user.token, "{\"mediaCatalogId\":" + catalogId + "}").getAsJsonArray("dataList")) {
            if (e.getAsJsonObject().get("mediumName").getAsString().equals(mediumName)) {
                return e.getAsJsonObject().get("mediumId").getAsInt();
            }
        }
        throw new AssertionError("no medium " + mediumName);
    }

    /**
     * One client shared by every call in this class, waiting up to 10 seconds for an answer.
     */
    private static final OkHttpClient HTTP = new OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS).build();

    /** Posts to the backend as the app does (JSON with reqToken); the envelope's data. */
    private static JsonObject api(String path, String token, String json) {
        JsonObject body = JsonParser.parseString(json).getAsJsonObject();
        body.addProperty("reqToken", token);
        Request request = new Request.Builder().url(backend.url() + path)
                .post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), body.toString())).build();
        try (Response response = HTTP.newCall(request).execute()) {
            JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // Any resultCode other than 200 fails the test with the whole envelope as message.
            assertEquals(envelope.toString(), 200, envelope.get("resultCode").getAsInt());
            return envelope.getAsJsonObject("data");
        } catch (java.io.IOException e) {
            // An I/O failure is rethrown unchecked so tests need not declare it.
            throw new IllegalStateException(e);
        }
    }
}
