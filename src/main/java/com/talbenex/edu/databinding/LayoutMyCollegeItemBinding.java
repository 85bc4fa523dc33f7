/*
 * Holds the two views of layout_my_college_item, a CXRecyclerView and a MultipleStatusView, under
 * a LinearLayout root. inflate builds the tree and hands its root to bind, which finds both
 * children by id and either returns a filled binding or throws naming the first one missing.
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

public final class LayoutMyCollegeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CXRecyclerView recycleView;

  @NonNull
  public final MultipleStatusView statusView;

  private LayoutMyCollegeItemBinding(@NonNull LinearLayout rootView,
      @NonNull CXRecyclerView recycleView, @NonNull MultipleStatusView statusView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyCollegeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyCollegeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is done below so bind gets the layout
    // root, not the parent, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_college_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyCollegeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // recycle_view is checked before status_view, so when both are absent the exception names
      // recycle_view.
      id = R.id.recycle_view;
      CXRecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.status_view;
      MultipleStatusView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      // The root cast comes only after both lookups pass; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new LayoutMyCollegeItemBinding((LinearLayout) rootView, recycleView, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
