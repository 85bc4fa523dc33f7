/*
 * Gives typed access to a layout whose root is a LinearLayout holding one text view and one image
 * view. Either inflate overload creates the root view and passes it to bind. bind finds both
 * children by id and builds the binding only when both are present. If one is absent, it throws a
 * NullPointerException that names the missing id.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;

public final class RecyclelistviewFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listviewFootMore;

  @NonNull
  public final ImageView listviewFootProgress;

  private RecyclelistviewFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listviewFootMore, @NonNull ImageView listviewFootProgress) {
    this.rootView = rootView;
    this.listviewFootMore = listviewFootMore;
    this.listviewFootProgress = listviewFootProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclelistviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclelistviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attaching happens below; attachToParent true needs a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.recyclelistview_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclelistviewFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so after a break the id still holds the one that
    // failed; with the text view present and the image absent, the message names
    // listview_foot_progress.
    missingId: {
      id = R.id.listview_foot_more;
      TextView listviewFootMore = rootView.findViewById(id);
      if (listviewFootMore == null) {
        break missingId;
      }

      id = R.id.listview_foot_progress;
      ImageView listviewFootProgress = rootView.findViewById(id);
      if (listviewFootProgress == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new RecyclelistviewFooterBinding((LinearLayout) rootView, listviewFootMore,
          listviewFootProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
