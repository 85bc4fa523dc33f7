/*
 * Inflates or wraps the fragment_sui_shou_ji layout and keeps typed references to its root
 * FrameLayout, the btnAdd and iv_empty images and a CXRecyclerView. Both inflate overloads end in
 * bind. bind looks up each view under the root and throws if one is absent, so a returned binding
 * always has every field set.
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

public final class FragmentSuiShouJiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final CXRecyclerView mCXRecyclerView;

  private FragmentSuiShouJiBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnAdd,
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
  public static FragmentSuiShouJiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuiShouJiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, and false keeps the root
    // detached. Attaching happens by hand below, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_sui_shou_ji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuiShouJiBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, with iv_empty absent, btnAdd is found, the next check breaks, and the
    // message ends with the resource name of iv_empty.
    missingId: {
      id = R.id.btnAdd;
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

      return new FragmentSuiShouJiBinding((FrameLayout) rootView, btnAdd, ivEmpty, mCXRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
