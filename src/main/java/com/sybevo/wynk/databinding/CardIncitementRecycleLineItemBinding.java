/*
 * Inflates a recycler line item layout with a LinearLayout root, a CircleImage icon and title and
 * subtitle text views, and keeps them as final fields. The inflate overloads create the view tree
 * and pass its root to bind. bind finds each child by id and either returns a holder or throws
 * naming the missing id.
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

public final class CardIncitementRecycleLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is assigned to this CircleImage type, so a view under this id of another
   * type throws ClassCastException during bind.
   */
  @NonNull
  public final CircleImage cardIncitementRecycleItemIcon;

  @NonNull
  public final TextView cardIncitementRecycleItemSubtTitle;

  @NonNull
  public final TextView cardIncitementRecycleItemTitle;

  private CardIncitementRecycleLineItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImage cardIncitementRecycleItemIcon,
      @NonNull TextView cardIncitementRecycleItemSubtTitle,
      @NonNull TextView cardIncitementRecycleItemTitle) {
    this.rootView = rootView;
    this.cardIncitementRecycleItemIcon = cardIncitementRecycleItemIcon;
    this.cardIncitementRecycleItemSubtTitle = cardIncitementRecycleItemSubtTitle;
    this.cardIncitementRecycleItemTitle = cardIncitementRecycleItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardIncitementRecycleLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardIncitementRecycleLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is attached at most once, by the addView
    // below, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.card_incitement_recycle_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardIncitementRecycleLineItemBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it.
    int id;
    // Lookups go icon, subtitle, title; whichever is absent first is the one named, so a layout
    // lacking both text views reports the subtitle id.
    missingId: {
      id = R.id.cardIncitementRecycleItemIcon;
      CircleImage cardIncitementRecycleItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIncitementRecycleItemIcon == null) {
        break missingId;
      }

      id = R.id.cardIncitementRecycleItemSubtTitle;
      TextView cardIncitementRecycleItemSubtTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardIncitementRecycleItemSubtTitle == null) {
        break missingId;
      }

      id = R.id.cardIncitementRecycleItemTitle;
      TextView cardIncitementRecycleItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardIncitementRecycleItemTitle == null) {
        break missingId;
      }

      // Constructor arguments follow the field order icon, subtitle, title; swapping the two
      // TextView arguments would compile but mix up subtitle and title.
      return new CardIncitementRecycleLineItemBinding((LinearLayout) rootView,
          cardIncitementRecycleItemIcon, cardIncitementRecycleItemSubtTitle,
          cardIncitementRecycleItemTitle);
    }
    // Turns the failing integer id back into its package:type/name resource string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
