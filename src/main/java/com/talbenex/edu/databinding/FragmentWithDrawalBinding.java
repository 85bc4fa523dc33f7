/*
 * Binds fragment_with_drawal, whose LinearLayout root must contain a CXRecyclerView with id
 * recycle_view. bind finds it and builds the binding, or throws naming recycle_view as missing.
 * Use inflate when no view exists yet and bind when one already does.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;
import com.talbenex.edu.view.CXRecycleView.CXRecyclerView;

public final class FragmentWithDrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CXRecyclerView recycleView;

  private FragmentWithDrawalBinding(@NonNull LinearLayout rootView,
      @NonNull CXRecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithDrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithDrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached first so one bind path serves both the attached and the
    // detached case. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_with_drawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithDrawalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycle_view;
      // findViewById searches the root and its descendants, so the list may sit at any depth. The
      // field recycleView corresponds to the id recycle_view.
      CXRecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      return new FragmentWithDrawalBinding((LinearLayout) rootView, recycleView);
    }
    // With a single lookup, reaching this line always means recycle_view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
