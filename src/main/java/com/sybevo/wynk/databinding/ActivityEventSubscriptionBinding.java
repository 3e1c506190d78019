/*
 * Binds the activity_event_subscription layout, whose LinearLayout root holds btnCloseEvent, a
 * FrameLayout container, imageLayout, an ImageView, another FrameLayout and a title TextView.
 * inflate builds the tree and bind looks up all six children by id in order, throwing with the
 * resource name of the first one absent. Layout ids written with underscores, such as
 * fragment_container, appear here as camel-case fields, such as fragmentContainer, so searching
 * the layout needs the underscored form.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityEventSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCloseEvent;

  /**
   * Looked up as R.id.fragment_container, not under the field's own name.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final ImageView topbarMessages;

  @NonNull
  public final FrameLayout topbarMessagesLayout;

  @NonNull
  public final TextView txtTitleTopBar;

  private ActivityEventSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCloseEvent, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout imageLayout, @NonNull ImageView topbarMessages,
      @NonNull FrameLayout topbarMessagesLayout, @NonNull TextView txtTitleTopBar) {
    this.rootView = rootView;
    this.btnCloseEvent = btnCloseEvent;
    this.fragmentContainer = fragmentContainer;
    this.imageLayout = imageLayout;
    this.topbarMessages = topbarMessages;
    this.topbarMessagesLayout = topbarMessagesLayout;
    this.txtTitleTopBar = txtTitleTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root, not the parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.activity_event_subscription, parent, false);
    // A true attachToParent needs a non-null parent, or this addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCloseEvent;
      LinearLayout btnCloseEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseEvent == null) {
        break missingId;
      }

      // The id uses the layout's underscored name; a missing container is reported as
      // fragment_container in the exception message.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // topbar_messages and topbar_messages_layout are separate ids with separate types: the first
      // must be an ImageView and the second a FrameLayout, or the assignment throws
      // ClassCastException.
      id = R.id.topbar_messages;
      ImageView topbarMessages = ViewBindings.findChildViewById(rootView, id);
      if (topbarMessages == null) {
        break missingId;
      }

      id = R.id.topbar_messages_layout;
      FrameLayout topbarMessagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (topbarMessagesLayout == null) {
        break missingId;
      }

      id = R.id.txtTitleTopBar;
      TextView txtTitleTopBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleTopBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the root must also be a LinearLayout for this
      // cast to pass.
      return new ActivityEventSubscriptionBinding((LinearLayout) rootView, btnCloseEvent,
          fragmentContainer, imageLayout, topbarMessages, topbarMessagesLayout, txtTitleTopBar);
    }
    // Builds the message from the last attempted id, for example
    // com.sybevo.wynk:id/topbar_messages_layout when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
