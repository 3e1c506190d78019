/*
 * Binds the views of the fragment_campain_partnes layout to typed fields through the same
 * inflate-then-bind path. bind stops at the first required view that is missing and throws with
 * its resource name. The root must be a LinearLayout, and it also serves as participantsList.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentCampainPartnesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lbQtdEstablishments;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout participantsList;

  @NonNull
  public final RecyclerView rclInCampaignEstablishments;

  @NonNull
  public final SwipeRefreshLayout swipeEstablishments;

  @NonNull
  public final EditText txtFilterEstablishment;

  private FragmentCampainPartnesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lbQtdEstablishments, @NonNull LinearLayout participantsList,
      @NonNull RecyclerView rclInCampaignEstablishments,
      @NonNull SwipeRefreshLayout swipeEstablishments, @NonNull EditText txtFilterEstablishment) {
    this.rootView = rootView;
    this.lbQtdEstablishments = lbQtdEstablishments;
    this.participantsList = participantsList;
    this.rclInCampaignEstablishments = rclInCampaignEstablishments;
    this.swipeEstablishments = swipeEstablishments;
    this.txtFilterEstablishment = txtFilterEstablishment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampainPartnesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampainPartnesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; the parent, if any, only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_campain_partnes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampainPartnesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lbQtdEstablishments;
      TextView lbQtdEstablishments = ViewBindings.findChildViewById(rootView, id);
      if (lbQtdEstablishments == null) {
        break missingId;
      }

      // Needs no lookup or null check, since the root is already in hand; if the root is not a
      // LinearLayout, this cast throws a ClassCastException before the remaining lookups run.
      LinearLayout participantsList = (LinearLayout) rootView;

      id = R.id.rclInCampaignEstablishments;
      RecyclerView rclInCampaignEstablishments = ViewBindings.findChildViewById(rootView, id);
      if (rclInCampaignEstablishments == null) {
        break missingId;
      }

      id = R.id.swipeEstablishments;
      SwipeRefreshLayout swipeEstablishments = ViewBindings.findChildViewById(rootView, id);
      if (swipeEstablishments == null) {
        break missingId;
      }

      id = R.id.txtFilterEstablishment;
      EditText txtFilterEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterEstablishment == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as participantsList, so getRoot() and
      // participantsList return the same view.
      return new FragmentCampainPartnesBinding((LinearLayout) rootView, lbQtdEstablishments,
          participantsList, rclInCampaignEstablishments, swipeEstablishments,
          txtFilterEstablishment);
    }
    // id still holds the view that was not found, for example R.id.swipeEstablishments when only
    // the refresh layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
