/*
 * Binds the event-oficina layout into one object exposing its RelativeLayout root and twenty-two
 * typed children: nine LinearLayouts, a CalendarView, two RecyclerViews, a ScrollView, an
 * ImageView, a FrameLayout and seven TextViews. Callers get an instance only through inflate or
 * bind. inflate creates the view tree and hands its root to bind, which resolves every id in a
 * fixed order and stops at the first one absent. Every field is final and set once in the private
 * constructor, so a binding refers to one view tree for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;
import com.sybevo.wynk.R;

public final class FragmentEventOficinaBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot. It is typed RelativeLayout because bind casts
   * the root it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnCheckIn;

  @NonNull
  public final LinearLayout btnClosePublication;

  @NonNull
  public final LinearLayout btnSubscription;

  /**
   * This is the CalendarView from the imported materialcalendarview library, not
   * android.widget.CalendarView. The view declared at this id in the layout must be that class.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout cardBtn;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final LinearLayout infor;

  @NonNull
  public final LinearLayout linearSessions;

  @NonNull
  public final LinearLayout linkOnline;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerComponenteEventSubscription;

  /**
   * A plain ScrollView here. The subscription bindings expose a field of the same name typed
   * NestedScrollView, so code shared between them cannot assume one type.
   */
  @NonNull
  public final ScrollView scrollvw;

  @NonNull
  public final TextView textEventSusbscriptionBtn;

  @NonNull
  public final LinearLayout toComp;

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

  private FragmentEventOficinaBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnCheckIn, @NonNull LinearLayout btnClosePublication,
      @NonNull LinearLayout btnSubscription, @NonNull CalendarView calendarView,
      @NonNull LinearLayout cardBtn, @NonNull LinearLayout imageLayout,
      @NonNull LinearLayout infor, @NonNull LinearLayout linearSessions,
      @NonNull LinearLayout linkOnline, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerComponenteEventSubscription, @NonNull ScrollView scrollvw,
      @NonNull TextView textEventSusbscriptionBtn, @NonNull LinearLayout toComp,
      @NonNull ImageView topbarMessages, @NonNull FrameLayout topbarMessagesLayout,
      @NonNull TextView txtDescripition, @NonNull TextView txtSessionDate,
      @NonNull TextView txtSessionHours, @NonNull TextView txtSessionLocation,
      @NonNull TextView txtTitle, @NonNull TextView txtTitleTopBar) {
    this.rootView = rootView;
    this.btnCheckIn = btnCheckIn;
    this.btnClosePublication = btnClosePublication;
    this.btnSubscription = btnSubscription;
    this.calendarView = calendarView;
    this.cardBtn = cardBtn;
    this.imageLayout = imageLayout;
    this.infor = infor;
    this.linearSessions = linearSessions;
    this.linkOnline = linkOnline;
    this.recycler = recycler;
    this.recyclerComponenteEventSubscription = recyclerComponenteEventSubscription;
    this.scrollvw = scrollvw;
    this.textEventSusbscriptionBtn = textEventSusbscriptionBtn;
    this.toComp = toComp;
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

  @NonNull
  public static FragmentEventOficinaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so the
    // root's layout attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventOficinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to compute layout params, because attach is passed as false.
    // The explicit addView below does the attaching, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_event_oficina, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventOficinaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, and any null result breaks out of this block,
    // skipping the constructor. For example, if every view up to txtSessionHours exists but that
    // one does not, the eighteen references found before it are dropped. id then still equals
    // R.id.txtSessionHours, and the exception message ends with its resource name, of the form
    // package:id/txtSessionHours.
    missingId: {
      id = R.id.btnCheckIn;
      LinearLayout btnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
        break missingId;
      }

      id = R.id.btnClosePublication;
      LinearLayout btnClosePublication = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePublication == null) {
        break missingId;
      }

      id = R.id.btnSubscription;
      LinearLayout btnSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscription == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // findChildViewById is generic, and its result is checked against the declared local type.
      // If the layout put a different class at this id, a ClassCastException is thrown here
      // instead of taking the missing-id path.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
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

      id = R.id.infor;
      LinearLayout infor = ViewBindings.findChildViewById(rootView, id);
      if (infor == null) {
        break missingId;
      }

      id = R.id.linearSessions;
      LinearLayout linearSessions = ViewBindings.findChildViewById(rootView, id);
      if (linearSessions == null) {
        break missingId;
      }

      id = R.id.linkOnline;
      LinearLayout linkOnline = ViewBindings.findChildViewById(rootView, id);
      if (linkOnline == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerComponenteEventSubscription;
      RecyclerView recyclerComponenteEventSubscription = ViewBindings.findChildViewById(rootView, id);
      if (recyclerComponenteEventSubscription == null) {
        break missingId;
      }

      id = R.id.scrollvw;
      ScrollView scrollvw = ViewBindings.findChildViewById(rootView, id);
      if (scrollvw == null) {
        break missingId;
      }

      id = R.id.textEventSusbscriptionBtn;
      TextView textEventSusbscriptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (textEventSusbscriptionBtn == null) {
        break missingId;
      }

      id = R.id.toComp;
      LinearLayout toComp = ViewBindings.findChildViewById(rootView, id);
      if (toComp == null) {
        break missingId;
      }

      // This id and the next are snake_case in the layout, while their fields use the camelCase
      // form of the same words. A search for the field name alone will not find the id.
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

      // Reached only when all twenty-two lookups returned non-null. The cast assumes the layout
      // root is a RelativeLayout and throws ClassCastException otherwise, outside the missing-id
      // handling.
      return new FragmentEventOficinaBinding((RelativeLayout) rootView, btnCheckIn,
          btnClosePublication, btnSubscription, calendarView, cardBtn, imageLayout, infor,
          linearSessions, linkOnline, recycler, recyclerComponenteEventSubscription, scrollvw,
          textEventSusbscriptionBtn, toComp, topbarMessages, topbarMessagesLayout, txtDescripition,
          txtSessionDate, txtSessionHours, txtSessionLocation, txtTitle, txtTitleTopBar);
    }
    // Converts the failing integer id back into its full resource name for the message. bind never
    // returns null, so every field of a binding it returns can be used without null checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
