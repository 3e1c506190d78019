/*
 * Binds the componente_event_information layout, whose root is a FrameLayout, to fields for an
 * inner LinearLayout and the date, time, status and ticket-count text views. inflate builds the
 * view tree and passes it to bind. bind checks the five ids in declaration order and either
 * returns a binding holding all of them or throws for the first one that is absent.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ComponenteEventInformationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutInner;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTicketCount;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private ComponenteEventInformationBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutInner, @NonNull TextView textViewDate,
      @NonNull TextView textViewTime, @NonNull TextView txtStatus, @NonNull TextView txtTicketCount) {
    this.rootView = rootView;
    this.layoutInner = layoutInner;
    this.textViewDate = textViewDate;
    this.textViewTime = textViewTime;
    this.txtStatus = txtStatus;
    this.txtTicketCount = txtTicketCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponenteEventInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponenteEventInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true. That
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.componente_event_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponenteEventInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.layoutInner;
      // layoutInner is a LinearLayout here, while the event-selection binding uses the same id for
      // a RelativeLayout. Each lookup stays inside its own rootView, so the two never clash.
      LinearLayout layoutInner = ViewBindings.findChildViewById(rootView, id);
      if (layoutInner == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTicketCount;
      TextView txtTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketCount == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a FrameLayout,
      // for example the root of a different layout.
      return new ComponenteEventInformationBinding((FrameLayout) rootView, layoutInner, textViewDate,
          textViewTime, txtStatus, txtTicketCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
