/*
 * Wraps the activity_gift layout in typed references to a back control, images, a filter text
 * field, a swipe-to-refresh container, a grid and title labels. Both inflate methods lead to bind,
 * which looks up the nine required children by id in declaration order. bind returns a holder only
 * when all nine are found; the first missing one stops the lookups and is reported by resource
 * name in a NullPointerException. The root is exposed only through getRoot and must be a
 * RelativeLayout.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout, not Button, so any click handling on it uses the plain View listener
   * API.
   */
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout linearFilter;

  /**
   * Typed GridView; the layout element with id lstVw must be a GridView or subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final GridView lstVw;

  /**
   * androidx SwipeRefreshLayout; its refresh listener and spinner state are set by whoever holds
   * this binding, not here.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final EditText txtFilterEstablishment;

  @NonNull
  public final TextView txtSubtitleGift;

  @NonNull
  public final TextView txtTitleGift;

  private ActivityGiftBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnBack,
      @NonNull ImageView image, @NonNull ImageView imageBack, @NonNull LinearLayout linearFilter,
      @NonNull GridView lstVw, @NonNull SwipeRefreshLayout swipe,
      @NonNull EditText txtFilterEstablishment, @NonNull TextView txtSubtitleGift,
      @NonNull TextView txtTitleGift) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.image = image;
    this.imageBack = imageBack;
    this.linearFilter = linearFilter;
    this.lstVw = lstVw;
    this.swipe = swipe;
    this.txtFilterEstablishment = txtFilterEstablishment;
    this.txtSubtitleGift = txtSubtitleGift;
    this.txtTitleGift = txtTitleGift;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, so the root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself and uses parent only
    // for layout params. parent must be non-null when attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw, with id left at the lookup that failed.
    missingId: {
      // Lookups run in field order, so when both btnBack and txtTitleGift are missing, only
      // btnBack is reported.
      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.linearFilter;
      LinearLayout linearFilter = ViewBindings.findChildViewById(rootView, id);
      if (linearFilter == null) {
        break missingId;
      }

      id = R.id.lstVw;
      GridView lstVw = ViewBindings.findChildViewById(rootView, id);
      if (lstVw == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.txtFilterEstablishment;
      EditText txtFilterEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterEstablishment == null) {
        break missingId;
      }

      id = R.id.txtSubtitleGift;
      TextView txtSubtitleGift = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitleGift == null) {
        break missingId;
      }

      id = R.id.txtTitleGift;
      TextView txtTitleGift = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleGift == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup succeeds, so a missing child is
      // reported before a wrong root type.
      return new ActivityGiftBinding((RelativeLayout) rootView, btnBack, image, imageBack,
          linearFilter, lstVw, swipe, txtFilterEstablishment, txtSubtitleGift, txtTitleGift);
    }
    // The message carries the full resource name, for example one ending in ":id/swipe" when the
    // swipe container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
