/*
 * Binds the layout_switch_compat tree: a LinearLayout root with the TextView txtBullet. The
 * inflate overloads inflate the layout, attach it only on request, and pass the root to bind. bind
 * finds txtBullet and returns the holder, or throws naming its id.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutSwitchCompatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtBullet;

  private LayoutSwitchCompatBinding(@NonNull LinearLayout rootView, @NonNull TextView txtBullet) {
    this.rootView = rootView;
    this.txtBullet = txtBullet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchCompatBinding inflate(@NonNull LayoutInflater inflater) {
    // A binding from this overload has a detached root whose layout attributes were not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchCompatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_switch_compat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchCompatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txtBullet;
      TextView txtBullet = ViewBindings.findChildViewById(rootView, id);
      if (txtBullet == null) {
        break missingId;
      }

      // The cast is reached only once txtBullet exists, so a wrong root class shows up as
      // ClassCastException rather than the missing-view message.
      return new LayoutSwitchCompatBinding((LinearLayout) rootView, txtBullet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
