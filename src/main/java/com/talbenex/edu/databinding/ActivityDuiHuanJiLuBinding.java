/*
 * Binds the activity_dui_huan_ji_lu layout, whose LinearLayout root holds a CXRecyclerView, a
 * MultipleStatusView and an included title bar. inflate builds the tree and defers to bind. bind
 * checks the three ids in order, wraps the title bar in its own IncWhiteNavBarBinding and then
 * constructs the instance. The first missing id aborts with a NullPointerException naming it.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;
import com.talbenex.edu.view.CXRecycleView.CXRecyclerView;
import com.talbenex.edu.view.MultipleStatusView;

public final class ActivityDuiHuanJiLuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CXRecyclerView mCXRecyclerView;

  @NonNull
  public final MultipleStatusView statusView;

  /**
   * A nested binding for the included bar rather than the raw view; the bar's children are reached
   * through it.
   */
  @NonNull
  public final IncWhiteNavBarBinding titleBar;

  private ActivityDuiHuanJiLuBinding(@NonNull LinearLayout rootView,
      @NonNull CXRecyclerView mCXRecyclerView, @NonNull MultipleStatusView statusView,
      @NonNull IncWhiteNavBarBinding titleBar) {
    this.rootView = rootView;
    this.mCXRecyclerView = mCXRecyclerView;
    this.statusView = statusView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuiHuanJiLuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuiHuanJiLuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the manual addView below needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dui_huan_ji_lu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuiHuanJiLuBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.mCXRecyclerView;
      CXRecyclerView mCXRecyclerView = rootView.findViewById(id);
      if (mCXRecyclerView == null) {
        break missingId;
      }

      id = R.id.statusView;
      MultipleStatusView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View and handed to IncWhiteNavBarBinding.bind. Anything that call
      // throws propagates out of this method unchanged.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      IncWhiteNavBarBinding binding_titleBar = IncWhiteNavBarBinding.bind(titleBar);

      // The cast throws ClassCastException if the root is not a LinearLayout, even though all
      // three views were found.
      return new ActivityDuiHuanJiLuBinding((LinearLayout) rootView, mCXRecyclerView, statusView,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
