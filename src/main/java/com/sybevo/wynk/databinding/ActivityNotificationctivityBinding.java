/*
 * Binds layout activity_notificationctivity to seven typed fields under a RelativeLayout root: a
 * TopBar, a SwipeRefreshLayout, a ListView, a LinearLayout, two ImageViews and a TextView. The
 * inflate overloads create the tree and pass its root to bind. bind resolves the seven ids in a
 * fixed order and then either builds the binding through the private constructor or throws, naming
 * the first missing id. All fields are final, so a binding always refers to the views of the one
 * tree it was bound to.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.TopBar;

public final class ActivityNotificationctivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView despite the btn prefix, so the layout entry must be a TextView for bind to
   * accept it.
   */
  @NonNull
  public final TextView btnMarcAsRead;

  @NonNull
  public final ImageView imageNotificationChildren;

  @NonNull
  public final ImageView imgConfig;

  @NonNull
  public final LinearLayout linearNotificationNone;

  @NonNull
  public final ListView lvwNotification;

  @NonNull
  public final SwipeRefreshLayout swipeNotification;

  /**
   * TopBar is the app's own view class. The topBar entry in the layout must be of that type, or
   * the typed lookup in bind fails with a cast error.
   */
  @NonNull
  public final TopBar topBar;

  /**
   * Private; only bind calls it, and every argument has already been checked non-null.
   */
  private ActivityNotificationctivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnMarcAsRead, @NonNull ImageView imageNotificationChildren,
      @NonNull ImageView imgConfig, @NonNull LinearLayout linearNotificationNone,
      @NonNull ListView lvwNotification, @NonNull SwipeRefreshLayout swipeNotification,
      @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.btnMarcAsRead = btnMarcAsRead;
    this.imageNotificationChildren = imageNotificationChildren;
    this.imgConfig = imgConfig;
    this.linearNotificationNone = linearNotificationNone;
    this.lvwNotification = lvwNotification;
    this.swipeNotification = swipeNotification;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationctivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout root itself rather than parent. bind depends on
    // this when it casts root to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_notificationctivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationctivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // Each step records the id before looking it up, so the break leaves id naming the view that
    // was null.
    missingId: {
      id = R.id.btnMarcAsRead;
      TextView btnMarcAsRead = ViewBindings.findChildViewById(rootView, id);
      if (btnMarcAsRead == null) {
        break missingId;
      }

      id = R.id.imageNotificationChildren;
      ImageView imageNotificationChildren = ViewBindings.findChildViewById(rootView, id);
      if (imageNotificationChildren == null) {
        break missingId;
      }

      id = R.id.imgConfig;
      ImageView imgConfig = ViewBindings.findChildViewById(rootView, id);
      if (imgConfig == null) {
        break missingId;
      }

      id = R.id.linearNotificationNone;
      LinearLayout linearNotificationNone = ViewBindings.findChildViewById(rootView, id);
      if (linearNotificationNone == null) {
        break missingId;
      }

      id = R.id.lvwNotification;
      ListView lvwNotification = ViewBindings.findChildViewById(rootView, id);
      if (lvwNotification == null) {
        break missingId;
      }

      // swipe_notification is the only snake_case id here, while the field is named
      // swipeNotification. Renaming the field in this class does not change the id the layout must
      // carry.
      id = R.id.swipe_notification;
      SwipeRefreshLayout swipeNotification = ViewBindings.findChildViewById(rootView, id);
      if (swipeNotification == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The root cast to RelativeLayout
      // happens here, after the children are checked.
      return new ActivityNotificationctivityBinding((RelativeLayout) rootView, btnMarcAsRead,
          imageNotificationChildren, imgConfig, linearNotificationNone, lvwNotification,
          swipeNotification, topBar);
    }
    // Converts the failed id to its resource name, for example ending in id/swipe_notification,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
