/*
 * Binds the lvi_notification row: a RelativeLayout with the imgBullet image and the txtTitle,
 * txtMessage and txtDateNotification text views. bind is the single point where the four children
 * are looked up and checked, whether the root comes from inflate or from an existing view.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LviNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBullet;

  @NonNull
  public final TextView txtDateNotification;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  /**
   * The private constructor means no binding can be built with a missing view.
   */
  private LviNotificationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBullet,
      @NonNull TextView txtDateNotification, @NonNull TextView txtMessage,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBullet = imgBullet;
    this.txtDateNotification = txtDateNotification;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LviNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LviNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root must be a RelativeLayout because bind casts it; the inflater never
    // attaches, so this call returns the row.
    View root = inflater.inflate(R.layout.lvi_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LviNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Views are checked in the order imgBullet, txtDateNotification, txtMessage, txtTitle; if only
    // txtTitle is absent, three lookups succeed and id ends as R.id.txtTitle when the block is
    // left.
    missingId: {
      id = R.id.imgBullet;
      ImageView imgBullet = ViewBindings.findChildViewById(rootView, id);
      if (imgBullet == null) {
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

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LviNotificationBinding((RelativeLayout) rootView, imgBullet, txtDateNotification,
          txtMessage, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, which for that case ends in
    // id/txtTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
