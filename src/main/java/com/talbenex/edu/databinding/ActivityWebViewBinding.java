/*
 * Holds typed references to the views of R.layout.activity_web_view: a FrameLayout container and a
 * nested binding for the title bar. The inflate overloads inflate the layout and pass the root to
 * bind. bind checks fl_content_all and then title_bar, throws for the first one that is absent,
 * and otherwise builds the binding for the bar before creating this instance.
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

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A container inside the root, distinct from rootView.
   */
  @NonNull
  public final FrameLayout flContentAll;

  /**
   * Built by IncWhiteNavBarBinding.bind from the title_bar view.
   */
  @NonNull
  public final IncWhiteNavBarBinding titleBar;

  private ActivityWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContentAll, @NonNull IncWhiteNavBarBinding titleBar) {
    this.rootView = rootView;
    this.flContentAll = flContentAll;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater create LayoutParams from it
    // while still returning the inflated root.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    // A null parent with a true flag throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a FrameLayout holding both ids; it can also bind a view
   * already on screen.
   */
  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.fl_content_all;
      FrameLayout flContentAll = rootView.findViewById(R.id.fl_content_all);
      if (flContentAll == null) {
        break missingId;
      }

      // If fl_content_all was found but this lookup fails, the message names title_bar.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }
      IncWhiteNavBarBinding binding_titleBar = IncWhiteNavBarBinding.bind(titleBar);

      return new ActivityWebViewBinding((FrameLayout) rootView, flContentAll, binding_titleBar);
    }
    // Reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
