/*
 * Binds the eight required views of the dialog_pinglun layout to final public fields: an
 * ImageView, a TextView button, an EditText, a CircleImageView, two LinearLayouts, a
 * CXRecyclerView and one more TextView. inflate builds the tree detached from any parent,
 * optionally adds it to one, and passes the root to bind. bind resolves the IDs in field order and
 * throws at the first one findViewById cannot locate, so a returned binding never holds a null
 * view. getRoot gives back the LinearLayout that all of them sit inside.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;
import com.talbenex.edu.view.CXRecycleView.CXRecyclerView;
import com.talbenex.edu.view.CircleImageView;

public final class DialogPinglunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnFabu;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final CircleImageView ivPlHead;

  @NonNull
  public final LinearLayout llNoclick;

  @NonNull
  public final LinearLayout llPlNum;

  /**
   * The field takes its name unchanged from the resource ID mCXRecyclerView, so renaming the ID in
   * the layout renames this field as well.
   */
  @NonNull
  public final CXRecyclerView mCXRecyclerView;

  @NonNull
  public final TextView tvAllPlNum;

  private DialogPinglunBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnFabu, @NonNull EditText etContent, @NonNull CircleImageView ivPlHead,
      @NonNull LinearLayout llNoclick, @NonNull LinearLayout llPlNum,
      @NonNull CXRecyclerView mCXRecyclerView, @NonNull TextView tvAllPlNum) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFabu = btnFabu;
    this.etContent = etContent;
    this.ivPlHead = ivPlHead;
    this.llNoclick = llNoclick;
    this.llPlNum = llPlNum;
    this.mCXRecyclerView = mCXRecyclerView;
    this.tvAllPlNum = tvAllPlNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPinglunBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is the usual choice when the root goes straight to a dialog's
    // setContentView, which supplies its own parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPinglunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself rather than the parent, which bind
    // requires; addView below then does the attaching. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_pinglun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPinglunBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be reported.
    int id;
    // Each failed lookup breaks out of this block with id left at the ID that failed. For example,
    // if only iv_pl_head is absent, the first three lookups succeed, and the error names
    // iv_pl_head.
    missingId: {
      id = R.id.btn_close;
      // findViewById is generic, so the cast to each field's type happens at the assignment. A
      // view with the right ID but the wrong class throws ClassCastException rather than breaking
      // to the error path.
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_fabu;
      TextView btnFabu = rootView.findViewById(id);
      if (btnFabu == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_pl_head;
      CircleImageView ivPlHead = rootView.findViewById(id);
      if (ivPlHead == null) {
        break missingId;
      }

      id = R.id.ll_noclick;
      LinearLayout llNoclick = rootView.findViewById(id);
      if (llNoclick == null) {
        break missingId;
      }

      id = R.id.ll_pl_num;
      LinearLayout llPlNum = rootView.findViewById(id);
      if (llPlNum == null) {
        break missingId;
      }

      id = R.id.mCXRecyclerView;
      CXRecyclerView mCXRecyclerView = rootView.findViewById(id);
      if (mCXRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_all_pl_num;
      TextView tvAllPlNum = rootView.findViewById(id);
      if (tvAllPlNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all eight lookups have
      // succeeded.
      return new DialogPinglunBinding((LinearLayout) rootView, btnClose, btnFabu, etContent,
          ivPlHead, llNoclick, llPlNum, mCXRecyclerView, tvAllPlNum);
    }
    // The numeric ID is converted to its resource name so the exception names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
