/*
 * Drives the app's community screens under Robolectric against a backend reached over HTTP: the
 * three feeds on the main frame's community page, a post's detail with likes and comments,
 * tipping, publishing with images or a video, and the user's own-posts screen. Each test reaches
 * the screens through community(), which signs in, opens that page and waits until every feed
 * holds a post beyond its refresh header and load-more footer. Rows are found by title through
 * titles() and row(), which scroll each adapter position into view and read the bound holder,
 * skipping the header at position 0 and the footer at the end. Other accounts act through token()
 * and call(), and the tip test reads and sets Store.User coin fields directly.
 */
package com.talbenex.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.talbenex.edu.dialog.DaShangDialog;
import com.talbenex.edu.ui.fabu.FaBuActivity;
import com.talbenex.edu.ui.main.adapter.ChuangYiQiangItemAdapter;
import com.talbenex.edu.ui.main.home.MainActivity;
import com.talbenex.edu.ui.main.home.TieZiDetailsActivity;
import com.talbenex.edu.ui.main.home.jiayuan.ThreeFragment;
import com.talbenex.edu.ui.main.mine.MyJiaYuanActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Store;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Jobs 18 to 22: the community feeds, a post's detail, tips, publishing and the user's own posts. */
public class CommunityJobsTest extends AppTest {

    /**
     * Positions of the feed tabs inside a ViewPager; feed() and tab() append them to the
     * "android:switcher:" fragment tag. The same three positions are used for the own-posts
     * screen's tabs.
     */
    private static final int BI_QUAN = 0;
    private static final int HU_ZHU = 1;
    private static final int SUI_SHOU_JI = 2;

    /**
     * Checks the first feed's row contents, that the second feed holds its seeded post, and then
     * the third feed's refresh and next-page loading with 21 new notes.
     */
    @Test
    public void feedsShowPostsAndRefreshAndLoadMore() {
        MainActivity main = community("13600009001");
        RecyclerView biQuan = list(feed(main, BI_QUAN));
        View row = row(biQuan, "周末复盘");
        assertEquals("这周学了两节课，整理了一份笔记，下周继续。", text(row, R.id.tv_content));
        assertEquals("链上老王", text(row, R.id.tv_name));
        assertFalse(text(row, R.id.tv_time).isEmpty());
        // Only the view holder type the adapter picked for this post is checked, not the images
        // inside it.
        assertTrue(biQuan.getChildViewHolder(row(biQuan, "新手入门的三点心得")) instanceof ChuangYiQiangItemAdapter.ImageTwoItem);
        // The post that the own-posts test shows with its iv_shenhe badge does not appear in the
        // public feed.
        assertFalse(titles(biQuan).contains("待审核的新想法"));
        assertTrue(titles(list(feed(main, HU_ZHU))).contains("分享我的学习计划表"));

        // another author posts 21 notes; a pull shows the newest first page of 20
        String other = token("13600009002");
        // Twenty-one notes is one more than the first page of 20 asserted below, so exactly one
        // new note must wait for the next page.
        for (int i = 1; i <= 21; i++) {
            call("/capi/adideanotes", other, "{\"ideaTitle\":\"笔记" + i + "\",\"ideaText\":\"第" + i + "篇\"}");
        }
        RecyclerView notes = list(feed(main, SUI_SHOU_JI));
        // The feed still holds what it loaded when community() ran, so none of the new notes is
        // there before the pull.
        assertFalse(titles(notes).contains("笔记21"));
        pull(notes);
        // 22 items are 20 posts plus the refresh header and the load-more footer.
        waitFor(() -> notes.getAdapter().getItemCount() == 22);
        List<String> firstPage = titles(notes);
        assertTrue(firstPage.contains("笔记21"));
        // "清晨随手记" is an older seeded note; the 21 newer ones push it off the first page.
        assertFalse(firstPage.contains("清晨随手记"));

        // scrolling to the end loads the next page after it
        notes.smoothScrollToPosition(notes.getAdapter().getItemCount() - 1);
        // Gives the smooth scroll time to reach the footer, so the load-more request goes out
        // before the item count is polled.
        idleFor(3);
        waitFor(() -> notes.getAdapter().getItemCount() > 22);
        List<String> all = titles(notes);
        // The next page is appended: the first 20 titles keep their order, and only new rows
        // follow them.
        assertEquals(firstPage, all.subList(0, 20));
        // The oldest seeded note ends the list once the second page has arrived.
        assertEquals("清晨随手记", all.get(all.size() - 1));
    }

