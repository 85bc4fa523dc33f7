/*
 * Wraps the view tree of layout_main_bottom and exposes, as final fields, its four
 * ZoomFrameLayoutView cells, four ImageView and four TextView children and one divider View. Both
 * inflate overloads end in bind, which looks each id up once under the root, so callers read
 * fields instead of calling findViewById. The root is a FrameLayout and is also handed out as
 * flAll. A binding exists only after bind has found every view; otherwise bind throws before the
 * private constructor runs.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;
import com.talbenex.edu.view.ZoomFrameLayoutView;

public final class LayoutMainBottomBinding implements ViewBinding {
  /**
   * Same object as flAll; getRoot hands it out already typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not found by id: bind casts the root itself into this field, so it and getRoot() are the same
   * view.
   */
  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final ZoomFrameLayoutView flFour;

  @NonNull
  public final ZoomFrameLayoutView flOne;

  @NonNull
  public final ZoomFrameLayoutView flThree;

  @NonNull
  public final ZoomFrameLayoutView flTwo;

  @NonNull
  public final ImageView rbtnMain1;

  @NonNull
  public final ImageView rbtnMain2;

  @NonNull
  public final ImageView rbtnMain3;

  @NonNull
  public final ImageView rbtnMain4;

  @NonNull
  public final TextView rbtnMainTv1;

  @NonNull
  public final TextView rbtnMainTv2;

  @NonNull
  public final TextView rbtnMainTv3;

  @NonNull
  public final TextView rbtnMainTv4;

  @NonNull
  public final View viewLine;

  private LayoutMainBottomBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAll,
      @NonNull ZoomFrameLayoutView flFour, @NonNull ZoomFrameLayoutView flOne,
      @NonNull ZoomFrameLayoutView flThree, @NonNull ZoomFrameLayoutView flTwo,
      @NonNull ImageView rbtnMain1, @NonNull ImageView rbtnMain2, @NonNull ImageView rbtnMain3,
      @NonNull ImageView rbtnMain4, @NonNull TextView rbtnMainTv1, @NonNull TextView rbtnMainTv2,
      @NonNull TextView rbtnMainTv3, @NonNull TextView rbtnMainTv4, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flAll = flAll;
    this.flFour = flFour;
    this.flOne = flOne;
    this.flThree = flThree;
    this.flTwo = flTwo;
    this.rbtnMain1 = rbtnMain1;
    this.rbtnMain2 = rbtnMain2;
    this.rbtnMain3 = rbtnMain3;
    this.rbtnMain4 = rbtnMain4;
    this.rbtnMainTv1 = rbtnMainTv1;
    this.rbtnMainTv2 = rbtnMainTv2;
    this.rbtnMainTv3 = rbtnMainTv3;
    this.rbtnMainTv4 = rbtnMainTv4;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root get no parent LayoutParams; use the
   * three-argument form when the target container is known.
   */
  @NonNull
  public static LayoutMainBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's LayoutParams suit that container; attaching stays false
    // here and is done by hand below, because inflating with attach set would return the parent,
    // while bind needs the layout's own root.
    View root = inflater.inflate(R.layout.layout_main_bottom, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast, not looked up; a root that is not a FrameLayout throws
      // ClassCastException here rather than the missing-view error.
      FrameLayout flAll = (FrameLayout) rootView;

      // id is set before each lookup so a break leaves it naming the view that failed: with
      // fl_four present and fl_one absent, the checks stop at fl_one and the message names it,
      // even if later views are missing too.
      id = R.id.fl_four;
      ZoomFrameLayoutView flFour = rootView.findViewById(id);
      if (flFour == null) {
        break missingId;
      }

      id = R.id.fl_one;
      ZoomFrameLayoutView flOne = rootView.findViewById(id);
      if (flOne == null) {
        break missingId;
      }

      id = R.id.fl_three;
      ZoomFrameLayoutView flThree = rootView.findViewById(id);
      if (flThree == null) {
        break missingId;
      }

      id = R.id.fl_two;
      ZoomFrameLayoutView flTwo = rootView.findViewById(id);
      if (flTwo == null) {
        break missingId;
      }

      id = R.id.rbtn_main_1;
      ImageView rbtnMain1 = rootView.findViewById(id);
      if (rbtnMain1 == null) {
        break missingId;
      }

      id = R.id.rbtn_main_2;
      ImageView rbtnMain2 = rootView.findViewById(id);
      if (rbtnMain2 == null) {
        break missingId;
      }

      id = R.id.rbtn_main_3;
      ImageView rbtnMain3 = rootView.findViewById(id);
      if (rbtnMain3 == null) {
        break missingId;
      }

      id = R.id.rbtn_main_4;
      ImageView rbtnMain4 = rootView.findViewById(id);
      if (rbtnMain4 == null) {
        break missingId;
      }

      id = R.id.rbtn_main_tv_1;
      TextView rbtnMainTv1 = rootView.findViewById(id);
      if (rbtnMainTv1 == null) {
        break missingId;
      }

      id = R.id.rbtn_main_tv_2;
      TextView rbtnMainTv2 = rootView.findViewById(id);
      if (rbtnMainTv2 == null) {
        break missingId;
      }

      id = R.id.rbtn_main_tv_3;
      TextView rbtnMainTv3 = rootView.findViewById(id);
      if (rbtnMainTv3 == null) {
        break missingId;
      }

      id = R.id.rbtn_main_tv_4;
      TextView rbtnMainTv4 = rootView.findViewById(id);
      if (rbtnMainTv4 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayoutMainBottomBinding((FrameLayout) rootView, flAll, flFour, flOne, flThree,
          flTwo, rbtnMain1, rbtnMain2, rbtnMain3, rbtnMain4, rbtnMainTv1, rbtnMainTv2, rbtnMainTv3,
          rbtnMainTv4, viewLine);
    }
    // Runs only after a break, so id holds the failed id; getResourceName turns it into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
