/*
 * Shows a list of posts in a RecyclerView and picks one of five row layouts for each post based on
 * which media URLs it has: one, two or three pictures, an inline video, or text only. Binding
 * fills in the author, time, title, text and counters, then wires shared helpers. shenheAndShanchu
 * handles the review badge and delete button in the "my" list, shareZanShang handles the comment,
 * tip, share and like buttons, and lookImgBig opens the full-screen picture preview. Delete and
 * like requests update the shared mDatas list in their success callbacks and then call
 * notifyDataSetChanged, so the rows rebind from the changed data. Video rows play inside the list,
 * and holderVideo tracks the last player that reported resume so that starting another video
 * pauses it.
 */
package com.talbenex.edu.ui.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.talbenex.edu.R;
import com.talbenex.edu.base.BaseActivity;
import com.talbenex.edu.dialog.DaShangDialog;
import com.talbenex.edu.dialog.PublicDialog;
import com.talbenex.edu.dialog.WxShareSelectDialog;
import com.talbenex.edu.net.request.IResponseView;
import com.talbenex.edu.net.request.RequestParams;
import com.talbenex.edu.ui.main.bean.JiaYuanListBean;
import com.talbenex.edu.ui.main.bean.ListZanBean;
import com.talbenex.edu.ui.main.bean.UsercoinOverBean;
import com.talbenex.edu.ui.main.home.TieZiDetailsActivity;
import com.talbenex.edu.utils.YuanBiUtils;
import com.talbenex.edu.utils.camera.ImgBigLookUtils;
import com.talbenex.edu.utils.loadImg.ImageLoader;
import com.talbenex.edu.view.CircleImageView;
import com.talbenex.edu.view.SpannableFoldTextViews;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Every bind and every click reads mDatas.get(position) directly, so any change made to the list
 * elsewhere has to be followed by a notify call before the next bind or click.
 */