    /**
     * Opens a seeded post from the feed, likes and unlikes it, adds a comment, then reopens the
     * post to delete that comment.
     */
    @Test
    public void postDetailListsCommentsAddsDeletesOwnAndLikes() {
        MainActivity main = community("13600009011");
        row(list(feed(main, BI_QUAN)), "新手入门的三点心得").performClick();
        TieZiDetailsActivity detail = next(main, TieZiDetailsActivity.class);
        // Kept so the same post can be opened again later with the same extras.
        Intent opened = detail.getIntent();
        waitFor(() -> comments(detail).contains("第三点尤其重要。"));
        assertEquals("新手入门的三点心得", ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        // The seeded post starts with one comment, the one waited for above.
        assertEquals("1", text(detail, R.id.tv_all_pl_num));

        // like, then unlike: the count is the stand-in's
        detail.findViewById(R.id.btn_dianzan).performClick();
        // The counts shown come from the backend's answer, so 1 becomes 2 after the like.
        waitFor(() -> "2".equals(text(detail, R.id.tv_zan_num)));
        assertTrue(detail.findViewById(R.id.iv_zan).isSelected());
        // The feed row behind the detail shows the new count too, so the like reaches the feed's
        // list.
        assertEquals("2", text(row(list(feed(main, BI_QUAN)), "新手入门的三点心得"), R.id.tv_zan_num));
        detail.findViewById(R.id.btn_dianzan).performClick();
        waitFor(() -> "1".equals(text(detail, R.id.tv_zan_num)));
        assertFalse(detail.findViewById(R.id.iv_zan).isSelected());

        // an empty comment is refused; a written one goes on top
        detail.findViewById(R.id.btn_fabu).performClick();
        // An empty comment is stopped in the app with a toast.
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.et_content)).setText("写得真好");
        detail.findViewById(R.id.btn_fabu).performClick();
        waitFor(() -> "2".equals(text(detail, R.id.tv_all_pl_num)));
        // comments() skips the post's card, so index 0 is the newest comment.
        assertEquals("写得真好", comments(detail).get(0));

