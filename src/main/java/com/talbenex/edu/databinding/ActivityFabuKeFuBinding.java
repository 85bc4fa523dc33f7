/*
 * Binds the activity_fabu_ke_fu layout. It looks up the same ids with the same view types as
 * ActivityFaBuBinding, under a LinearLayout root. inflate creates the tree and passes it to bind.
 * bind verifies each required view in order, reuses the root as clAll, and wraps title_bar in an
 * IncWhiteNavBarBinding before building the instance. The first id it cannot find is reported in a
 * NullPointerException.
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

public final class ActivityFabuKeFuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnShangchuanShipin;

  @NonNull
  public final LinearLayout btnShangchuanTupian;

  /**
   * Refers to the root itself, so clAll and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout clAll;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final CircleImageView ivVideo;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Nested binding produced from the included title_bar view; its children are reached through it.
   */
  @NonNull
  public final IncWhiteNavBarBinding titleBar;

  @NonNull
  public final TextView tvZishu;

  /**
   * Private so the only route to an instance is bind, after every view has been checked non-null.
   */
  private ActivityFabuKeFuBinding(@NonNull LinearLayout rootView,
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
  public static ActivityFabuKeFuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFabuKeFuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; the root is attached by the explicit addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fabu_ke_fu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFabuKeFuBinding bind(@NonNull View rootView) {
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

      // Taken from the root without a lookup, so id keeps R.id.btn_shangchuan_tupian here. A root
      // that is not a LinearLayout throws ClassCastException at this point, before et_content and
      // the later ids are checked.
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
      // Built before tv_zishu is checked, so a missing tv_zishu discards this nested binding and
      // the error reports tv_zishu.
      IncWhiteNavBarBinding binding_titleBar = IncWhiteNavBarBinding.bind(titleBar);

      // This is the last check; only when tv_zishu is found is the instance constructed below.
      id = R.id.tv_zishu;
      TextView tvZishu = rootView.findViewById(id);
      if (tvZishu == null) {
        break missingId;
      }

      return new ActivityFabuKeFuBinding((LinearLayout) rootView, btnShangchuanShipin,
          btnShangchuanTupian, clAll, etContent, etTitle, flVideo, ivVideo, mRecyclerView,
          binding_titleBar, tvZishu);
    }
    // Converts the id of the failed lookup into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
