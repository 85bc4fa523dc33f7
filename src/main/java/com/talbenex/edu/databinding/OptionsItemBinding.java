/*
 * Binds the four TextViews of options_item, namely tvOrderId, tvQq, tvSjb and tvTime, under a
 * LinearLayout root. inflate creates the tree, attaches it to parent only when asked, and hands it
 * to bind. bind looks the ids up in that order and throws NullPointerException with the resource
 * name of the first one absent.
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

import com.talbenex.edu.R;

public final class OptionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvSjb;

  @NonNull
  public final TextView tvTime;

  private OptionsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrderId,
      @NonNull TextView tvQq, @NonNull TextView tvSjb, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvOrderId = tvOrderId;
    this.tvQq = tvQq;
    this.tvSjb = tvSjb;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the item root; the parent only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.options_item, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the view that failed; with
      // tvOrderId present and tvQq missing, the message names tvQq.
      id = R.id.tvOrderId;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvQq;
      TextView tvQq = rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tvSjb;
      TextView tvSjb = rootView.findViewById(id);
      if (tvSjb == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout fails this
      // cast.
      return new OptionsItemBinding((LinearLayout) rootView, tvOrderId, tvQq, tvSjb, tvTime);
    }
    // getResourceName turns the int id into its package:type/entry name so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
