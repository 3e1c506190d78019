/*
 * Binds a layout whose root is a ScrollView and exposes two LinearLayouts and two TextViews found
 * beneath it. Both inflate overloads lead into bind, which resolves the four views in order. bind
 * keeps the ID being sought in id, so a failure reports the first missing view by name. Unlike the
 * other bindings here, getRoot returns a ScrollView, so callers get the root's actual class.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityChannelsFeedbackBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txtTitleHelp;

  @NonNull
  public final TextView txtWhatsappPhoneNumber;

  @NonNull
  public final LinearLayout whatsButton;

  private ActivityChannelsFeedbackBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView txtTitleHelp,
      @NonNull TextView txtWhatsappPhoneNumber, @NonNull LinearLayout whatsButton) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.txtTitleHelp = txtTitleHelp;
    this.txtWhatsappPhoneNumber = txtWhatsappPhoneNumber;
    this.whatsButton = whatsButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // This override narrows the return type of ViewBinding.getRoot to ScrollView, so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static ActivityChannelsFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build layout params from it, and attaching happens below
    // only on request. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_channels_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelsFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Example: if linearLayout is found but txtTitleHelp is not, id holds R.id.txtTitleHelp at the
    // break, and the exception names that view.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.txtTitleHelp;
      TextView txtTitleHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleHelp == null) {
        break missingId;
      }

      id = R.id.txtWhatsappPhoneNumber;
      TextView txtWhatsappPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsappPhoneNumber == null) {
        break missingId;
      }

      id = R.id.whatsButton;
      LinearLayout whatsButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsButton == null) {
        break missingId;
      }

      // If bind is handed a tree whose root is not a ScrollView, this cast throws
      // ClassCastException.
      return new ActivityChannelsFeedbackBinding((ScrollView) rootView, linearLayout, txtTitleHelp,
          txtWhatsappPhoneNumber, whatsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
