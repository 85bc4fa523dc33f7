/*
 * Holds typed references to the views of R.layout.dialog_dashang under a FrameLayout root: close
 * and commit controls of the ZoomImageView and ZoomTextView types, a number field, an inner
 * LinearLayout and a text view. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up the five ids in order and throws, naming the first one that is absent;
 * otherwise it builds an instance whose final fields are all set.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;
import com.talbenex.edu.view.ZoomImageView;
import com.talbenex.edu.view.ZoomTextView;

public final class DialogDashangBinding implements ViewBinding {
  /**
   * bind casts the given view to FrameLayout, so the dialog layout's root must be of that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ZoomImageView, so the layout element must be that class or a subclass of it.
   */
  @NonNull
  public final ZoomImageView btnClose;

  /**
   * Typed as ZoomTextView; a plain TextView at btn_commit would make the assignment in bind fail
   * with ClassCastException.
   */
  @NonNull
  public final ZoomTextView btnCommit;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final LinearLayout lldialog;

  @NonNull
  public final TextView tvTishi;

  /**
   * Private; only bind constructs it, once every lookup has returned a view.
   */
  private DialogDashangBinding(@NonNull FrameLayout rootView, @NonNull ZoomImageView btnClose,
      @NonNull ZoomTextView btnCommit, @NonNull EditText etNum, @NonNull LinearLayout lldialog,
      @NonNull TextView tvTishi) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCommit = btnCommit;
    this.etNum = etNum;
    this.lldialog = lldialog;
    this.tvTishi = tvTishi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout's root layout_ attributes get no LayoutParams until
   * the view is attached.
   */
  @NonNull
  public static DialogDashangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDashangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.dialog_dashang, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks: btn_close, btn_commit, et_num, lldialog, tv_tishi.
   */
  @NonNull
  public static DialogDashangBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id must be set before the lookup, so that after a break it names the view that was not
      // found.
      id = R.id.btn_close;
      ZoomImageView btnClose = rootView.findViewById(R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      ZoomTextView btnCommit = rootView.findViewById(R.id.btn_commit);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = rootView.findViewById(R.id.et_num);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.lldialog;
      LinearLayout lldialog = rootView.findViewById(R.id.lldialog);
      if (lldialog == null) {
        break missingId;
      }

      id = R.id.tv_tishi;
      TextView tvTishi = rootView.findViewById(R.id.tv_tishi);
      if (tvTishi == null) {
        break missingId;
      }

      // Reached only if all five lookups returned views.
      return new DialogDashangBinding((FrameLayout) rootView, btnClose, btnCommit, etNum, lldialog,
          tvTishi);
    }
    // Example: with btn_close present but btn_commit absent, id holds R.id.btn_commit, and the
    // message ends with a name of the form package:id/btn_commit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
