/*
 * Wraps the lvi_help row layout, a RelativeLayout whose only required child is the txtHelp text
 * view; inflate loads the layout and calls bind, which checks txtHelp exists before building the
 * binding.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LviHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtHelp;

  private LviHelpBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtHelp) {
    this.rootView = rootView;
    this.txtHelp = txtHelp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LviHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LviHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView on it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.lvi_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LviHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With a single lookup, a failure always reports txtHelp, so the exception message has one
    // possible id.
    missingId: {
      id = R.id.txtHelp;
      TextView txtHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtHelp == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; another root type throws ClassCastException.
      return new LviHelpBinding((RelativeLayout) rootView, txtHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
