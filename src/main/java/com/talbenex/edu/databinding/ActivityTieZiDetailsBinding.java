/*
 * Holds typed, non-null references to the views of R.layout.activity_tie_zi_details, built once
 * from an inflated or existing tree. Both inflate overloads create the tree and pass it to bind.
 * bind finds each required child by id, throws at the first one that is absent, and only then
 * calls the private constructor, so a returned instance has every public field set. The title_bar
 * child is not kept as a plain View; it goes to IncWhiteNavBarBinding.bind, and the nested binding
 * is stored instead. All fields are final, so a binding keeps pointing at the views it was built
 * from.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;
import com.talbenex.edu.view.CXRecycleView.CXRecyclerView;
import com.talbenex.edu.view.CircleImageView;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public final class ActivityTieZiDetailsBinding implements ViewBinding {
  /**
   * The layout's own root. bind casts the given view to RelativeLayout, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnFabu;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final CircleImageView ivPlHead;

  @NonNull
  public final CardView llNoclick;

  @NonNull
  public final CXRecyclerView mCXRecyclerView;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final SuperPlayerView superVodPlayerView;

  /**
   * A nested binding, not a View; reach the bar's children through its own fields.
   */
  @NonNull
  public final IncWhiteNavBarBinding titleBar;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has passed.
   */
  private ActivityTieZiDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnFabu,
      @NonNull EditText etContent, @NonNull CircleImageView ivPlHead, @NonNull CardView llNoclick,
      @NonNull CXRecyclerView mCXRecyclerView, @NonNull RelativeLayout rlVideo,
      @NonNull SuperPlayerView superVodPlayerView, @NonNull IncWhiteNavBarBinding titleBar) {
    this.rootView = rootView;
    this.btnFabu = btnFabu;
    this.etContent = etContent;
    this.ivPlHead = ivPlHead;
    this.llNoclick = llNoclick;
    this.mCXRecyclerView = mCXRecyclerView;
    this.rlVideo = rlVideo;
    this.superVodPlayerView = superVodPlayerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout_ attributes get no LayoutParams until
   * something adds the view to a parent.
   */
  @NonNull
  public static ActivityTieZiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTieZiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching LayoutParams. attachToRoot
    // stays false and attaching is done below, so the value handed to bind is always the inflated
    // root and never the parent.
    View root = inflater.inflate(R.layout.activity_tie_zi_details, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up in a fixed order. id is assigned before each lookup, so after a break it
   * still holds the id that came back null.
   */
  @NonNull
  public static ActivityTieZiDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break leaves this block, skips the return and falls through to the throw. The label may
    // share its name with the String below because labels have their own namespace.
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

      id = R.id.iv_pl_head;
      CircleImageView ivPlHead = rootView.findViewById(R.id.iv_pl_head);
      if (ivPlHead == null) {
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

      id = R.id.rl_video;
      RelativeLayout rlVideo = rootView.findViewById(R.id.rl_video);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.superVodPlayerView;
      SuperPlayerView superVodPlayerView = rootView.findViewById(R.id.superVodPlayerView);
      if (superVodPlayerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View because its own binding is built from it next.
      View titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }
      // Any checks inside IncWhiteNavBarBinding.bind run here, after every plain lookup above has
      // succeeded.
      IncWhiteNavBarBinding binding_titleBar = IncWhiteNavBarBinding.bind(titleBar);

      // Reached only when no lookup returned null.
      return new ActivityTieZiDetailsBinding((RelativeLayout) rootView, btnFabu, etContent,
          ivPlHead, llNoclick, mCXRecyclerView, rlVideo, superVodPlayerView, binding_titleBar);
    }
    // Example: if et_content is absent, id still equals R.id.et_content, and the message ends with
    // a name of the form package:id/et_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
