/*
 * Wraps the root of R.layout.activity_wxpay_entry, which has no child views with ids that need a
 * field. Either inflate overload inflates the layout and passes the root to bind, which rejects
 * null and casts it to ConstraintLayout.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;

public final class ActivityWxpayEntryBinding implements ViewBinding {
  /**
   * The binding's only field; getRoot returns it as a ConstraintLayout, so no cast is needed at
   * the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Reached only through bind, after its null check.
   */
  private ActivityWxpayEntryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityWxpayEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxpayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; attaching, if asked, happens in the next
    // step.
    View root = inflater.inflate(R.layout.activity_wxpay_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binding needs only a null check and a cast, since no child lookups are made.
   */
  @NonNull
  public static ActivityWxpayEntryBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException here.
    return new ActivityWxpayEntryBinding((ConstraintLayout) rootView);
  }
}
