/*
 * Binds the activity_my_interests layout and exposes a ViewPager and a SlidingTabLayout as typed
 * final fields. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * mViewPager and then tabLayout, and builds the binding only if both exist; otherwise it throws,
 * naming the missing ID.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.talbenex.edu.R;

public final class ActivityMyInterestsBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout, so a layout with another root class fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  private ActivityMyInterestsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager mViewPager, @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.mViewPager = mViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies layout params, and the addView
    // below attaches the root when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInterestsBinding bind(@NonNull View rootView) {
    int id;
    // If mViewPager is found but tabLayout is not, id is left at R.id.tabLayout, the break skips
    // the constructor, and the exception names tabLayout.
    missingId: {
      id = R.id.mViewPager;
      ViewPager mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityMyInterestsBinding((LinearLayout) rootView, mViewPager, tabLayout);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
