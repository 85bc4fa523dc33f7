/*
 * Binds the single required child of R.layout.activity_video_details to a typed field under a
 * FrameLayout root. The inflate overloads create the view tree and pass it to bind, which either
 * finds recycleView and builds the instance or throws, naming the missing id.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;
import com.talbenex.edu.view.CXRecycleView.CXRecyclerView;

public final class ActivityVideoDetailsBinding implements ViewBinding {
  /**
   * Set only through bind, which casts the given view to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CXRecyclerView recycleView;

  /**
   * Private; bind calls it once recycleView has been found.
   */
  private ActivityVideoDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull CXRecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the return value is the layout root; attaching, if
    // asked, happens below.
    View root = inflater.inflate(R.layout.activity_video_details, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one lookup is made, so a failure can only name recycleView.
   */
  @NonNull
  public static ActivityVideoDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.recycleView;
      CXRecyclerView recycleView = rootView.findViewById(R.id.recycleView);
      if (recycleView == null) {
        break missingId;
      }

      // A root of any class other than FrameLayout fails here with ClassCastException.
      return new ActivityVideoDetailsBinding((FrameLayout) rootView, recycleView);
    }
    // getResourceName turns the integer id into a readable name of the form package:id/recycleView
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