        // opened again, the own comment has a delete button; deleting it asks first
        TieZiDetailsActivity again = start(TieZiDetailsActivity.class, opened);
        waitFor(() -> comments(again).contains("写得真好"));
        View own = commentRow(again, "写得真好");
        // Another author's comment has its delete button hidden.
        assertEquals(View.GONE, commentRow(again, "第三点尤其重要。").findViewById(R.id.btn_delete).getVisibility());
        own.findViewById(R.id.btn_delete).performClick();
        // btn_right is the confirming button of the dialog that the delete tap opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitFor(() -> !comments(again).contains("写得真好"));
        // A third, freshly opened detail shows the count back at 1, so the deletion reached the
        // backend.
        assertEquals("1", text(start(TieZiDetailsActivity.class, opened), R.id.tv_all_pl_num));
    }

    /**
     * Makes sure a tapped image slot opens the preview at that slot's own path, both in the feed
     * and in the detail, when the first slot is empty.
     */
    @Test
    public void imagePreviewOpensTheTappedImage() {
        // another author's post whose first image slot is empty
        String other = token("13600009022");
        // The post sets ideaFile2Url and ideaFile3Url but no ideaFile1Url, so a list built from
        // only the present images would shift c.png to index 1.
        call("/capi/adideameta", other, "{\"ideaTitle\":\"两张图\",\"ideaText\":\"第一格空着\","
                + "\"ideaFile2Url\":\"/files/b.png\",\"ideaFile3Url\":\"/files/c.png\"}");
        MainActivity main = community("13600009021");
        View row = row(list(feed(main, BI_QUAN)), "两张图");
        // The feed row's third image view must open c.png.
        row.findViewById(R.id.iv_img_three).performClick();
        assertTrue(previewed(main).endsWith("/files/c.png"));

        row.performClick();
        TieZiDetailsActivity detail = next(main, TieZiDetailsActivity.class);
        // In the detail, the empty first slot is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.iv_img_one).getVisibility());
        detail.findViewById(R.id.iv_img_two).performClick();
        assertTrue(previewed(detail).endsWith("/files/b.png"));
        detail.findViewById(R.id.iv_img_three).performClick();
        assertTrue(previewed(detail).endsWith("/files/c.png"));
    }

    /**
     * Tips first from a detail and then from the feed, checking the balance hint, a refused amount
     * over the balance, a refused lone ".", and the coins moved on both accounts.
     */
    @Test
    public void tipMovesCoinsAndMoreThanTheBalanceIsRefused() {
        MainActivity main = community("13600009031");
        Store.User me = backend.store.byTel("13600009031");
        Store.User author = backend.store.byTel("13900000002");
        // The author's balance before any tip, so the check at the end holds whatever the seeded
        // value is.
        double authorCoin = author.coin;
        // The tipping account's balance is set straight in the backend's store to a known 22.
        me.coin = 22;
        // a tip from a post's detail, then, that detail closed, from the feed
        row(list(feed(main, BI_QUAN)), "新手入门的三点心得").performClick();
        TieZiDetailsActivity detail = next(main, TieZiDetailsActivity.class);
        detail.findViewById(R.id.btn_dashang).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DaShangDialog);
        Dialog first = ShadowDialog.getLatestDialog();
        ((EditText) first.findViewById(R.id.et_num)).setText("2");
        first.findViewById(R.id.btn_commit).performClick();
        // The dialog closes once the 2-coin tip is accepted, leaving 22 − 2 = 20.
        waitFor(() -> !first.isShowing());
        // Closing the detail returns to the main frame, so the next tip goes through the feed
        // row's own button.
        detail.finish();
        row(list(feed(main, BI_QUAN)), "新手入门的三点心得").findViewById(R.id.btn_dashang).performClick();
        // The first dialog may still be the latest one, so the wait is for a different
        // DaShangDialog instance.
        waitFor(() -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog() instanceof DaShangDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The hint in the dialog shows the remaining balance of 20.
        assertTrue(((TextView) dialog.findViewById(R.id.tv_tishi)).getText().toString().contains("20"));

        ((EditText) dialog.findViewById(R.id.et_num)).setText("25");
        dialog.findViewById(R.id.btn_commit).performClick();
        // 25 is more than 20: the toast appears, the dialog stays open and nothing is taken.
        assertEquals("元世界币不足", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(20, me.coin, 0.001);

        // a lone decimal point is no amount
        ((EditText) dialog.findViewById(R.id.et_num)).setText(".");
        dialog.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入打赏金额", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.et_num)).setText("5.5");
        dialog.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> !dialog.isShowing());
        // 20 − 5.5 = 14.5 left after the second tip.
        assertEquals(14.5, me.coin, 0.001);
        // The author receives both tips: 2 + 5.5 = 7.5 on top of the starting balance.
        assertEquals(authorCoin + 7.5, author.coin, 0.001);
    }

    /**
     * Publishes from the main frame's add button, checking the required fields, the 600-character
     * limit and three picked images, then finds the post in the 互助帮 feed.
     */
    @Test
    public void publishWithThreeImagesFromTheTabPage() throws Exception {
        // Four pictures with orders 1 to 4, so p4 is the newest and p1 the oldest.
        for (int i = 1; i <= 4; i++) {
            mediaFile("Pictures", "p" + i + ".png", i);
        }
        MainActivity main = community("13600009041");
        main.findViewById(R.id.btnAdd).performClick();
        FaBuActivity fabu = next(main, FaBuActivity.class);

        // title and text are required, the text holds at most 600 characters
        fabu.findViewById(R.id.tv_finish).performClick();
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) fabu.findViewById(R.id.et_title)).setText("三张图的帖子");
        fabu.findViewById(R.id.tv_finish).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        EditText content = fabu.findViewById(R.id.et_content);
        // A 601-character string of one repeated character is set; the field keeps 600 and the
        // counter reads "600/600".
        content.setText(new String(new char[601]).replace('\0', '字'));
        assertEquals(600, content.length());
        assertEquals("600/600", text(fabu, R.id.tv_zishu));
        // Replaced with a short text so the post can go through.
        content.setText("今天的学习成果");

        // the gallery hands back the newest three pictures, which are uploaded
        fabu.findViewById(R.id.btn_shangchuan_tupian).performClick();
        RecyclerView grid = fabu.findViewById(R.id.mRecyclerView);
        waitFor(() -> grid.getAdapter().getItemCount() == 3);
        fabu.findViewById(R.id.tv_finish).performClick();
        // The publish screen finishing is taken as the post being accepted.
        waitFor(fabu::isFinishing);

        // the tab page's button posts to 互助帮; a pull shows it there
        RecyclerView huZhu = list(feed(main, HU_ZHU));
        pull(huZhu);
        waitFor(() -> titles(huZhu).contains("三张图的帖子"));
        // A post with three images gets the three-image row type.
        assertTrue(huZhu.getChildViewHolder(row(huZhu, "三张图的帖子")) instanceof ChuangYiQiangItemAdapter.ImageThreeItem);
    }

    /**
     * Publishes from the BI_QUAN tab's own add button: a picture is picked first, then a video
     * replaces it, and the feed shows a video row.
     */
    @Test
    public void publishVideoWithItsCoverFromTheBiQuanTab() throws Exception {
        // the clip's first frame, as a decoder would give it
        File video = mediaFile("Movies", "clip.mp4", 1);
        mediaFile("Pictures", "first.png", 2);
        // Registers a bitmap at time 1 for the clip's path, so a MediaMetadataRetriever in the app
        // gets a frame back for the cover.
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 1, Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888));
        // Granted up front so picking the media raises no permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = community("13600009051");
        // The BI_QUAN tab's add button, whose post lands in that tab.
        feed(main, BI_QUAN).getView().findViewById(R.id.btn_add).performClick();
        FaBuActivity fabu = next(main, FaBuActivity.class);
        ((EditText) fabu.findViewById(R.id.et_title)).setText("一段视频");
        ((EditText) fabu.findViewById(R.id.et_content)).setText("课堂实录");
        // a picture first, then a video in its place: only the video goes with the post
        fabu.findViewById(R.id.btn_shangchuan_tupian).performClick();
        // One picture is in the grid before the video is picked.
        waitFor(() -> ((RecyclerView) fabu.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount() == 1);
        fabu.findViewById(R.id.btn_shangchuan_shipin).performClick();
        // fl_video becoming visible is the sign that the video took the picture's place.
        waitFor(() -> fabu.findViewById(R.id.fl_video).getVisibility() == View.VISIBLE);
        fabu.findViewById(R.id.tv_finish).performClick();
        waitFor(fabu::isFinishing);

        RecyclerView biQuan = list(feed(main, BI_QUAN));
        pull(biQuan);
        waitFor(() -> titles(biQuan).contains("一段视频"));
        // The post shows with the video row type, not an image row.
        assertTrue(biQuan.getChildViewHolder(row(biQuan, "一段视频")) instanceof ChuangYiQiangItemAdapter.VideoItem);
    }

    /**
     * Uses a seeded account that owns a pending post and two others, and checks the pending badge,
     * cancel and confirm of deletion, and that a like from here leaves the community feed as it
     * was.
     */
    @Test
    public void myPostsShowPendingBadgeAndDeleteAfterConfirmation() {
        MainActivity main = community("13900000001");
        // Taken before leaving the feed, to compare with the feed's titles after the like at the
        // end.
        List<String> feedTitles = titles(list(feed(main, BI_QUAN)));
        // fl_four switches the main frame to its fourth page; layout() lets that page be built
        // before its button is clicked.
        main.findViewById(R.id.fl_four).performClick();
        layout();
        main.findViewById(R.id.btn_jiayuan).performClick();
        MyJiaYuanActivity mine = next(main, MyJiaYuanActivity.class);
        // The own-posts screen uses the same tab positions as the feeds, so BI_QUAN picks its
        // first tab.
        RecyclerView meta = list(tab(mine.getSupportFragmentManager(), BI_QUAN));
        waitFor(() -> titles(meta).contains("待审核的新想法"));
        View pending = row(meta, "待审核的新想法");
        assertEquals(View.VISIBLE, pending.findViewById(R.id.iv_shenhe).getVisibility());
        assertEquals(View.GONE, row(meta, "周末复盘").findViewById(R.id.iv_shenhe).getVisibility());

        // 取消 keeps the post, 删除 removes it
        row(meta, "待审核的新想法").findViewById(R.id.btn_shanchu).performClick();
        // btn_left is the dialog's cancel button; the post stays in the list.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
        assertTrue(titles(meta).contains("待审核的新想法"));
        row(meta, "待审核的新想法").findViewById(R.id.btn_shanchu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitFor(() -> !titles(meta).contains("待审核的新想法"));
        // Asks the backend for the account's list, so the deletion is checked beyond the screen.
        JsonObject left = call("/capi/mymetalist", backend.store.byTel("13900000001").token, "{\"currentPage\":1,\"pageSize\":20}");
        assertFalse(left.toString().contains("待审核的新想法"));

        // a post opened from here and liked updates this list, not the community feed
        row(meta, "今日行情随想").performClick();
        TieZiDetailsActivity detail = next(mine, TieZiDetailsActivity.class);
        detail.findViewById(R.id.btn_dianzan).performClick();
        waitFor(() -> detail.findViewById(R.id.iv_zan).isSelected());
        // Only titles are compared; they must match the snapshot taken at the start.
        assertEquals(feedTitles, titles(list(feed(main, BI_QUAN))));
    }

    /**
     * Posts from the 互助帮 and 随手记 tabs' add buttons, then checks the own-posts tabs: each holds its
     * one post, and the tab with none shows its empty view.
     */
    @Test
    public void eachTabsAddButtonPostsToItsFamilyAndAnEmptyListShowsTheEmptyView() {
        MainActivity main = community("13600009061");
        // The two tabs name their add buttons differently, btn_add and btnAdd.
        publishFrom(main, feed(main, HU_ZHU).getView().findViewById(R.id.btn_add), "互助新帖");
        publishFrom(main, feed(main, SUI_SHOU_JI).getView().findViewById(R.id.btnAdd), "随手新记");
        // Started directly rather than through the main frame's fourth page.
        MyJiaYuanActivity mine = start(MyJiaYuanActivity.class);
        FragmentManager tabs = mine.getSupportFragmentManager();
        // each tab loads on its own: wait for all three answers
        waitFor(() -> list(tab(tabs, HU_ZHU)).getAdapter().getItemCount() == 3
                && list(tab(tabs, SUI_SHOU_JI)).getAdapter().getItemCount() == 3
                && tab(tabs, BI_QUAN).getView().findViewById(R.id.iv_empty).getVisibility() == View.VISIBLE);
        assertEquals(List.of("互助新帖"), titles(list(tab(tabs, HU_ZHU))));
        assertEquals(List.of("随手新记"), titles(list(tab(tabs, SUI_SHOU_JI))));
        assertEquals(View.VISIBLE, tab(tabs, BI_QUAN).getView().findViewById(R.id.iv_empty).getVisibility());
        // A tab with posts keeps its empty view INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, tab(tabs, HU_ZHU).getView().findViewById(R.id.iv_empty).getVisibility());
    }

    // ---- helpers ----

    private void publishFrom(MainActivity main, View addButton, String title) {
        // Opens the publish screen from the given button, fills the title and a text derived from
        // it, and returns once the screen finishes.
        addButton.performClick();
        FaBuActivity fabu = next(main, FaBuActivity.class);
        ((EditText) fabu.findViewById(R.id.et_title)).setText(title);
        ((EditText) fabu.findViewById(R.id.et_content)).setText(title + "的内容");
        fabu.findViewById(R.id.tv_finish).performClick();
        waitFor(fabu::isFinishing);
    }

    /** Signed in, the main frame on the community page, its three feeds loaded. */
    private static MainActivity community(String tel) {
        signedIn(tel);
        MainActivity main = start(MainActivity.class);
        // fl_three switches the main frame to the community page; layout() lets its child pager
        // create the three feed fragments.
        main.findViewById(R.id.fl_three).performClick();
        layout();
        for (int i = 0; i < 3; i++) {
            RecyclerView rv = list(feed(main, i));
            // More than 2 items means at least one post beyond the refresh header and footer.
            waitFor(() -> rv.getAdapter().getItemCount() > 2);
        }
        return main;
    }

    private static Fragment feed(MainActivity main, int index) {
        // The community page is the main pager's fragment at position 2, found under the
        // "android:switcher:<pager id>:<position>" tag a FragmentPagerAdapter gives its pages; its
        // child pager uses the same view id.
        ThreeFragment three = (ThreeFragment) main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.mViewPager + ":2");
        return tab(three.getChildFragmentManager(), index);
    }

    private static Fragment tab(FragmentManager fm, int index) {
        // Fails here when the pager has not created the fragment at that position.
        Fragment f = fm.findFragmentByTag("android:switcher:" + R.id.mViewPager + ":" + index);
        assertNotNull(f);
        return f;
    }

    private static RecyclerView list(Fragment f) {
        return f.getView().findViewById(R.id.mCXRecyclerView);
    }

    private static void layout() {
        // Advances the main looper by 100 ms, running layout and anything else posted in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The item view at adapter position i (0 is the refresh header), scrolled into view as a user would. */
    private static View rowAt(RecyclerView rv, int i) {
        // Scrolling first makes sure the row at i is laid out even if it was off screen.
        rv.scrollToPosition(i);
        RecyclerView.ViewHolder h = null;
        // until the list has laid out the row that is there now (the refresh header and the
        // footer have the wrapper's view types from 10000 on)
        for (int tries = 0; tries < 10 && (h == null || h.getItemViewType() >= 10000); tries++) {
            layout();
            h = rv.findViewHolderForAdapterPosition(i);
        }
        assertNotNull(h);
        return h.itemView;
    }

    /** The texts of view id in the rows from position first on, the load-more footer left out, once the requests sent are answered. */
    private static List<String> texts(RecyclerView rv, int first, int id) {
        // Waits for pending answers first, then lays out, so the rows read reflect every request
        // already sent.
        answered();
        layout();
        List<String> texts = new ArrayList<>();
        // Stops before the last position, the footer; with 22 items and first = 1 it reads
        // positions 1 to 20, that is 20 texts.
        for (int i = first; i < rv.getAdapter().getItemCount() - 1; i++) {
            texts.add(text(rowAt(rv, i), id));
        }
        return texts;
    }

    private static List<String> titles(RecyclerView rv) {
        // Starting at 1 skips the refresh header.
        return texts(rv, 1, R.id.tv_title);
    }

    private static View row(RecyclerView rv, String title) {
        // Title index k sits at adapter position k + 1 because of the header.
        int i = titles(rv).indexOf(title);
        assertTrue("no row " + title, i >= 0);
        return rowAt(rv, i + 1);
    }

    /** The comments' texts; the post's card comes first, after the refresh header. */
    private static List<String> comments(TieZiDetailsActivity detail) {
        // Position 0 is the refresh header and 1 the post's card, so comments start at 2.
        return texts(detail.findViewById(R.id.mCXRecyclerView), 2, R.id.tv_content);
    }

    private static View commentRow(TieZiDetailsActivity detail, String content) {
        int i = comments(detail).indexOf(content);
        assertTrue("no comment " + content, i >= 0);
        // Comment index k sits at adapter position k + 2.
        return rowAt(detail.findViewById(R.id.mCXRecyclerView), i + 2);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        // Searches the whole window, so any view of the activity can be read by id.
        return text(activity.getWindow().getDecorView(), id);
    }

    /** A pull down from the top of the list and release, as the finger does it. */
    private static void pull(RecyclerView rv) {
        // The pull must start at the top of the list for the refresh header to take it.
        rv.scrollToPosition(0);
        layout();
        // The touch starts at y = 20, moves in 20-pixel steps to y = 1000 with event times y ms
        // after the down, and is released there after 1020 ms.
        long down = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 50, 20, 0));
        for (int y = 40; y <= 1000; y += 20) {
            rv.dispatchTouchEvent(MotionEvent.obtain(down, down + y, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(down, down + 1020, MotionEvent.ACTION_UP, 50, 1000, 0));
        // Lets the refresh that the release starts get going.
        layout();
    }

    /** The path the full-screen preview opened by from shows. */
    private static String previewed(Activity from) {
        // getNextStartedActivity takes the intent off the queue, so each call reads the next
        // started activity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(PictureExternalPreviewActivity.class.getName(), intent.getComponent().getClassName());
        // The shown path is the entry of the "paths" list at "position"; a missing position gives
        // -1 and the get throws, failing the test.
        return intent.getStringArrayListExtra("paths").get(intent.getIntExtra("position", -1));
    }

    /** A file with image bytes in a public media folder, order giving its age (higher is newer). */
    private static File mediaFile(String folder, String name, int order) throws Exception {
        // The public folder is created if absent; the file is written in it under the given name.
        File dir = Environment.getExternalStoragePublicDirectory(folder);
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        // The red channel grows with order (order 2 gives rgb(80, 90, 160)), so each picture's
        // bytes differ.
        bitmap.eraseColor(Color.rgb(40 * order, 90, 160));
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        // Modified time is now minus 60 s plus order seconds: order 4 is 56 s old, order 1 is 59 s
        // old, so higher is newer and all lie in the past.
        file.setLastModified(System.currentTimeMillis() - 60_000 + order * 1000L);
        return file;
    }

    /** A session token for another account of the stand-in. */
    private static String token(String tel) {
        // Holds the store's lock across lookup, creation and sign-in, so these steps are not
        // interleaved with other code that takes the same lock.
        synchronized (backend.store) {
            Store.User u = backend.store.byTel(tel);
            // An existing account for the number is reused; otherwise one is created before
            // signing in.
            return backend.store.signIn(u != null ? u : backend.store.newUser(tel));
        }
    }

    /** A request straight to the stand-in, as another user's app would send it; its data. */
    private static JsonObject call(String path, String token, String json) {
        JsonObject body = JsonParser.parseString(json).getAsJsonObject();
        // The token travels in the JSON body as reqToken, not in a header.
        body.addProperty("reqToken", token);
        Request request = new Request.Builder().url(backend.url() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        // A fresh client for each call; try-with-resources closes the response.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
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
