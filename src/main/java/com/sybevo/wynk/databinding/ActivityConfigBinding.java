/*
 * Binds a layout whose root is a RelativeLayout. It exposes that root a second time as
 * activityConfig, alongside a LinearLayout and a SwitchCompat found beneath it. inflate builds the
 * tree and calls bind. bind checks the two child IDs in order and throws if either is absent,
 * naming the first one that is missing.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityConfigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityConfig;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SwitchCompat switchNofications;

  private ActivityConfigBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityConfig, @NonNull LinearLayout linearLayout,
      @NonNull SwitchCompat switchNofications) {
    this.rootView = rootView;
    this.activityConfig = activityConfig;
    this.linearLayout = linearLayout;
    this.switchNofications = switchNofications;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type fails with ClassCastException
    // before the missing-view checks run. activityConfig needs no null check because rootView is
    // required to be non-null.
    RelativeLayout activityConfig = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.switchNofications;
      // The layout must declare a SwitchCompat with this ID, or the assignment throws
      // ClassCastException.
      SwitchCompat switchNofications = ViewBindings.findChildViewById(rootView, id);
      if (switchNofications == null) {
        break missingId;
      }

      // rootView and activityConfig are the same RelativeLayout, passed in two argument positions.
      return new ActivityConfigBinding((RelativeLayout) rootView, activityConfig, linearLayout,
          switchNofications);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
