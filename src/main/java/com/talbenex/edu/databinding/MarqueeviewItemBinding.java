/*
 * Binds marqueeview_item: a LinearLayout root, exposed both by getRoot and as llLayout, and the
 * single TextView marquee_tv_one inside it. inflate passes the new root to bind, which casts it
 * and needs only that one lookup to succeed.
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

public final class MarqueeviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Identical to the root view; bind casts rootView into it instead of searching by id.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView marqueeTvOne;

  private MarqueeviewItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLayout,
      @NonNull TextView marqueeTvOne) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.marqueeTvOne = marqueeTvOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarqueeviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarqueeviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the root; a true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.marqueeview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarqueeviewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a LinearLayout, before the TextView lookup.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.marquee_tv_one;
      TextView marqueeTvOne = rootView.findViewById(id);
      if (marqueeTvOne == null) {
        break missingId;
      }

      return new MarqueeviewItemBinding((LinearLayout) rootView, llLayout, marqueeTvOne);
    }
    // The only way here is a null marquee_tv_one, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
