/*
 * Binds the fragment_chuang_yi_qiang layout: a FrameLayout root holding an ImageView named btnAdd,
 * an ImageView named ivEmpty and a CXRecyclerView. inflate creates the view tree, optionally
 * attaches it, and hands the root to bind. bind resolves btn_add, iv_empty and mCXRecyclerView in
 * order and returns a binding only when all three exist. The first missing ID is reported through
 * a NullPointerException.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;
import com.talbenex.edu.view.CXRecycleView.CXRecyclerView;

public final class FragmentChuangYiQiangBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * The field name is the resource ID mCXRecyclerView unchanged.
   */
  @NonNull
  public final CXRecyclerView mCXRecyclerView;

  private FragmentChuangYiQiangBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView ivEmpty, @NonNull CXRecyclerView mCXRecyclerView) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivEmpty = ivEmpty;
    this.mCXRecyclerView = mCXRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChuangYiQiangBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChuangYiQiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is not allowed to attach, so that it returns the inflated root itself and not the
    // parent. The optional addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chuang_yi_qiang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChuangYiQiangBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be reported.
    int id;
    // A failed lookup breaks out of this block, and id then holds the ID that was not found.
    missingId: {
      id = R.id.btn_add;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.mCXRecyclerView;
      CXRecyclerView mCXRecyclerView = rootView.findViewById(id);
      if (mCXRecyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other top element throws ClassCastException here even
      // though the children were found.
      return new FragmentChuangYiQiangBinding((FrameLayout) rootView, btnAdd, ivEmpty,
          mCXRecyclerView);
    }
    // The message names the missing view by its resource name rather than by its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
