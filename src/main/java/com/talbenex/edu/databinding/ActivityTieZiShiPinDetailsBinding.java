/*
 * Holds typed references to the views of R.layout.activity_tie_zi_shi_pin_details, under a
 * FrameLayout root. Either inflate overload builds the tree and hands it to bind. bind checks each
 * required id in turn and throws at the first one that is absent; otherwise it wraps the title_bar
 * view in an IncWhiteNavBarBinding and builds the instance. The fields are final and are set only
 * by the private constructor.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;
import com.talbenex.edu.view.CXRecycleView.CXRecyclerView;

public final class ActivityTieZiShiPinDetailsBinding implements ViewBinding {
  /**
   * bind casts the given view to FrameLayout, so it must be this layout's root or an instance of
   * that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnFabu;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final CardView llNoclick;

  @NonNull
  public final CXRecyclerView mCXRecyclerView;

  /**
   * Holds the binding of the included bar, built from the title_bar view.
   */
  @NonNull
  public final IncWhiteNavBarBinding titleBar;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private ActivityTieZiShiPinDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnFabu, @NonNull EditText etContent, @NonNull CardView llNoclick,
      @NonNull CXRecyclerView mCXRecyclerView, @NonNull IncWhiteNavBarBinding titleBar) {
    this.rootView = rootView;
    this.btnFabu = btnFabu;
    this.etContent = etContent;
    this.llNoclick = llNoclick;
    this.mCXRecyclerView = mCXRecyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent and nothing is attached.
   */
  @NonNull
  public static ActivityTieZiShiPinDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTieZiShiPinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflated view, not the parent, is
    // what reaches bind.
    View root = inflater.inflate(R.layout.activity_tie_zi_shi_pin_details, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_fabu, et_content, ll_noclick, mCXRecyclerView and title_bar in that order, so an
   * error names only the first absent one.
   */
  @NonNull
  public static ActivityTieZiShiPinDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every null check breaks out of this block to the throw below; the return inside is reached
    // only if all of them pass.
    missingId: {
      id = R.id.btn_fabu;
      TextView btnFabu = rootView.findViewById(R.id.btn_fabu);
      if (btnFabu == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_noclick;
      CardView llNoclick = rootView.findViewById(R.id.ll_noclick);
      if (llNoclick == null) {
        break missingId;
      }

      id = R.id.mCXRecyclerView;
      CXRecyclerView mCXRecyclerView = rootView.findViewById(R.id.mCXRecyclerView);
      if (mCXRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Checked for null here, before being handed to IncWhiteNavBarBinding.bind.
      View titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }
      IncWhiteNavBarBinding binding_titleBar = IncWhiteNavBarBinding.bind(titleBar);

      // The cast succeeds only if the root really is a FrameLayout.
      return new ActivityTieZiShiPinDetailsBinding((FrameLayout) rootView, btnFabu, etContent,
          llNoclick, mCXRecyclerView, binding_titleBar);
    }
    // id still holds the value set just before the failed lookup, e.g. R.id.ll_noclick when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
