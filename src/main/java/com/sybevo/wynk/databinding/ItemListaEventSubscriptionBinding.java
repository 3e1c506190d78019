/*
 * Wraps the item_lista_event_subscription layout in a typed holder that keeps a reference to its
 * single ComponenteEventSubscription child. Callers can inflate the layout through either inflate
 * overload, which both end in bind, or pass an already inflated view straight to bind. bind either
 * returns a holder with every field set or throws.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.ComponenteEventSubscription;

public final class ItemListaEventSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComponenteEventSubscription componenteEventSubscription;

  /**
   * Private, so bind is the only way an instance is created, and only after the child view has
   * been found.
   */
  private ItemListaEventSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ComponenteEventSubscription componenteEventSubscription) {
    this.rootView = rootView;
    this.componenteEventSubscription = componenteEventSubscription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListaEventSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListaEventSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the return value instead of parent, while a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_lista_event_subscription, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaEventSubscriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      ComponenteEventSubscription componenteEventSubscription = ViewBindings.findChildViewById(rootView, R.id.componenteEventSubscription);
      if (componenteEventSubscription == null) {
        id = R.id.componenteEventSubscription;
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new ItemListaEventSubscriptionBinding((LinearLayout) rootView,
          componenteEventSubscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