public class ChuangYiQiangItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflating, image loading, dialogs and requests. The loading dialog is opened and
     * closed only when this is a BaseActivity; otherwise requests run with no progress view.
     */
    private Context mContext;
    /**
     * This is the same list object the caller passed in, not a copy. Removing a deleted post and
     * storing like counts here also change the caller's list. It may be null, which getItemCount
     * reports as zero rows.
     */
    private List<JiaYuanListBean.DataListBean> mDatas;
    /**
     * Only the value "my" turns on the review badge and delete button in shenheAndShanchu; the
     * default "all" or any other value hides the delete button.
     */
    private String type = "all";
    /**
     * Stored into each bound bean through setTab_position, so the bean carries the tab it was
     * shown under; it stays 0 with the two-argument constructor.
     */
    private int tab_position = 0;

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder. Each
     * picture code equals the number of picture slots in its layout, and VIDEO uses -1 so it
     * cannot equal a picture count.
     */
    private final int IMG_NO = 0;
    private final int IMG_ONE = 1;
    private final int IMG_TWO = 2;
    private final int IMG_THREE = 3;
    private final int VIDEO = -1;
    private int mprePosition = -1;

    /**
     * Leaves type at "all", tab_position at 0 and familyType at the int default 0. Rows therefore
     * show no delete button, and the detail screen and share dialog receive familyType 0.
     */
    public ChuangYiQiangItemAdapter(Context context, List<JiaYuanListBean.DataListBean> datas) {
        mContext = context;
        mDatas = datas;
    }

    /**
     * familyType is not used by the adapter itself; it is passed on to the detail screen and the
     * share dialog on each click.
     */
    public ChuangYiQiangItemAdapter(Context context, List<JiaYuanListBean.DataListBean> datas, String type, int tab_position,int familyType) {
        mContext = context;
        mDatas = datas;
        this.type = type;
        this.tab_position = tab_position;
        this.familyType = familyType;
    }

    /**
     * Inflates the layout that matches the code from getItemViewType and wraps it in the holder
     * class whose instanceof branch onBindViewHolder handles. attachToRoot is false because
     * RecyclerView adds the row to the parent itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case IMG_NO:  //没图片
                view = inflater.inflate(R.layout.item_chuangyiqiang, parent, false);
                return new ImageNoItem(view);
            case IMG_ONE:  //一张图片
                view = inflater.inflate(R.layout.item_chuangyiqiang_one, parent, false);
                return new ImageOneItem(view);
            case IMG_TWO:  //二张图片
                view = inflater.inflate(R.layout.item_chuangyiqiang_two, parent, false);
                return new ImageTwoItem(view);
            case IMG_THREE:  //三张图片
                view = inflater.inflate(R.layout.item_chuangyiqiang_three, parent, false);
                return new ImageThreeItem(view);

            case VIDEO:  //视频
                view = inflater.inflate(R.layout.item_chuangyiqiang_shipin, parent, false);
                return new VideoItem(view);

        }
        return null;
    }

    /**
     * Every branch repeats the same steps for its holder class: load images, set texts and counts,
     * apply the "my" controls, store the index and tab in the bean, then wire the card click and
     * action buttons. The listeners capture position, and the notifyDataSetChanged calls after a
     * like or delete rebind the visible rows, which refreshes those captured indexes.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ImageNoItem) {
            ImageLoader.loadImage(mContext, mDatas.get(position).getUserPortraitUrl(), ((ImageNoItem) holder).iv_head);
            ((ImageNoItem) holder).tv_name.setText(mDatas.get(position).getUserNikname());
            ((ImageNoItem) holder).tv_time.setText(mDatas.get(position).getCreateTimeStr());
            ((ImageNoItem) holder).tv_title.setText(mDatas.get(position).getIdeaTitle());
            ((ImageNoItem) holder).tv_content.setText(mDatas.get(position).getIdeaText());
            ((ImageNoItem) holder).tv_pinglun_num.setText(mDatas.get(position).getSubCount() + "");
            ((ImageNoItem) holder).tv_zan_num.setText(mDatas.get(position).getGiveCount() + "");

            // Decides, from type and ideaStatus, whether the review badge and delete button are
            // visible for this row.
            shenheAndShanchu(((ImageNoItem) holder).iv_shenhe, ((ImageNoItem) holder).btn_shanchu, position);

            // The bean records its own list index and tab before it is handed over on click.
            mDatas.get(position).setPosition(position);
            mDatas.get(position).setTab_position(tab_position);

            ((ImageNoItem) holder).cl_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the whole bean and familyType to the detail screen; tapping anywhere
                    // on the card does the same thing as the comment button wired in
                    // shareZanShang.
                    TieZiDetailsActivity.actionStart(mContext, mDatas.get(position), familyType);
                }
            });

            shareZanShang(((ImageNoItem) holder).iv_zan, ((ImageNoItem) holder).tv_zan_num,
                    ((ImageNoItem) holder).btn_fenxiang, ((ImageNoItem) holder).btn_dianzan, ((ImageNoItem) holder).btn_dashang
                    , ((ImageNoItem) holder).btn_pinglun, position);


        } else if (holder instanceof ImageOneItem) {
            // The first picture comes from the file 1 URL; the avatar is loaded separately into
            // iv_head.
            ImageLoader.loadImage(mContext, mDatas.get(position).getIdeaFile1Url(), ((ImageOneItem) holder).iv_img_one);
            ImageLoader.loadImage(mContext, mDatas.get(position).getUserPortraitUrl(), ((ImageOneItem) holder).iv_head);
            ((ImageOneItem) holder).tv_name.setText(mDatas.get(position).getUserNikname());
            ((ImageOneItem) holder).tv_time.setText(mDatas.get(position).getCreateTimeStr());
            ((ImageOneItem) holder).tv_title.setText(mDatas.get(position).getIdeaTitle());
            ((ImageOneItem) holder).tv_content.setText(mDatas.get(position).getIdeaText());
            ((ImageOneItem) holder).tv_pinglun_num.setText(mDatas.get(position).getSubCount() + "");
            ((ImageOneItem) holder).tv_zan_num.setText(mDatas.get(position).getGiveCount() + "");

            shenheAndShanchu(((ImageOneItem) holder).iv_shenhe, ((ImageOneItem) holder).btn_shanchu, position);

            mDatas.get(position).setPosition(position);
            mDatas.get(position).setTab_position(tab_position);

            ((ImageOneItem) holder).cl_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TieZiDetailsActivity.actionStart(mContext, mDatas.get(position),familyType);

                }
            });
            shareZanShang(((ImageOneItem) holder).iv_zan, ((ImageOneItem) holder).tv_zan_num,
                    ((ImageOneItem) holder).btn_fenxiang, ((ImageOneItem) holder).btn_dianzan, ((ImageOneItem) holder).btn_dashang
                    , ((ImageOneItem) holder).btn_pinglun, position);

            // Only the first thumbnail is passed; the null slots get no click listener.
            lookImgBig(position, ((ImageOneItem) holder).iv_img_one, null, null);


        } else if (holder instanceof ImageTwoItem) {
            // Slots are filled in file order, file 1 into the first view and file 2 into the
            // second.
            ImageLoader.loadImage(mContext, mDatas.get(position).getIdeaFile1Url(), ((ImageTwoItem) holder).iv_img_one);
            ImageLoader.loadImage(mContext, mDatas.get(position).getIdeaFile2Url(), ((ImageTwoItem) holder).iv_img_two);
            ImageLoader.loadImage(mContext, mDatas.get(position).getUserPortraitUrl(), ((ImageTwoItem) holder).iv_head);
            ((ImageTwoItem) holder).tv_name.setText(mDatas.get(position).getUserNikname());
            ((ImageTwoItem) holder).tv_time.setText(mDatas.get(position).getCreateTimeStr());
            ((ImageTwoItem) holder).tv_title.setText(mDatas.get(position).getIdeaTitle());
            ((ImageTwoItem) holder).tv_content.setText(mDatas.get(position).getIdeaText());
            ((ImageTwoItem) holder).tv_pinglun_num.setText(mDatas.get(position).getSubCount() + "");
            ((ImageTwoItem) holder).tv_zan_num.setText(mDatas.get(position).getGiveCount() + "");

            shenheAndShanchu(((ImageTwoItem) holder).iv_shenhe, ((ImageTwoItem) holder).btn_shanchu, position);

            mDatas.get(position).setPosition(position);
            mDatas.get(position).setTab_position(tab_position);
            ((ImageTwoItem) holder).cl_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TieZiDetailsActivity.actionStart(mContext, mDatas.get(position),familyType);

                }
            });
            shareZanShang(((ImageTwoItem) holder).iv_zan, ((ImageTwoItem) holder).tv_zan_num,
                    ((ImageTwoItem) holder).btn_fenxiang, ((ImageTwoItem) holder).btn_dianzan, ((ImageTwoItem) holder).btn_dashang
                    , ((ImageTwoItem) holder).btn_pinglun, position);

            // Both thumbnails get listeners that open the same shared preview list.
            lookImgBig(position, ((ImageTwoItem) holder).iv_img_one, ((ImageTwoItem) holder).iv_img_two, null);

        } else if (holder instanceof ImageThreeItem) {
            // Each of the three slots loads its matching file URL in order.
            ImageLoader.loadImage(mContext, mDatas.get(position).getIdeaFile1Url(), ((ImageThreeItem) holder).iv_img_one);
            ImageLoader.loadImage(mContext, mDatas.get(position).getIdeaFile2Url(), ((ImageThreeItem) holder).iv_img_two);
            ImageLoader.loadImage(mContext, mDatas.get(position).getIdeaFile3Url(), ((ImageThreeItem) holder).iv_img_three);
            ImageLoader.loadImage(mContext, mDatas.get(position).getUserPortraitUrl(), ((ImageThreeItem) holder).iv_head);
            ((ImageThreeItem) holder).tv_name.setText(mDatas.get(position).getUserNikname());
            ((ImageThreeItem) holder).tv_time.setText(mDatas.get(position).getCreateTimeStr());
            ((ImageThreeItem) holder).tv_title.setText(mDatas.get(position).getIdeaTitle());
            ((ImageThreeItem) holder).tv_content.setText(mDatas.get(position).getIdeaText());
            ((ImageThreeItem) holder).tv_pinglun_num.setText(mDatas.get(position).getSubCount() + "");
            ((ImageThreeItem) holder).tv_zan_num.setText(mDatas.get(position).getGiveCount() + "");

            shenheAndShanchu(((ImageThreeItem) holder).iv_shenhe, ((ImageThreeItem) holder).btn_shanchu, position);

            mDatas.get(position).setPosition(position);
            mDatas.get(position).setTab_position(tab_position);

            ((ImageThreeItem) holder).cl_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TieZiDetailsActivity.actionStart(mContext, mDatas.get(position),familyType);

                }
            });

            shareZanShang(((ImageThreeItem) holder).iv_zan, ((ImageThreeItem) holder).tv_zan_num,
                    ((ImageThreeItem) holder).btn_fenxiang, ((ImageThreeItem) holder).btn_dianzan, ((ImageThreeItem) holder).btn_dashang
                    , ((ImageThreeItem) holder).btn_pinglun, position);

            // All three slots get listeners; the third one opens the last entry of the preview
            // list.
            lookImgBig(position, ((ImageThreeItem) holder).iv_img_one, ((ImageThreeItem) holder).iv_img_two, ((ImageThreeItem) holder).iv_img_three);

        } else if (holder instanceof VideoItem) {

            // iv_img_one of a video row also loads the file 1 URL; this view is not passed to
            // lookImgBig, so tapping it opens no preview.
            ImageLoader.loadImage(mContext, mDatas.get(position).getIdeaFile1Url(), ((VideoItem) holder).iv_img_one);
            ImageLoader.loadImage(mContext, mDatas.get(position).getUserPortraitUrl(), ((VideoItem) holder).iv_head);
            ((VideoItem) holder).tv_name.setText(mDatas.get(position).getUserNikname());
            ((VideoItem) holder).tv_time.setText(mDatas.get(position).getCreateTimeStr());
            ((VideoItem) holder).tv_title.setText(mDatas.get(position).getIdeaTitle());
            ((VideoItem) holder).tv_content.setText(mDatas.get(position).getIdeaText());
            ((VideoItem) holder).tv_pinglun_num.setText(mDatas.get(position).getSubCount() + "");
            ((VideoItem) holder).tv_zan_num.setText(mDatas.get(position).getGiveCount() + "");

            // The model takes the video URL and the cover image from the bean; the playAction
            // value is passed to the player as is.
            SuperPlayerModel model = new SuperPlayerModel();
            model.url = mDatas.get(position).getIdeaFileUrl();
            model.coverPictureUrl = mDatas.get(position).getIdeaFileLogoUrl();
            model.playAction = 2;
            ((VideoItem) holder).superVodPlayerView.playWithModel(model);
            ((VideoItem) holder).superVodPlayerView.setListener(new SuperPlayerView.OnItemClickLitener() {
                // When this row's player reports resume, the tracked video row is paused and this
                // row becomes the tracked one, so starting a second video stops the first.
                @Override
                public void onResume() {
                    if (holderVideo != null) {
                        holderVideo.superVodPlayerView.onPause();
                    }
                    holderVideo = ((VideoItem) holder);

                }
            });
            ((VideoItem) holder).superVodPlayerView.setLoop(true); //循环播放
            ((VideoItem) holder).superVodPlayerView.showOrHideBackBtn(false); //隐藏返回
            ((VideoItem) holder).superVodPlayerView.showOrHideZuiDaHuaBtn(false); //去掉最大化

            shenheAndShanchu(((VideoItem) holder).iv_shenhe, ((VideoItem) holder).btn_shanchu, position);

            mDatas.get(position).setPosition(position);
            mDatas.get(position).setTab_position(tab_position);
            ((VideoItem) holder).cl_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the player's current playback time into the bean before the bean goes
                    // to the detail screen.
                    mDatas.get(position).setStartTime(((VideoItem) holder).superVodPlayerView.getCurrentPlaybackTime());
                    TieZiDetailsActivity.actionStart(mContext, mDatas.get(position),familyType);

                }
            });

            shareZanShang(((VideoItem) holder).iv_zan, ((VideoItem) holder).tv_zan_num,
                    ((VideoItem) holder).btn_fenxiang, ((VideoItem) holder).btn_dianzan, ((VideoItem) holder).btn_dashang
                    , ((VideoItem) holder).btn_pinglun, position);
        }
    }

    /**
     * Pauses a video row's player when the row leaves the window, for example when it is scrolled
     * off screen, so it does not keep playing out of sight. Other holder types need no cleanup
     * here.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        if (holder instanceof VideoItem) {
            ((VideoItem) holder).superVodPlayerView.onPause();
        }
    }

    /**
     * Builds the preview list from the non-empty image URLs in the order file 1, 2, 3. Each given
     * thumbnail then opens that list at its own URL's index, so an empty earlier URL does not shift
     * it: with URLs 2 and 3 set, tapping the third thumbnail opens index 1, the third URL. Views
     * passed as null get no listener.
     */
    public void lookImgBig(final int position, CircleImageView imgOne, CircleImageView imgTwo, CircleImageView imgThree) {
        // The list is built once per bind and shared by all three listeners, so every tap in a row
        // opens the same set of up to three entries.
        final List<LocalMedia> localMedias = new ArrayList<>();
        if (!TextUtils.isEmpty(mDatas.get(position).getIdeaFile1Url())) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(mDatas.get(position).getIdeaFile1Url());
            localMedias.add(localMedia);
        }
        if (!TextUtils.isEmpty(mDatas.get(position).getIdeaFile2Url())) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(mDatas.get(position).getIdeaFile2Url());
            localMedias.add(localMedia);
        }
        if (!TextUtils.isEmpty(mDatas.get(position).getIdeaFile3Url())) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(mDatas.get(position).getIdeaFile3Url());
            localMedias.add(localMedia);
        }
        // Each listener is set only for a slot the caller passed; the index it opens is computed
        // when it is clicked.
        if (imgOne != null) {
            imgOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImgBigLookUtils.lookBig(mContext, 0, localMedias);
                }
            });
        }
        if (imgTwo != null) {
            imgTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens index 1 when file 1 has a URL, because entry 0 is then file 1;
                    // otherwise it opens 0. Example: with URLs 1 and 2 set, the list is [file1,
                    // file2] and this opens index 1.
                    ImgBigLookUtils.lookBig(mContext, TextUtils.isEmpty(mDatas.get(position).getIdeaFile1Url()) ? 0 : 1, localMedias);
                }
            });
        }
        if (imgThree != null) {
            imgThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // size - 1 is the last entry. A third slot exists only in three-picture rows,
                    // which getItemViewType gives only when file 3 is set, so this is file 3's
                    // entry. With all three URLs set, a size of 3 gives index 2.
                    ImgBigLookUtils.lookBig(mContext, localMedias.size() - 1, localMedias);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Checks from the highest picture slot down, so the highest non-empty slot decides the layout.
     * Only file 3 set gives IMG_THREE; files 1 and 2 set with file 3 empty give IMG_TWO. The video
     * URL counts only when all three picture URLs are empty, and a post with none of them gets
     * IMG_NO.
     */
    @Override
    public int getItemViewType(int position) {
        if (!TextUtils.isEmpty(mDatas.get(position).getIdeaFile3Url())) {
            return IMG_THREE;
        } else if (!TextUtils.isEmpty(mDatas.get(position).getIdeaFile2Url())) {
            return IMG_TWO;
        } else if (!TextUtils.isEmpty(mDatas.get(position).getIdeaFile1Url())) {
            return IMG_ONE;
        } else if (!TextUtils.isEmpty(mDatas.get(position).getIdeaFileUrl())) {
            return VIDEO;
        } else {
            return IMG_NO;
        }
    }

    /**
     * Text-only row. The four other holder classes hold the same views plus their picture or
     * player slots, all found by the same ids in their own layouts.
     */
    public static class ImageNoItem extends RecyclerView.ViewHolder {

        ConstraintLayout cl_all;
        ImageView iv_head;
        TextView tv_name;
        TextView tv_time;
        TextView tv_title;
        SpannableFoldTextViews tv_content;
        LinearLayout btn_fenxiang;
        LinearLayout btn_pinglun;
        LinearLayout btn_dianzan;
        LinearLayout btn_dashang;
        TextView tv_pinglun_num;
        TextView tv_zan_num;
        ImageView iv_shenhe;
        ImageView btn_shanchu;
        ImageView iv_zan;

        public ImageNoItem(@NonNull View itemView) {
            super(itemView);

            // Views are looked up once here and reused on every rebind of this holder.
            cl_all = itemView.findViewById(R.id.cl_all);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            btn_fenxiang = itemView.findViewById(R.id.btn_fenxiang);
            btn_pinglun = itemView.findViewById(R.id.btn_pinglun);
            btn_dianzan = itemView.findViewById(R.id.btn_dianzan);
            btn_dashang = itemView.findViewById(R.id.btn_dashang);
            tv_pinglun_num = itemView.findViewById(R.id.tv_pinglun_num);
            tv_zan_num = itemView.findViewById(R.id.tv_zan_num);
            iv_shenhe = itemView.findViewById(R.id.iv_shenhe);
            btn_shanchu = itemView.findViewById(R.id.btn_shanchu);
            iv_zan = itemView.findViewById(R.id.iv_zan);
        }
    }

    /**
     * Adds one picture slot typed as CircleImageView, the type lookImgBig takes.
     */
    public static class ImageOneItem extends RecyclerView.ViewHolder {
        ConstraintLayout cl_all;
        ImageView iv_head;
        CircleImageView iv_img_one;
        TextView tv_name;
        TextView tv_time;
        TextView tv_title;
        SpannableFoldTextViews tv_content;
        LinearLayout btn_fenxiang;
        LinearLayout btn_pinglun;
        LinearLayout btn_dianzan;
        LinearLayout btn_dashang;
        TextView tv_pinglun_num;
        TextView tv_zan_num;
        ImageView iv_shenhe;
        ImageView btn_shanchu;
        ImageView iv_zan;

        public ImageOneItem(@NonNull View itemView) {
            super(itemView);

            cl_all = itemView.findViewById(R.id.cl_all);
            iv_head = itemView.findViewById(R.id.iv_head);
            iv_img_one = itemView.findViewById(R.id.iv_img_one);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            btn_fenxiang = itemView.findViewById(R.id.btn_fenxiang);
            btn_pinglun = itemView.findViewById(R.id.btn_pinglun);
            btn_dianzan = itemView.findViewById(R.id.btn_dianzan);
            btn_dashang = itemView.findViewById(R.id.btn_dashang);
            tv_pinglun_num = itemView.findViewById(R.id.tv_pinglun_num);
            tv_zan_num = itemView.findViewById(R.id.tv_zan_num);
            iv_shenhe = itemView.findViewById(R.id.iv_shenhe);
            btn_shanchu = itemView.findViewById(R.id.btn_shanchu);
            iv_zan = itemView.findViewById(R.id.iv_zan);
        }
    }

    /**
     * Adds the second picture slot, which gets the file 2 URL.
     */
    public static class ImageTwoItem extends RecyclerView.ViewHolder {
        ConstraintLayout cl_all;
        ImageView iv_head;
        CircleImageView iv_img_one;
        CircleImageView iv_img_two;
        TextView tv_name;
        TextView tv_time;
        TextView tv_title;
        SpannableFoldTextViews tv_content;
        LinearLayout btn_fenxiang;
        LinearLayout btn_pinglun;
        LinearLayout btn_dianzan;
        LinearLayout btn_dashang;
        TextView tv_pinglun_num;
        TextView tv_zan_num;
        ImageView iv_shenhe;
        ImageView btn_shanchu;
        ImageView iv_zan;

        public ImageTwoItem(@NonNull View itemView) {
            super(itemView);

            cl_all = itemView.findViewById(R.id.cl_all);
            iv_head = itemView.findViewById(R.id.iv_head);
            iv_img_one = itemView.findViewById(R.id.iv_img_one);
            iv_img_two = itemView.findViewById(R.id.iv_img_two);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            btn_fenxiang = itemView.findViewById(R.id.btn_fenxiang);
            btn_pinglun = itemView.findViewById(R.id.btn_pinglun);
            btn_dianzan = itemView.findViewById(R.id.btn_dianzan);
            btn_dashang = itemView.findViewById(R.id.btn_dashang);
            tv_pinglun_num = itemView.findViewById(R.id.tv_pinglun_num);
            tv_zan_num = itemView.findViewById(R.id.tv_zan_num);
            iv_shenhe = itemView.findViewById(R.id.iv_shenhe);
            btn_shanchu = itemView.findViewById(R.id.btn_shanchu);
            iv_zan = itemView.findViewById(R.id.iv_zan);
        }
    }

    /**
     * Adds a third picture slot, which opens the last preview entry in lookImgBig.
     */
    public static class ImageThreeItem extends RecyclerView.ViewHolder {
        ConstraintLayout cl_all;
        ImageView iv_head;
        CircleImageView iv_img_one;
        CircleImageView iv_img_two;
        CircleImageView iv_img_three;
        TextView tv_name;
        TextView tv_time;
        TextView tv_title;
        SpannableFoldTextViews tv_content;
        LinearLayout btn_fenxiang;
        LinearLayout btn_pinglun;
        LinearLayout btn_dianzan;
        LinearLayout btn_dashang;
        TextView tv_pinglun_num;
        TextView tv_zan_num;
        ImageView iv_shenhe;
        ImageView btn_shanchu;
        ImageView iv_zan;

        public ImageThreeItem(@NonNull View itemView) {
            super(itemView);

            cl_all = itemView.findViewById(R.id.cl_all);
            iv_head = itemView.findViewById(R.id.iv_head);
            iv_img_one = itemView.findViewById(R.id.iv_img_one);
            iv_img_two = itemView.findViewById(R.id.iv_img_two);
            iv_img_three = itemView.findViewById(R.id.iv_img_three);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            btn_fenxiang = itemView.findViewById(R.id.btn_fenxiang);
            btn_pinglun = itemView.findViewById(R.id.btn_pinglun);
            btn_dianzan = itemView.findViewById(R.id.btn_dianzan);
            btn_dashang = itemView.findViewById(R.id.btn_dashang);
            tv_pinglun_num = itemView.findViewById(R.id.tv_pinglun_num);
            tv_zan_num = itemView.findViewById(R.id.tv_zan_num);
            iv_shenhe = itemView.findViewById(R.id.iv_shenhe);
            btn_shanchu = itemView.findViewById(R.id.btn_shanchu);
            iv_zan = itemView.findViewById(R.id.iv_zan);
        }
    }


    /**
     * iv_img_one here is a plain ImageView and is never given to lookImgBig; superVodPlayerView is
     * the inline player that onPause and onViewDetachedFromWindow pause.
     */
    public static class VideoItem extends RecyclerView.ViewHolder {
        ConstraintLayout cl_all;
        ImageView iv_head;
        ImageView iv_img_one;
        SuperPlayerView superVodPlayerView;
        TextView tv_name;
        TextView tv_time;
        TextView tv_title;
        SpannableFoldTextViews tv_content;
        LinearLayout btn_fenxiang;
        LinearLayout btn_pinglun;
        LinearLayout btn_dianzan;
        LinearLayout btn_dashang;
        TextView tv_pinglun_num;
        TextView tv_zan_num;
        ImageView iv_shenhe;
        ImageView btn_shanchu;
        ImageView iv_zan;

        public VideoItem(@NonNull View itemView) {
            super(itemView);

            cl_all = itemView.findViewById(R.id.cl_all);
            iv_head = itemView.findViewById(R.id.iv_head);
            iv_img_one = itemView.findViewById(R.id.iv_img_one);
            superVodPlayerView = itemView.findViewById(R.id.superVodPlayerView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            btn_fenxiang = itemView.findViewById(R.id.btn_fenxiang);
            btn_pinglun = itemView.findViewById(R.id.btn_pinglun);
            btn_dianzan = itemView.findViewById(R.id.btn_dianzan);
            btn_dashang = itemView.findViewById(R.id.btn_dashang);
            tv_pinglun_num = itemView.findViewById(R.id.tv_pinglun_num);
            tv_zan_num = itemView.findViewById(R.id.tv_zan_num);
            iv_shenhe = itemView.findViewById(R.id.iv_shenhe);
            btn_shanchu = itemView.findViewById(R.id.btn_shanchu);
            iv_zan = itemView.findViewById(R.id.iv_zan);
        }
    }


    /**
     * The badge is shown only in the "my" list for posts whose ideaStatus is 0 and is hidden there
     * otherwise. Outside the "my" list, only the delete button is hidden.
     */
    public void shenheAndShanchu(final ImageView shenhe, ImageView shanchu, final int position) {
        if ("my".equals(type)) {
            if (mDatas.get(position).getIdeaStatus() == 0) {//0待审核
                shenhe.setVisibility(View.VISIBLE);
            } else {
                shenhe.setVisibility(View.GONE);
            }
            // The delete button is visible for every row of the "my" list, whatever the post's
            // status.
            shanchu.setVisibility(View.VISIBLE);
            shanchu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete request is sent only after the user confirms in the dialog; the
                    // left button sends nothing.
                    PublicDialog.getInstance(mContext).setTitle("温馨提示").setContent("您确定要删除此条记录么")
                            .setButtonLeftName("取消").setButtonRightName("删除").setRightListener(new PublicDialog.OnItemsRightClickListener() {
                        @Override
                        public void rightListener() {
                            //删除
                            if (mContext instanceof BaseActivity) {
                                ((BaseActivity) mContext).getLoadingDialog();
                            }
                            // Posts the idea id as JSON to the delete endpoint. The loading dialog
                            // opened just above is closed in both callbacks.
                            RequestParams.getInstance(mContext)
                                    .setUrl("/capi/delidea")
                                    .addParams("ideaId", mDatas.get(position).getIdeaId())
                                    .setOnResponse(new IResponseView<Object>() {
                                        @Override
                                        public void onSuccess(Object bean) {

                                            // On success the post is removed locally and the whole
                                            // list rebinds, so later rows move to one lower index
                                            // and their listeners pick up the new indexes.
                                            mDatas.remove(position);
                                            notifyDataSetChanged();
                                            if (mContext instanceof BaseActivity) {
                                                ((BaseActivity) mContext).closeLoadingView();
                                            }
                                        }

                                        @Override
                                        public void onFailure(int code, String message) {
                                            super.onFailure(code, message);
                                            if (mContext instanceof BaseActivity) {
                                                ((BaseActivity) mContext).closeLoadingView();
                                            }
                                        }
                                    })
                                    .postJson();

                        }
                    }).init().show();
                }
            });
        } else {
            shanchu.setVisibility(View.GONE);
        }
    }

    /**
     * Set only by the five-argument constructor and forwarded to TieZiDetailsActivity and
     * WxShareSelectDialog.
     */
    private int familyType;

    /**
     * Wires the four action buttons for the post at position and shows its like state. A
     * giveStatus of 1 marks iv_zan as selected; any other value clears it.
     */
    public void shareZanShang(final ImageView iv_zan, final TextView textView,
                              LinearLayout btn_fenxiang, LinearLayout btn_dianzan, LinearLayout btn_dashang, LinearLayout btn_pinglun, final int position) {
        if (mDatas.get(position).getGiveStatus() == 1) {//0未点赞  1已点赞
            iv_zan.setSelected(true);
        } else {
            iv_zan.setSelected(false);
        }


        // The comment button opens the same detail screen as tapping the card.
        btn_pinglun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TieZiDetailsActivity.actionStart(mContext, mDatas.get(position),familyType);

            }
        });
        //打赏
        btn_dashang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打赏功能
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).getLoadingDialog();
                }
                // The tip dialog needs the user's coin balance, so the balance is fetched first.
                // The dialog opens only on success, with the post's id and the remaining coins; on
                // failure only the loading view is closed.
                YuanBiUtils.getInstance(mContext).getCoin(new IResponseView<UsercoinOverBean>() {
                    @Override
                    public void onSuccess(UsercoinOverBean bean) {
                        super.onSuccess(bean);
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).closeLoadingView();
                        }
                        DaShangDialog.getInstance(mContext).setIdeaId(mDatas.get(position).getIdeaId()).setAllCoinNum(bean.getCoinLeftover()).init().show();

                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).closeLoadingView();
                        }
                    }
                });


            }
        });

        btn_fenxiang.setOnClickListener(v -> {
            // The share dialog gets type 2, the idea id as a string and familyType.
            WxShareSelectDialog.getInstance(mContext).setType(2, mDatas.get(position).getIdeaId() + "").setFamilyType(familyType).init().show();
        });


        btn_dianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog opens before the request is chosen, and both branches close
                // it in their success and failure callbacks.
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).getLoadingDialog();
                }
                // The button toggles: a giveStatus of 0 sends a like, and any other value sends a
                // cancel. Both post the idea id and parse a ListZanBean.
                if (mDatas.get(position).getGiveStatus() == 0) {//0未点赞  1已点赞
                    //点赞
                    RequestParams.getInstance(mContext)
                            .setUrl("/capi/giveidea")
                            .addParams("ideaId", mDatas.get(position).getIdeaId())
                            .setOnResponseClass(ListZanBean.class)
                            .setOnResponse(new IResponseView<ListZanBean>() {
                                @Override
                                public void onSuccess(ListZanBean bean) {
                                    // The new count is taken from the server response, not added
                                    // locally, and is written both to the bean and straight into
                                    // the row's text.
                                    mDatas.get(position).setGiveCount(bean.getGiveCount());
                                    textView.setText(bean.getGiveCount() + "");

                                    // Setting status 1 makes the next tap on this row send a
                                    // cancel.
                                    mDatas.get(position).setGiveStatus(1);
                                    // The rebind recomputes iv_zan's selected state from the new
                                    // giveStatus.
                                    notifyDataSetChanged();
                                    if (mContext instanceof BaseActivity) {
                                        ((BaseActivity) mContext).closeLoadingView();
                                    }
                                }

                                @Override
                                public void onFailure(int code, String message) {
                                    super.onFailure(code, message);
                                    if (mContext instanceof BaseActivity) {
                                        ((BaseActivity) mContext).closeLoadingView();
                                    }
                                }
                            })
                            .postJson();
                } else { //取消点赞
                    RequestParams.getInstance(mContext)
                            .setUrl("/capi/cancelgiveidea")
                            .addParams("ideaId", mDatas.get(position).getIdeaId())
                            .setOnResponseClass(ListZanBean.class)
                            .setOnResponse(new IResponseView<ListZanBean>() {
                                @Override
                                public void onSuccess(ListZanBean bean) {
                                    // Works like the like branch: the count comes from the
                                    // response, and status goes back to 0 so the next tap sends a
                                    // like again.
                                    mDatas.get(position).setGiveCount(bean.getGiveCount());
                                    textView.setText(bean.getGiveCount() + "");

                                    mDatas.get(position).setGiveStatus(0);
                                    notifyDataSetChanged();
                                    if (mContext instanceof BaseActivity) {
                                        ((BaseActivity) mContext).closeLoadingView();
                                    }
                                }

                                @Override
                                public void onFailure(int code, String message) {
                                    super.onFailure(code, message);
                                    if (mContext instanceof BaseActivity) {
                                        ((BaseActivity) mContext).closeLoadingView();
                                    }
                                }
                            })
                            .postJson();

                }
            }
        });

    }

    /**
     * The video row whose player most recently reported resume. It is shared by all video rows and
     * read by onPause, and stays null until a video first resumes.
     */
    VideoItem holderVideo;

    /**
     * Lets hosting code pause the tracked video row, for example when its screen pauses; it does
     * nothing if no video has resumed yet.
     */
    public void onPause() {
        if (holderVideo != null) {
            holderVideo.superVodPlayerView.onPause();
        }

    }


    public interface OnItemClickLitener {
        void onItemDuiHuan(int position, String id);
    }

}
