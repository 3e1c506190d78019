/*
 * Binds the event-subscription edit layout into one object holding its RelativeLayout root and
 * nine typed children, including a custom ComponenteEventInformation view, a participants
 * RecyclerView, a NestedScrollView and three TextViews. It shares several ids with the
 * subscription binding (addParticipant, cardTitle, listParticipants, scrollvw, txtEventName) but
 * has no cardBtn, and it uses btnActionSubscription in place of btnSubscription. inflate builds
 * the tree and passes the root to bind, which checks each id in order and throws at the first one
 * missing.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.ComponenteEventInformation;

public final class FragmentEventSubscriptionEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addParticipant;

  /**
   * A LinearLayout, the same class as btnSubscription in the subscription binding. The two fields
   * are bound from different ids, so code moved between the screens must switch the field name.
   */
  @NonNull
  public final LinearLayout btnActionSubscription;

  @NonNull
  public final RelativeLayout cardTitle;

  /**
   * A project view class from the custom view package. The layout must place this class at this
   * id, or the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final ComponenteEventInformation componenteEventInformation;

  @NonNull
  public final RecyclerView listParticipants;

  @NonNull
  public final NestedScrollView scrollvw;

  @NonNull
  public final TextView textActionSubscription;

  @NonNull
  public final TextView txtEventDesc;

  @NonNull
  public final TextView txtEventName;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no field is ever left null.
   */
  private FragmentEventSubscriptionEditBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addParticipant, @NonNull LinearLayout btnActionSubscription,
      @NonNull RelativeLayout cardTitle,
      @NonNull ComponenteEventInformation componenteEventInformation,
      @NonNull RecyclerView listParticipants, @NonNull NestedScrollView scrollvw,
      @NonNull TextView textActionSubscription, @NonNull TextView txtEventDesc,
      @NonNull TextView txtEventName) {
    this.rootView = rootView;
    this.addParticipant = addParticipant;
    this.btnActionSubscription = btnActionSubscription;
    this.cardTitle = cardTitle;
    this.componenteEventInformation = componenteEventInformation;
    this.listParticipants = listParticipants;
    this.scrollvw = scrollvw;
    this.textActionSubscription = textActionSubscription;
    this.txtEventDesc = txtEventDesc;
    this.txtEventName = txtEventName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root returned here is the one bind received. It is attached to a parent only if the
    // caller asked inflate to attach it or adds it later.
    return rootView;
  }

  @NonNull
  public static FragmentEventSubscriptionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventSubscriptionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout params but not attached. The addView below
    // attaches it, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_event_subscription_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventSubscriptionEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so on a break id names the view that was not found. For
    // instance, if txtEventDesc is absent while the seven views before it are present, those seven
    // references are dropped, and the message ends with the resource name of txtEventDesc, of the
    // form package:id/txtEventDesc.
    missingId: {
      id = R.id.addParticipant;
      LinearLayout addParticipant = ViewBindings.findChildViewById(rootView, id);
      if (addParticipant == null) {
        break missingId;
      }

      id = R.id.btnActionSubscription;
      LinearLayout btnActionSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnActionSubscription == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      RelativeLayout cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.componenteEventInformation;
      // The result is checked against ComponenteEventInformation on assignment. A view of another
      // class at this id raises ClassCastException here instead of reaching the missing-id
      // exception.
      ComponenteEventInformation componenteEventInformation = ViewBindings.findChildViewById(rootView, id);
      if (componenteEventInformation == null) {
        break missingId;
      }

      id = R.id.listParticipants;
      RecyclerView listParticipants = ViewBindings.findChildViewById(rootView, id);
      if (listParticipants == null) {
        break missingId;
      }

      id = R.id.scrollvw;
      NestedScrollView scrollvw = ViewBindings.findChildViewById(rootView, id);
      if (scrollvw == null) {
        break missingId;
      }

      id = R.id.textActionSubscription;
      TextView textActionSubscription = ViewBindings.findChildViewById(rootView, id);
      if (textActionSubscription == null) {
        break missingId;
      }

      id = R.id.txtEventDesc;
      TextView txtEventDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtEventDesc == null) {
        break missingId;
      }

      id = R.id.txtEventName;
      TextView txtEventName = ViewBindings.findChildViewById(rootView, id);
      if (txtEventName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the inflated root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new FragmentEventSubscriptionEditBinding((RelativeLayout) rootView, addParticipant,
          btnActionSubscription, cardTitle, componenteEventInformation, listParticipants, scrollvw,
          textActionSubscription, txtEventDesc, txtEventName);
    }
    // Converts the int id left by the failed lookup into its resource name, so the exception
    // identifies the missing view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
