/*
 * Binds the dialog_text_set_item layout, whose LinearLayout root doubles as the llNight field,
 * plus two TextView buttons, a tv_permissions TextView and two plain Views. inflate builds the
 * detached tree, attaches it to a parent on request, and calls bind. bind looks up each child by
 * ID and throws with the first missing ID's name. llNight is taken from the root without a lookup,
 * so it can never be the missing one.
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

public final class DialogTextSetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCannel;

  @NonNull
  public final TextView btnOk;

  /**
   * llNight and getRoot() return the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout llNight;

  @NonNull
  public final TextView tvPermissions;

  /**
   * view01 and view02 are typed as plain View, so any widget carrying those IDs passes the lookup
   * without a cast failure.
   */
  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  private DialogTextSetItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCannel,
      @NonNull TextView btnOk, @NonNull LinearLayout llNight, @NonNull TextView tvPermissions,
      @NonNull View view01, @NonNull View view02) {
    this.rootView = rootView;
    this.btnCannel = btnCannel;
    this.btnOk = btnOk;
    this.llNight = llNight;
    this.tvPermissions = tvPermissions;
    this.view01 = view01;
    this.view02 = view02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextSetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attaching, so the root is left
    // unparented.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation yields the layout root itself; the optional addView below does the
    // attaching. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_text_set_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextSetItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be reported.
    int id;
    // A null from any lookup breaks to the error path, with id holding the ID that failed.
    missingId: {
      id = R.id.btn_cannel;
      TextView btnCannel = rootView.findViewById(id);
      if (btnCannel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // The root itself serves as llNight, so no findViewById is done and id is not updated here.
      // If the root is not a LinearLayout, the cast throws ClassCastException before
      // tv_permissions is checked.
      LinearLayout llNight = (LinearLayout) rootView;

      id = R.id.tv_permissions;
      TextView tvPermissions = rootView.findViewById(id);
      if (tvPermissions == null) {
        break missingId;
      }

      id = R.id.view_01;
      View view01 = rootView.findViewById(id);
      if (view01 == null) {
        break missingId;
      }

      id = R.id.view_02;
      View view02 = rootView.findViewById(id);
      if (view02 == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as llNight, so both fields refer to the same
      // view.
      return new DialogTextSetItemBinding((LinearLayout) rootView, btnCannel, btnOk, llNight,
          tvPermissions, view01, view02);
    }
    // The failed ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
