/*
 * Binds the item_duihuan_jilu layout, with a LinearLayout root, to a ZoomImageView and four
 * TextViews. inflate creates the tree and hands it to bind, which finds each child by id in order.
 * bind either stores them all through the private constructor or throws naming the first id that
 * is absent.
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
import com.talbenex.edu.view.ZoomImageView;

public final class ItemDuihuanJiluBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZoomImageView btnFuzhi;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvSjb;

  @NonNull
  public final TextView tvTime;

  private ItemDuihuanJiluBinding(@NonNull LinearLayout rootView, @NonNull ZoomImageView btnFuzhi,
      @NonNull TextView tvOrderId, @NonNull TextView tvQq, @NonNull TextView tvSjb,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnFuzhi = btnFuzhi;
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
  public static ItemDuihuanJiluBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is unattached and lacks container layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuihuanJiluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_duihuan_jilu, parent, false);
    // When attaching, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuihuanJiluBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_fuzhi;
      // The assignment casts to ZoomImageView, so a btn_fuzhi view of another class throws
      // ClassCastException rather than counting as missing.
      ZoomImageView btnFuzhi = rootView.findViewById(id);
      if (btnFuzhi == null) {
        break missingId;
      }

      // Ids from here on match the field names exactly, e.g. R.id.tvOrderId, so renaming an id in
      // the layout breaks this lookup at compile time.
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

      // Lookups stop at the first null: if everything up to tvSjb is found but tvTime is not, id
      // holds R.id.tvTime and the message names it.
      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all five
      // lookups succeed.
      return new ItemDuihuanJiluBinding((LinearLayout) rootView, btnFuzhi, tvOrderId, tvQq, tvSjb,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
