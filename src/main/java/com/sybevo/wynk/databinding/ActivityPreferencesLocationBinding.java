/*
 * Binds the activity_preferences_location layout, rooted in a LinearLayout, to four label
 * TextViews, a linearBotton container and two TextViews with ids preferences_location_ok and
 * preferences_location_skip. The inflate overloads create the tree and always route it through
 * bind. bind checks all seven ids in order and returns a binding only if each one is found. The
 * binding only exposes the views; it sets no text, listeners or visibility itself.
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

public final class ActivityPreferencesLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final TextView lblPermission;

  @NonNull
  public final TextView lblSubtitle;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout linearBotton;

  @NonNull
  public final TextView preferencesLocationOk;

  @NonNull
  public final TextView preferencesLocationSkip;

  private ActivityPreferencesLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblDescription, @NonNull TextView lblPermission,
      @NonNull TextView lblSubtitle, @NonNull TextView lblTitle,
      @NonNull LinearLayout linearBotton, @NonNull TextView preferencesLocationOk,
      @NonNull TextView preferencesLocationSkip) {
    this.rootView = rootView;
    this.lblDescription = lblDescription;
    this.lblPermission = lblPermission;
    this.lblSubtitle = lblSubtitle;
    this.lblTitle = lblTitle;
    this.linearBotton = linearBotton;
    this.preferencesLocationOk = preferencesLocationOk;
    this.preferencesLocationSkip = preferencesLocationSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreferencesLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload fixes parent to null and attachToParent to false, so the root
    // comes back detached and without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreferencesLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preferences_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreferencesLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lblDescription;
      // Lookups run in declaration order, so if several ids are absent, only the first one is
      // named in the exception: lblDescription before lblPermission, and so on.
      TextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
        break missingId;
      }

      id = R.id.lblPermission;
      TextView lblPermission = ViewBindings.findChildViewById(rootView, id);
      if (lblPermission == null) {
        break missingId;
      }

      id = R.id.lblSubtitle;
      TextView lblSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (lblSubtitle == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.linearBotton;
      LinearLayout linearBotton = ViewBindings.findChildViewById(rootView, id);
      if (linearBotton == null) {
        break missingId;
      }

      // Snake_case ids map to camelCase fields here: preferences_location_ok becomes
      // preferencesLocationOk.
      id = R.id.preferences_location_ok;
      TextView preferencesLocationOk = ViewBindings.findChildViewById(rootView, id);
      if (preferencesLocationOk == null) {
        break missingId;
      }

      id = R.id.preferences_location_skip;
      TextView preferencesLocationSkip = ViewBindings.findChildViewById(rootView, id);
      if (preferencesLocationSkip == null) {
        break missingId;
      }

      return new ActivityPreferencesLocationBinding((LinearLayout) rootView, lblDescription,
          lblPermission, lblSubtitle, lblTitle, linearBotton, preferencesLocationOk,
          preferencesLocationSkip);
    }
    // For example, with all four labels present and linearBotton absent, the break at that lookup
    // leaves id as R.id.linearBotton. The message names id/linearBotton, and the two later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
