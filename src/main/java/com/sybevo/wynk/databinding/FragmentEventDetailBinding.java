/*
 * Binds the fragment_event_detail layout, a ConstraintLayout root with thirty-eight public fields:
 * thirty-seven views and one nested binding for the top bar. inflate creates the view tree and
 * passes it to bind. bind looks up each id in field order, leaves at the first one that is
 * missing, and reports its resource name in a NullPointerException. The top bar is found as a
 * plain View and wrapped by CommonTopBarBinding.bind, so it is reached through that nested binding
 * rather than through a view field here. The private constructor stores the references only when
 * every lookup succeeds.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

/**
 * A view binding for the layout resource {@code fragment_event_detail}.
 */
public final class FragmentEventDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout only as its last step.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btPrimary;

  @NonNull
  public final Button btSecondary;

  @NonNull
  public final ConstraintLayout clTicketCount;

  /**
   * Typed as plain View, so only View methods are available without a cast; bind accepts whatever
   * view type the layout declares for this id.
   */
  @NonNull
  public final View colorSpace;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView icPlace;

  @NonNull
  public final ImageView icTime;

  @NonNull
  public final ImageView icValue;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final LinearLayout ivBanner;

  @NonNull
  public final ConstraintLayout lowerSection;

  @NonNull
  public final RecyclerView rvTicketCategory;

  @NonNull
  public final RecyclerView rvTicketType;

  @NonNull
  public final ConstraintLayout ticketSection;

  @NonNull
  public final ConstraintLayout ticketSubscriptions;

  /**
   * Holds a nested binding, not a view; it is built in bind from the view found under id topBar.
   */
  @NonNull
  public final CommonTopBarBinding topBar;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvCancellationDesc;

  @NonNull
  public final TextView tvEditAttendee;

  @NonNull
  public final TextView tvEditAttendeeDesc;

  @NonNull
  public final TextView tvEventDescription;

  @NonNull
  public final TextView tvEventDescriptionLabel;

  @NonNull
  public final TextView tvLinkMoreAboutEditAttendee;

  @NonNull
  public final TextView tvMoreLink;

  @NonNull
  public final TextView tvMyTickets;

  @NonNull
  public final TextView tvPendingTicketCount;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPolicies;

  @NonNull
  public final TextView tvPrices;

  @NonNull
  public final TextView tvTicketCount;

  @NonNull
  public final TextView tvTicketDescription;

  @NonNull
  public final TextView tvTickets;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValuesLabel;

  /**
   * Private so that instances come only from bind; it stores the thirty-eight references and the
   * root without checking them again.
   */
  private FragmentEventDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btPrimary,
      @NonNull Button btSecondary, @NonNull ConstraintLayout clTicketCount,
      @NonNull View colorSpace, @NonNull View divider, @NonNull ConstraintLayout footer,
      @NonNull ImageView icArrow, @NonNull ImageView icPlace, @NonNull ImageView icTime,
      @NonNull ImageView icValue, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull LinearLayout ivBanner, @NonNull ConstraintLayout lowerSection,
      @NonNull RecyclerView rvTicketCategory, @NonNull RecyclerView rvTicketType,
      @NonNull ConstraintLayout ticketSection, @NonNull ConstraintLayout ticketSubscriptions,
      @NonNull CommonTopBarBinding topBar, @NonNull TextView tvCancellation,
      @NonNull TextView tvCancellationDesc, @NonNull TextView tvEditAttendee,
      @NonNull TextView tvEditAttendeeDesc, @NonNull TextView tvEventDescription,
      @NonNull TextView tvEventDescriptionLabel, @NonNull TextView tvLinkMoreAboutEditAttendee,
      @NonNull TextView tvMoreLink, @NonNull TextView tvMyTickets,
      @NonNull TextView tvPendingTicketCount, @NonNull TextView tvPlace,
      @NonNull TextView tvPolicies, @NonNull TextView tvPrices, @NonNull TextView tvTicketCount,
      @NonNull TextView tvTicketDescription, @NonNull TextView tvTickets, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvValuesLabel) {
    this.rootView = rootView;
    this.btPrimary = btPrimary;
    this.btSecondary = btSecondary;
    this.clTicketCount = clTicketCount;
    this.colorSpace = colorSpace;
    this.divider = divider;
    this.footer = footer;
    this.icArrow = icArrow;
    this.icPlace = icPlace;
    this.icTime = icTime;
    this.icValue = icValue;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.ivBanner = ivBanner;
    this.lowerSection = lowerSection;
    this.rvTicketCategory = rvTicketCategory;
    this.rvTicketType = rvTicketType;
    this.ticketSection = ticketSection;
    this.ticketSubscriptions = ticketSubscriptions;
    this.topBar = topBar;
    this.tvCancellation = tvCancellation;
    this.tvCancellationDesc = tvCancellationDesc;
    this.tvEditAttendee = tvEditAttendee;
    this.tvEditAttendeeDesc = tvEditAttendeeDesc;
    this.tvEventDescription = tvEventDescription;
    this.tvEventDescriptionLabel = tvEventDescriptionLabel;
    this.tvLinkMoreAboutEditAttendee = tvLinkMoreAboutEditAttendee;
    this.tvMoreLink = tvMoreLink;
    this.tvMyTickets = tvMyTickets;
    this.tvPendingTicketCount = tvPendingTicketCount;
    this.tvPlace = tvPlace;
    this.tvPolicies = tvPolicies;
    this.tvPrices = tvPrices;
    this.tvTicketCount = tvTicketCount;
    this.tvTicketDescription = tvTicketDescription;
    this.tvTickets = tvTickets;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvValuesLabel = tvValuesLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the view a caller attaches or
    // uses as its content.
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are not resolved against any container;
    // the caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than the parent, while the
    // parent still supplies layout parameters; attaching by hand afterwards keeps that root for
    // bind.
    View root = inflater.inflate(R.layout.fragment_event_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as it contains every id below and its
   * root is a ConstraintLayout.
   */
  @NonNull
  public static FragmentEventDetailBinding bind(@NonNull View rootView) {
    // Each missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // findChildViewById has a generic return, so a found view whose type differs from the local
      // variable throws ClassCastException at this assignment rather than being reported as
      // missing.
      id = R.id.btPrimary;
      Button btPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btPrimary == null) {
        break missingId;
      }

      id = R.id.btSecondary;
      Button btSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btSecondary == null) {
        break missingId;
      }

      id = R.id.clTicketCount;
      ConstraintLayout clTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (clTicketCount == null) {
        break missingId;
      }

      id = R.id.colorSpace;
      View colorSpace = ViewBindings.findChildViewById(rootView, id);
      if (colorSpace == null) {
        break missingId;
      }

      // colorSpace and divider only need to exist; any View subclass satisfies these two checks.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.icArrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.icPlace;
      ImageView icPlace = ViewBindings.findChildViewById(rootView, id);
      if (icPlace == null) {
        break missingId;
      }

      id = R.id.icTime;
      ImageView icTime = ViewBindings.findChildViewById(rootView, id);
      if (icTime == null) {
        break missingId;
      }

      id = R.id.icValue;
      ImageView icValue = ViewBindings.findChildViewById(rootView, id);
      if (icValue == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      LinearLayout ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.lowerSection;
      ConstraintLayout lowerSection = ViewBindings.findChildViewById(rootView, id);
      if (lowerSection == null) {
        break missingId;
      }

      // Only the RecyclerView references are fetched; adapters and layout managers are not set
      // here and are left to the caller.
      id = R.id.rvTicketCategory;
      RecyclerView rvTicketCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketCategory == null) {
        break missingId;
      }

      id = R.id.rvTicketType;
      RecyclerView rvTicketType = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketType == null) {
        break missingId;
      }

      // ticketSection and ticketSubscriptions are required like every other child, so a layout
      // lacking either one fails at its check.
      id = R.id.ticketSection;
      ConstraintLayout ticketSection = ViewBindings.findChildViewById(rootView, id);
      if (ticketSection == null) {
        break missingId;
      }

      id = R.id.ticketSubscriptions;
      ConstraintLayout ticketSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (ticketSubscriptions == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Fetched as a plain View because it is handed to CommonTopBarBinding.bind rather than
      // stored directly.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The nested binding is created before the remaining text view lookups, so anything thrown
      // from it surfaces before a missing tvCancellation could be reported.
      CommonTopBarBinding binding_topBar = CommonTopBarBinding.bind(topBar);

      // The remaining checks also run in field order: if tvPlace and tvTitle are both missing,
      // tvPlace is reported because its check runs first.
      id = R.id.tvCancellation;
      TextView tvCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tvCancellationDesc;
      TextView tvCancellationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationDesc == null) {
        break missingId;
      }

      id = R.id.tvEditAttendee;
      TextView tvEditAttendee = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAttendee == null) {
        break missingId;
      }

      id = R.id.tvEditAttendeeDesc;
      TextView tvEditAttendeeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAttendeeDesc == null) {
        break missingId;
      }

      id = R.id.tvEventDescription;
      TextView tvEventDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDescription == null) {
        break missingId;
      }

      id = R.id.tvEventDescriptionLabel;
      TextView tvEventDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.tvLinkMoreAboutEditAttendee;
      TextView tvLinkMoreAboutEditAttendee = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkMoreAboutEditAttendee == null) {
        break missingId;
      }

      id = R.id.tvMoreLink;
      TextView tvMoreLink = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreLink == null) {
        break missingId;
      }

      id = R.id.tvMyTickets;
      TextView tvMyTickets = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTickets == null) {
        break missingId;
      }

      id = R.id.tvPendingTicketCount;
      TextView tvPendingTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingTicketCount == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tvPolicies;
      TextView tvPolicies = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicies == null) {
        break missingId;
      }

      id = R.id.tvPrices;
      TextView tvPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvPrices == null) {
        break missingId;
      }

      id = R.id.tvTicketCount;
      TextView tvTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCount == null) {
        break missingId;
      }

      id = R.id.tvTicketDescription;
      TextView tvTicketDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDescription == null) {
        break missingId;
      }

      id = R.id.tvTickets;
      TextView tvTickets = ViewBindings.findChildViewById(rootView, id);
      if (tvTickets == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValuesLabel;
      TextView tvValuesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvValuesLabel == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the single cast of rootView happens here, so a
      // wrong root type throws ClassCastException instead of the missing-view error. The
      // constructor receives binding_topBar, not the topBar view.
      return new FragmentEventDetailBinding((ConstraintLayout) rootView, btPrimary, btSecondary,
          clTicketCount, colorSpace, divider, footer, icArrow, icPlace, icTime, icValue, icon1,
          icon2, ivBanner, lowerSection, rvTicketCategory, rvTicketType, ticketSection,
          ticketSubscriptions, binding_topBar, tvCancellation, tvCancellationDesc, tvEditAttendee,
          tvEditAttendeeDesc, tvEventDescription, tvEventDescriptionLabel,
          tvLinkMoreAboutEditAttendee, tvMoreLink, tvMyTickets, tvPendingTicketCount, tvPlace,
          tvPolicies, tvPrices, tvTicketCount, tvTicketDescription, tvTickets, tvTime, tvTitle,
          tvValuesLabel);
    }
    // getResourceName gives the full name, e.g. com.sybevo.wynk:id/tvTitle, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because both inflate overloads end in bind, this exception also propagates out of inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
