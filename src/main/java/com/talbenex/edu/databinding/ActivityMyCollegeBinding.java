/*
 * Binds the activity_my_college layout and exposes twelve of its child views as typed final
 * fields: five LinearLayout containers, five TextView fields, a ViewPager and a SlidingTabLayout
 * from the flyco tablayout library. Callers use an inflate overload, which inflates the layout and
 * passes the root to bind, or call bind on an existing tree. bind resolves all twelve children by
 * ID in a fixed order and builds the binding only if all of them exist. Otherwise it throws a
 * NullPointerException naming the first missing ID, so no partly filled binding is ever returned.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.talbenex.edu.R;

public final class ActivityMyCollegeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so a layout with another root
   * class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFhz;

  @NonNull
  public final LinearLayout llFirstStu;

  @NonNull
  public final LinearLayout llHz;

  @NonNull
  public final LinearLayout llTwoStu;

  @NonNull
  public final LinearLayout llZl;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvFhz;

  @NonNull
  public final TextView tvHz;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvZl;

  /**
   * Private, so bind is the only constructor caller and every field it receives is already known
   * to be non-null.
   */
  private ActivityMyCollegeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFhz,
      @NonNull LinearLayout llFirstStu, @NonNull LinearLayout llHz, @NonNull LinearLayout llTwoStu,
      @NonNull LinearLayout llZl, @NonNull ViewPager mViewPager, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvFhz, @NonNull TextView tvHz, @NonNull TextView tvOne,
      @NonNull TextView tvTwo, @NonNull TextView tvZl) {
    this.rootView = rootView;
    this.llFhz = llFhz;
    this.llFirstStu = llFirstStu;
    this.llHz = llHz;
    this.llTwoStu = llTwoStu;
    this.llZl = llZl;
    this.mViewPager = mViewPager;
    this.tabLayout = tabLayout;
    this.tvFhz = tvFhz;
    this.tvHz = tvHz;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvZl = tvZl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the tree is built detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; a non-null parent only lends layout params, and
    // attachment is done explicitly below when requested.
    View root = inflater.inflate(R.layout.activity_my_college, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollegeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, and a null result breaks out with that ID still
    // held. For example, if tabLayout is absent, the five LinearLayout lookups and mViewPager
    // succeed, id is left at R.id.tabLayout, and control skips the constructor and goes to the
    // throw. A view found under an ID but of the wrong class fails with a ClassCastException at
    // its assignment instead.
    missingId: {
      id = R.id.llFhz;
      LinearLayout llFhz = rootView.findViewById(id);
      if (llFhz == null) {
        break missingId;
      }

      id = R.id.ll_firstStu;
      LinearLayout llFirstStu = rootView.findViewById(id);
      if (llFirstStu == null) {
        break missingId;
      }

      id = R.id.llHz;
      LinearLayout llHz = rootView.findViewById(id);
      if (llHz == null) {
        break missingId;
      }

      id = R.id.ll_twoStu;
      LinearLayout llTwoStu = rootView.findViewById(id);
      if (llTwoStu == null) {
        break missingId;
      }

      id = R.id.llZl;
      LinearLayout llZl = rootView.findViewById(id);
      if (llZl == null) {
        break missingId;
      }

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

      id = R.id.tv_fhz;
      TextView tvFhz = rootView.findViewById(id);
      if (tvFhz == null) {
        break missingId;
      }

      id = R.id.tv_hz;
      TextView tvHz = rootView.findViewById(id);
      if (tvHz == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_zl;
      TextView tvZl = rootView.findViewById(id);
      if (tvZl == null) {
        break missingId;
      }

      return new ActivityMyCollegeBinding((LinearLayout) rootView, llFhz, llFirstStu, llHz,
          llTwoStu, llZl, mViewPager, tabLayout, tvFhz, tvHz, tvOne, tvTwo, tvZl);
    }
    // getResourceName maps the failing numeric ID to its text name so the exception identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
