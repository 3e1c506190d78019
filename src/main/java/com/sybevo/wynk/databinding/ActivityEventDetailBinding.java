/*
 * Gives typed access to the activity_event_detail layout: a LinearLayout root and one required
 * child, superLayout. inflate creates the tree from the layout and passes it to bind. bind looks
 * up superLayout and throws if it is absent, so a binding it returns always holds both views.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityEventDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout superLayout;

  private ActivityEventDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout superLayout) {
    this.rootView = rootView;
    this.superLayout = superLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the returned view is the layout root;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventDetailBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, but a miss still goes through the labeled break to the shared
    // error path, where id holds R.id.superLayout.
    missingId: {
      id = R.id.superLayout;
      LinearLayout superLayout = ViewBindings.findChildViewById(rootView, id);
      if (superLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the child was found, so a wrong root type
      // shows up as ClassCastException, not as a missing view.
      return new ActivityEventDetailBinding((LinearLayout) rootView, superLayout);
    }
    // The message carries the resource name of the missing id, for example
    // com.sybevo.wynk:id/superLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
