/*
 * Binds the views of the activity_preferences_notification layout so callers reach its two
 * TextViews through typed fields instead of repeated lookups. inflate builds the view tree from
 * the layout, attaches it only on request, and hands the root to bind. bind finds each required
 * child by id and constructs the binding only when both are present. The fields are final, so a
 * binding keeps pointing at the tree it was built from.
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

public final class ActivityPreferencesNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView preferencesLocationOk;

  @NonNull
  public final TextView preferencesLocationSkip;

  private ActivityPreferencesNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView preferencesLocationOk, @NonNull TextView preferencesLocationSkip) {
    this.rootView = rootView;
    this.preferencesLocationOk = preferencesLocationOk;
    this.preferencesLocationSkip = preferencesLocationSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreferencesNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreferencesNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attachment is
    // left to the next step so that bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_preferences_notification, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreferencesNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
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

      // Reached only after both lookups returned non-null. The cast requires the layout's top
      // element to be a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityPreferencesNotificationBinding((LinearLayout) rootView,
          preferencesLocationOk, preferencesLocationSkip);
    }
    // Turns the integer left in id by the failed lookup into its full resource name, of the form
    // package:id/entry, so the exception names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
