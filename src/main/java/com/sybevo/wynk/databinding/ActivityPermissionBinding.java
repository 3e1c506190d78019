/*
 * Binds the activity_permission layout, rooted in a RelativeLayout, to two SwitchCompat toggles
 * (chkLivelo and chkNotification), a LinearLayout radioGroup and a TopBar. inflate turns the
 * layout into views and always passes them to bind. bind checks the four ids in declaration order
 * and builds the binding only when all of them are found. Callers read the toggles through the
 * public final fields; the binding keeps no other state and sets no listeners or values.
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
import com.sybevo.wynk.components.custom.view.TopBar;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat chkLivelo;

  @NonNull
  public final SwitchCompat chkNotification;

  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final TopBar topBar;

  private ActivityPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat chkLivelo, @NonNull SwitchCompat chkNotification,
      @NonNull LinearLayout radioGroup, @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.chkLivelo = chkLivelo;
    this.chkNotification = chkNotification;
    this.radioGroup = radioGroup;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached to
    // anything; attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chkLivelo;
      SwitchCompat chkLivelo = ViewBindings.findChildViewById(rootView, id);
      if (chkLivelo == null) {
        break missingId;
      }

      id = R.id.chkNotification;
      SwitchCompat chkNotification = ViewBindings.findChildViewById(rootView, id);
      if (chkNotification == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      LinearLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Every local passed here is non-null, because each null result broke out of the block; this
      // is what lets the fields be marked @NonNull.
      return new ActivityPermissionBinding((RelativeLayout) rootView, chkLivelo, chkNotification,
          radioGroup, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
