/*
 * Binds the event-subscription layout into one object holding its RelativeLayout root and nine
 * typed children, among them a custom ComponenteEventSelection view, a RecyclerView and a
 * NestedScrollView. Both inflate overloads create the tree and hand its root to bind. bind
 * resolves each id in turn and either builds the binding through the private constructor or
 * throws, naming the first id it could not find.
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
import com.sybevo.wynk.components.custom.view.ComponenteEventSelection;

public final class FragmentEventSubscriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addParticipant;

  @NonNull
  public final LinearLayout btnSubscription;

  /**
   * Typed RelativeLayout in this layout, while the oficina binding's cardBtn is a LinearLayout.
   * Code that handles both bindings must not assume one class for this name.
   */
  @NonNull
  public final RelativeLayout cardBtn;

  @NonNull
  public final RelativeLayout cardTitle;

  /**
   * A project view class from the custom view package. The lookup casts to it, so the layout must
   * declare exactly this class, or a subclass, at this id.
   */
  @NonNull
  public final ComponenteEventSelection componenteEventSelection;

  @NonNull
  public final RecyclerView listParticipants;

  /**
   * A NestedScrollView here, not the plain ScrollView used under the same name in the oficina
   * binding.
   */
  @NonNull
  public final NestedScrollView scrollvw;

  @NonNull
  public final TextView txtEventName;

  @NonNull
  public final TextView txtSessionLocation;

  /**
   * Private: bind is the only caller, and it passes each reference only after confirming it is
   * non-null.
   */
  private FragmentEventSubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addParticipant, @NonNull LinearLayout btnSubscription,
      @NonNull RelativeLayout cardBtn, @NonNull RelativeLayout cardTitle,
      @NonNull ComponenteEventSelection componenteEventSelection,
      @NonNull RecyclerView listParticipants, @NonNull NestedScrollView scrollvw,
      @NonNull TextView txtEventName, @NonNull TextView txtSessionLocation) {
    this.rootView = rootView;
    this.addParticipant = addParticipant;
    this.btnSubscription = btnSubscription;
    this.cardBtn = cardBtn;
    this.cardTitle = cardTitle;
    this.componenteEventSelection = componenteEventSelection;
    this.listParticipants = listParticipants;
    this.scrollvw = scrollvw;
    this.txtEventName = txtEventName;
    this.txtSessionLocation = txtSessionLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, since attach is false here. The root is added below when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_event_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it on the failing view. For example,
    // with the first four views present and componenteEventSelection absent, the four found
    // references are discarded. The message then reads "Missing required view with ID: " followed
    // by that id's resource name, ending in id/componenteEventSelection.
    missingId: {
      id = R.id.addParticipant;
      LinearLayout addParticipant = ViewBindings.findChildViewById(rootView, id);
      if (addParticipant == null) {
        break missingId;
      }

      id = R.id.btnSubscription;
      LinearLayout btnSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscription == null) {
        break missingId;
      }

      id = R.id.cardBtn;
      RelativeLayout cardBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardBtn == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      RelativeLayout cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.componenteEventSelection;
      // The generic result is checked against ComponenteEventSelection on assignment. A view of
      // another class at this id throws ClassCastException instead of taking the missing-id path.
      ComponenteEventSelection componenteEventSelection = ViewBindings.findChildViewById(rootView, id);
      if (componenteEventSelection == null) {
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

      id = R.id.txtEventName;
      TextView txtEventName = ViewBindings.findChildViewById(rootView, id);
      if (txtEventName == null) {
        break missingId;
      }

      id = R.id.txtSessionLocation;
      TextView txtSessionLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtSessionLocation == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded. The cast requires the layout root to be a
      // RelativeLayout.
      return new FragmentEventSubscriptionBinding((RelativeLayout) rootView, addParticipant,
          btnSubscription, cardBtn, cardTitle, componenteEventSelection, listParticipants, scrollvw,
          txtEventName, txtSessionLocation);
    }
    // getResourceName turns the int id back into a readable package:type/name string, so the
    // failure names the view in layout terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
