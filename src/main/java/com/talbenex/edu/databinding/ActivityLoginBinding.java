/*
 * Binds the activity_login layout under a LinearLayout root: a CheckBox, three
 * ZoomLinearLayoutView containers and two TextViews. inflate creates the tree and passes it to
 * bind. bind finds the six views in a fixed order and returns the binding only when all exist;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;
import com.talbenex.edu.view.ZoomLinearLayoutView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * ZoomLinearLayoutView is a project view type. The layout must declare ll_login, ll_phone and
   * ll_wx with this class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ZoomLinearLayoutView llLogin;

  @NonNull
  public final ZoomLinearLayoutView llPhone;

  @NonNull
  public final ZoomLinearLayoutView llWx;

  @NonNull
  public final TextView tvXy;

  @NonNull
  public final TextView tvZc;

  /**
   * Private; only bind calls it, after confirming all six views are non-null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ZoomLinearLayoutView llLogin, @NonNull ZoomLinearLayoutView llPhone,
      @NonNull ZoomLinearLayoutView llWx, @NonNull TextView tvXy, @NonNull TextView tvZc) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.llLogin = llLogin;
    this.llPhone = llPhone;
    this.llWx = llWx;
    this.tvXy = tvXy;
    this.tvZc = tvZc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams that suit parent. The
    // explicit addView then attaches it, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Example: with check_box and ll_login present but ll_phone missing, id equals R.id.ll_phone
      // at the break, and the message names ll_phone.
      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ll_login;
      ZoomLinearLayoutView llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      ZoomLinearLayoutView llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      ZoomLinearLayoutView llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.tv_xy;
      TextView tvXy = rootView.findViewById(id);
      if (tvXy == null) {
        break missingId;
      }

      id = R.id.tv_zc;
      TextView tvZc = rootView.findViewById(id);
      if (tvZc == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if activity_login's root is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, checkBox, llLogin, llPhone, llWx,
          tvXy, tvZc);
    }
    // id holds the value set just before the failed lookup, and getResourceName gives its
    // qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
