/*
 * Binds the lvi_onesignal_notification row: a LinearLayout with a CircleImage and the
 * txtDateNotification and txtMessage text views. inflate leads to bind, which resolves the three
 * children in order and throws on the first absent one; otherwise it returns a binding holding all
 * of them.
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
import com.sybevo.wynk.components.custom.view.CircleImage;

public final class LviOnesignalNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CircleImage view, so the layout must declare that view class under
   * imgNotification.
   */
  @NonNull
  public final CircleImage imgNotification;

  @NonNull
  public final TextView txtDateNotification;

  @NonNull
  public final TextView txtMessage;

  private LviOnesignalNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImage imgNotification, @NonNull TextView txtDateNotification,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.imgNotification = imgNotification;
    this.txtDateNotification = txtDateNotification;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LviOnesignalNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LviOnesignalNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so this call returns the row root rather than parent.
    View root = inflater.inflate(R.layout.lvi_onesignal_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LviOnesignalNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgNotification;
      // The result of findChildViewById is cast to CircleImage at this assignment; a view of
      // another class with this id throws ClassCastException rather than reaching the null check.
      CircleImage imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.txtDateNotification;
      TextView txtDateNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtDateNotification == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout for the cast.
      return new LviOnesignalNotificationBinding((LinearLayout) rootView, imgNotification,
          txtDateNotification, txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view ends binding with this exception; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
