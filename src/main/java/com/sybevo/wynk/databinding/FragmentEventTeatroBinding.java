/*
 * Gives callers typed access to the child views of one layout resource, so they need no lookups of
 * their own. A caller either inflates the layout through one of the two inflate overloads, which
 * both end in bind, or passes an existing view straight to bind. bind resolves fourteen child ids
 * in a fixed order. It reaches the private constructor only after every lookup succeeds, so a
 * returned instance never holds a null view. The object keeps no other state and exposes the
 * layout root through getRoot.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentEventTeatroBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to RelativeLayout there; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnClosePublication;

  @NonNull
  public final LinearLayout btnSaleOnline;

  @NonNull
  public final LinearLayout cardBtn;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final LinearLayout linkOnline;

  @NonNull
  public final ScrollView scrollvw;

  @NonNull
  public final ImageView topbarMessages;

  @NonNull
  public final FrameLayout topbarMessagesLayout;

  @NonNull
  public final TextView txtDescripition;

  @NonNull
  public final TextView txtSessionDate;

  @NonNull
  public final TextView txtSessionHours;

  @NonNull
  public final TextView txtSessionLocation;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleTopBar;

  /**
   * Private, so each instance comes out of bind and every view it stores has already passed its
   * null check.
   */
  private FragmentEventTeatroBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnClosePublication, @NonNull LinearLayout btnSaleOnline,
      @NonNull LinearLayout cardBtn, @NonNull LinearLayout imageLayout,
      @NonNull LinearLayout linkOnline, @NonNull ScrollView scrollvw,
      @NonNull ImageView topbarMessages, @NonNull FrameLayout topbarMessagesLayout,
      @NonNull TextView txtDescripition, @NonNull TextView txtSessionDate,
      @NonNull TextView txtSessionHours, @NonNull TextView txtSessionLocation,
      @NonNull TextView txtTitle, @NonNull TextView txtTitleTopBar) {
    this.rootView = rootView;
    this.btnClosePublication = btnClosePublication;
    this.btnSaleOnline = btnSaleOnline;
    this.cardBtn = cardBtn;
    this.imageLayout = imageLayout;
    this.linkOnline = linkOnline;
    this.scrollvw = scrollvw;
    this.topbarMessages = topbarMessages;
    this.topbarMessagesLayout = topbarMessagesLayout;
    this.txtDescripition = txtDescripition;
    this.txtSessionDate = txtSessionDate;
    this.txtSessionHours = txtSessionHours;
    this.txtSessionLocation = txtSessionLocation;
    this.txtTitle = txtTitle;
    this.txtTitleTopBar = txtTitleTopBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated view gets no parent layout params and stays
   * detached until the caller adds getRoot to a hierarchy.
   */
  @NonNull
  public static FragmentEventTeatroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventTeatroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params. It also
    // makes inflate return the layout's own root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_event_teatro, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; adding after
    // inflation keeps the binding rooted at the layout, not at parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventTeatroBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btnClosePublication;
      // findChildViewById searches beneath rootView and returns null when no view carries the id.
      // The local's declared type fixes the expected class, so a view of another class under this
      // id makes the assignment throw ClassCastException.
      LinearLayout btnClosePublication = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePublication == null) {
        break missingId;
      }

      id = R.id.btnSaleOnline;
      LinearLayout btnSaleOnline = ViewBindings.findChildViewById(rootView, id);
      if (btnSaleOnline == null) {
        break missingId;
      }

      id = R.id.cardBtn;
      LinearLayout cardBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardBtn == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.linkOnline;
      LinearLayout linkOnline = ViewBindings.findChildViewById(rootView, id);
      if (linkOnline == null) {
        break missingId;
      }

      id = R.id.scrollvw;
      ScrollView scrollvw = ViewBindings.findChildViewById(rootView, id);
      if (scrollvw == null) {
        break missingId;
      }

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

      id = R.id.txtDescripition;
      TextView txtDescripition = ViewBindings.findChildViewById(rootView, id);
      if (txtDescripition == null) {
        break missingId;
      }

      id = R.id.txtSessionDate;
      TextView txtSessionDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSessionDate == null) {
        break missingId;
      }

      id = R.id.txtSessionHours;
      TextView txtSessionHours = ViewBindings.findChildViewById(rootView, id);
      if (txtSessionHours == null) {
        break missingId;
      }

      id = R.id.txtSessionLocation;
      TextView txtSessionLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtSessionLocation == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitleTopBar;
      TextView txtTitleTopBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleTopBar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root makes
      // bind throw ClassCastException after all fourteen lookups have succeeded.
      return new FragmentEventTeatroBinding((RelativeLayout) rootView, btnClosePublication,
          btnSaleOnline, cardBtn, imageLayout, linkOnline, scrollvw, topbarMessages,
          topbarMessagesLayout, txtDescripition, txtSessionDate, txtSessionHours,
          txtSessionLocation, txtTitle, txtTitleTopBar);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:id/name form,
    // so the message names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
