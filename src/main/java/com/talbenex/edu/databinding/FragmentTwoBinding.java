/*
 * Wraps the fragment_two layout, exposing its LinearLayout root, a ViewPager and a
 * SlidingTabLayout. inflate builds the view tree and hands it to bind. bind resolves mViewPager
 * and then tabLayout, and fails with a NullPointerException naming the first id not found.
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

public final class FragmentTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  private FragmentTwoBinding(@NonNull LinearLayout rootView, @NonNull ViewPager mViewPager,
      @NonNull SlidingTabLayout tabLayout) {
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
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwoBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces nested ifs. Any failed lookup breaks out with id still holding that
    // view's id, which skips the constructor and falls through to the exception.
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

      // Only reached when both lookups returned non-null, so the @NonNull fields hold. The cast
      // requires a LinearLayout root.
      return new FragmentTwoBinding((LinearLayout) rootView, mViewPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
