/*
 * Binds the activity_fa_bu layout, whose LinearLayout root holds: two LinearLayout buttons, two
 * EditTexts, a FrameLayout, a CircleImageView, a RecyclerView, an included title bar and a
 * TextView. inflate builds the tree and calls bind. bind checks each required id in turn, takes
 * clAll from the root itself rather than by lookup, and wraps the title bar in an
 * IncWhiteNavBarBinding. A missing id ends binding with a NullPointerException that names it.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;
import com.talbenex.edu.view.CircleImageView;

public final class ActivityFaBuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnShangchuanShipin;

  @NonNull
  public final LinearLayout btnShangchuanTupian;

  /**
   * Same object as rootView and getRoot(); it is set from the root cast, not found by id.
   */
  @NonNull
  public final LinearLayout clAll;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout flVideo;

  /**
   * The layout must declare iv_video as a CircleImageView (or a subclass), or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivVideo;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Holds the nested binding for the included bar, not the bar view itself.
   */
  @NonNull
  public final IncWhiteNavBarBinding titleBar;

  @NonNull
  public final TextView tvZishu;

  private ActivityFaBuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnShangchuanShipin, @NonNull LinearLayout btnShangchuanTupian,
      @NonNull LinearLayout clAll, @NonNull EditText etContent, @NonNull EditText etTitle,
      @NonNull FrameLayout flVideo, @NonNull CircleImageView ivVideo,
      @NonNull RecyclerView mRecyclerView, @NonNull IncWhiteNavBarBinding titleBar,
      @NonNull TextView tvZishu) {
    this.rootView = rootView;
    this.btnShangchuanShipin = btnShangchuanShipin;
    this.btnShangchuanTupian = btnShangchuanTupian;
    this.clAll = clAll;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.flVideo = flVideo;
    this.ivVideo = ivVideo;
    this.mRecyclerView = mRecyclerView;
    this.titleBar = titleBar;
    this.tvZishu = tvZishu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaBuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaBuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root suitable LayoutParams; the addView
    // below attaches it and needs parent non-null.
    View root = inflater.inflate(R.layout.activity_fa_bu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaBuBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.btn_shangchuan_shipin;
      LinearLayout btnShangchuanShipin = rootView.findViewById(id);
      if (btnShangchuanShipin == null) {
        break missingId;
      }

      id = R.id.btn_shangchuan_tupian;
      LinearLayout btnShangchuanTupian = rootView.findViewById(id);
      if (btnShangchuanTupian == null) {
        break missingId;
      }

      // No id lookup here: the root serves as this view, so id is not updated and this step cannot
      // trigger the missing-view error. The cast runs before the remaining checks, so a
      // non-LinearLayout root fails with ClassCastException even when later views are absent.
      LinearLayout clAll = (LinearLayout) rootView;

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_video;
      CircleImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is created before tv_zishu is checked. If tv_zishu then turns out
      // missing, this binding is discarded and the error names tv_zishu.
      IncWhiteNavBarBinding binding_titleBar = IncWhiteNavBarBinding.bind(titleBar);

      id = R.id.tv_zishu;
      TextView tvZishu = rootView.findViewById(id);
      if (tvZishu == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already held in clAll, so the root and
      // clAll always match.
      return new ActivityFaBuBinding((LinearLayout) rootView, btnShangchuanShipin,
          btnShangchuanTupian, clAll, etContent, etTitle, flVideo, ivVideo, mRecyclerView,
          binding_titleBar, tvZishu);
    }
    // Resolves the id left by the failed step into its qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
