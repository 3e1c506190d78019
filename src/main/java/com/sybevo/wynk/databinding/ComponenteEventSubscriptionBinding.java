/*
 * Binds componente_event_subscription, a LinearLayout root holding the btnAlterar text view, a
 * check-in card, an embedded ComponenteEventInformation view and a RecyclerView. inflate builds
 * the tree, and bind resolves the four ids in order, returning a binding or throwing for the first
 * one missing.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.ComponenteEventInformation;

public final class ComponenteEventSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAlterar;

  @NonNull
  public final LinearLayout cardChekin;

  /**
   * The whole embedded component is held in one field. Views inside it are reached through that
   * object, not through fields of this binding.
   */
  @NonNull
  public final ComponenteEventInformation eventInformation;

  /**
   * Found here but given no adapter or layout manager. Whoever uses the binding must set both
   * before any items appear.
   */
  @NonNull
  public final RecyclerView recyclerCheckin;

  private ComponenteEventSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAlterar, @NonNull LinearLayout cardChekin,
      @NonNull ComponenteEventInformation eventInformation,
      @NonNull RecyclerView recyclerCheckin) {
    this.rootView = rootView;
    this.btnAlterar = btnAlterar;
    this.cardChekin = cardChekin;
    this.eventInformation = eventInformation;
    this.recyclerCheckin = recyclerCheckin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponenteEventSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponenteEventSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when asked. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.componente_event_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponenteEventSubscriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.btnAlterar;
      TextView btnAlterar = ViewBindings.findChildViewById(rootView, id);
      if (btnAlterar == null) {
        break missingId;
      }

      id = R.id.cardChekin;
      LinearLayout cardChekin = ViewBindings.findChildViewById(rootView, id);
      if (cardChekin == null) {
        break missingId;
      }

      id = R.id.eventInformation;
      ComponenteEventInformation eventInformation = ViewBindings.findChildViewById(rootView, id);
      if (eventInformation == null) {
        break missingId;
      }

      id = R.id.recyclerCheckin;
      RecyclerView recyclerCheckin = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCheckin == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ComponenteEventSubscriptionBinding((LinearLayout) rootView, btnAlterar, cardChekin,
          eventInformation, recyclerCheckin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
