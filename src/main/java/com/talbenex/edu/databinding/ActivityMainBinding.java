/*
 * Binds the activity_main layout and exposes its three child views as typed final fields. An
 * inflate overload inflates the layout and hands the root to bind, or a caller can bind an
 * existing tree directly. bind looks up mViewPager, main_bottom_view and view_line in that order
 * and throws, naming the first one that is absent.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;
import com.talbenex.edu.view.MainBottomLayout;
import com.talbenex.edu.view.NoSwipeViewPager;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * bind casts the root it is given to RelativeLayout, so a root of any other class fails with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoSwipeViewPager mViewPager;

  @NonNull
  public final MainBottomLayout mainBottomView;

  @NonNull
  public final View viewLine;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull NoSwipeViewPager mViewPager, @NonNull MainBottomLayout mainBottomView,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.mViewPager = mViewPager;
    this.mainBottomView = mainBottomView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, while a non-null parent still shapes its
    // layout params; the addView below attaches the root when asked, and needs a non-null parent
    // to do so.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // If view_line is missing, the first two lookups succeed, id is left at R.id.view_line, and
    // the break skips the constructor so the exception names that resource.
    missingId: {
      id = R.id.mViewPager;
      NoSwipeViewPager mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.main_bottom_view;
      MainBottomLayout mainBottomView = rootView.findViewById(id);
      if (mainBottomView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, mViewPager, mainBottomView,
          viewLine);
    }
    // getResourceName gives the text name of the ID that broke the block, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
