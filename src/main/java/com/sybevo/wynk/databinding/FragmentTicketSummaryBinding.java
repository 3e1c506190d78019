/*
 * Exposes the fragment_ticket_summary layout's views as typed fields under a ConstraintLayout
 * root. These are a pay button, event texts and an image, a footer, a participants RecyclerView,
 * total labels and the nested top-bar binding. inflate builds the tree and hands it to bind, which
 * looks the children up by ID in a fixed order. Once all are found, the private constructor stores
 * them. The first missing one ends the search with a NullPointerException naming it.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentTicketSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camelCase while these layout IDs are snake_case; for example, btnPay is found
   * under R.id.btn_pay. Renaming an ID therefore means changing the matching lookup in bind.
   */
  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView eventDateTimeLocation;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final RecyclerView participantsRecyclerView;

  /**
   * Holds the included top bar as its own binding, so its inner views are reached through this
   * object.
   */
  @NonNull
  public final CommonTopBarBinding topBar;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalLabel;

  private FragmentTicketSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull TextView eventDateTimeLocation, @NonNull ImageView eventImage,
      @NonNull TextView eventTitle, @NonNull ConstraintLayout footer,
      @NonNull RecyclerView participantsRecyclerView, @NonNull CommonTopBarBinding topBar,
      @NonNull TextView totalAmount, @NonNull TextView totalLabel) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.eventDateTimeLocation = eventDateTimeLocation;
    this.eventImage = eventImage;
    this.eventTitle = eventTitle;
    this.footer = footer;
    this.participantsRecyclerView = participantsRecyclerView;
    this.topBar = topBar;
    this.totalAmount = totalAmount;
    this.totalLabel = totalLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout parameters but never attaches there. When attachToParent is
    // true, addView below attaches the root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_ticket_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so break missingId leaves the ID of the absent view
    // for the error message, and no later lookups run.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.event_date_time_location;
      TextView eventDateTimeLocation = ViewBindings.findChildViewById(rootView, id);
      if (eventDateTimeLocation == null) {
        break missingId;
      }

      id = R.id.event_image;
      ImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.participants_recycler_view;
      RecyclerView participantsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (participantsRecyclerView == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Looked up as a plain View, because the nested binding, not this class, decides how its
      // inner views are typed.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The nested binding is built before total_amount and total_label are checked. If either of
      // those is missing, the nested binding is discarded and the later ID is reported.
      CommonTopBarBinding binding_topBar = CommonTopBarBinding.bind(topBar);

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.total_label;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      // The cast needs the top view of the tree to be a ConstraintLayout, otherwise it throws
      // ClassCastException after all lookups succeeded.
      return new FragmentTicketSummaryBinding((ConstraintLayout) rootView, btnPay,
          eventDateTimeLocation, eventImage, eventTitle, footer, participantsRecyclerView,
          binding_topBar, totalAmount, totalLabel);
    }
    // Example: if only total_label is absent, id still holds R.id.total_label, and the message
    // ends with a name such as com.sybevo.wynk:id/total_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
