/*
 * Holds typed references to the views of the timer_view layout, a LinearLayout root with two
 * TextViews and an ImageView. The inflate overloads inflate the layout and delegate to bind, which
 * looks up the three children in a fixed order. bind throws on the first one absent, so every
 * field is set once a binding exists. No public field aliases the root here.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class TimerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView timerImageViewIcon;

  @NonNull
  public final TextView valueTextView;

  private TimerViewBinding(@NonNull LinearLayout rootView, @NonNull TextView descriptionTextView,
      @NonNull ImageView timerImageViewIcon, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.timerImageViewIcon = timerImageViewIcon;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached below instead of through inflate so bind searches the template root
    // rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.timer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimerViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup; a break leaves the missing view's id here. For example, if only
    // valueTextView is absent, the first two checks pass and the message names valueTextView.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      // Returns null when no view below rootView has this id; the target type comes from the
      // assignment.
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.timerImageViewIcon;
      ImageView timerImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (timerImageViewIcon == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The root cast happens only here, after all three children are found, so a root that is not
      // a LinearLayout throws ClassCastException at construction.
      return new TimerViewBinding((LinearLayout) rootView, descriptionTextView, timerImageViewIcon,
          valueTextView);
    }
    // Maps the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
