/*
 * Binds the fragment_bi_quan layout, a FrameLayout root with an add-button ImageView, an ImageView
 * named ivEmpty and a CXRecyclerView. inflate builds the tree, attaches it only when asked, and
 * hands the root to bind. bind checks btn_add, iv_empty and mCXRecyclerView in that order and
 * throws for the first missing one. Otherwise it returns a binding whose three views are fixed.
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

public final class FragmentBiQuanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final CXRecyclerView mCXRecyclerView;

  private FragmentBiQuanBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnAdd,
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
  public static FragmentBiQuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the views with no parent, so the caller decides where the root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself, which bind needs, while the parent still
    // sets LayoutParams. In a fragment, the attachToParent argument is normally false, because the
    // framework adds the view itself.
    View root = inflater.inflate(R.layout.fragment_bi_quan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBiQuanBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be reported.
    int id;
    // Each null lookup breaks to the error path with id set to the ID just tried. For example, a
    // layout lacking only iv_empty passes btn_add and then reports iv_empty.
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

      // The cast requires a FrameLayout root; another root type throws ClassCastException after
      // the lookups.
      return new FragmentBiQuanBinding((FrameLayout) rootView, btnAdd, ivEmpty, mCXRecyclerView);
    }
    // The numeric ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
