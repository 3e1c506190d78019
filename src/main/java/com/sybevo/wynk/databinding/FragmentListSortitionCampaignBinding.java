/*
 * Binds the fragment_list_sortition_campaign layout to typed final fields: a RelativeLayout root
 * with a LinearLayout, a RecyclerView, a plain View and two TextViews. inflate builds the tree and
 * hands it to bind, which can also be called on a tree inflated elsewhere. bind finds each child
 * by id in a fixed order and throws a NullPointerException naming the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentListSortitionCampaignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fragmentPanelCampaignTitle;

  @NonNull
  public final RecyclerView recyclerPanelCampaign;

  /**
   * Typed as plain View, so any widget carrying the skeleton id satisfies the lookup.
   */
  @NonNull
  public final View skeleton;

  @NonNull
  public final TextView txtListEmpty;

  @NonNull
  public final TextView txtStatus;

  private FragmentListSortitionCampaignBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fragmentPanelCampaignTitle, @NonNull RecyclerView recyclerPanelCampaign,
      @NonNull View skeleton, @NonNull TextView txtListEmpty, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.fragmentPanelCampaignTitle = fragmentPanelCampaignTitle;
    this.recyclerPanelCampaign = recyclerPanelCampaign;
    this.skeleton = skeleton;
    this.txtListEmpty = txtListEmpty;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListSortitionCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListSortitionCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. parent, if given, only provides layout params, and addView
    // below attaches, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_list_sortition_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListSortitionCampaignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. For example, if
    // the title and recycler are found but skeleton is not, id is R.id.skeleton and both TextViews
    // are never searched.
    missingId: {
      id = R.id.fragment_panel_campaign_title;
      LinearLayout fragmentPanelCampaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPanelCampaignTitle == null) {
        break missingId;
      }

      id = R.id.recycler_panel_campaign;
      RecyclerView recyclerPanelCampaign = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPanelCampaign == null) {
        break missingId;
      }

      id = R.id.skeleton;
      View skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      id = R.id.txtListEmpty;
      TextView txtListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtListEmpty == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a RelativeLayout, so this binding
      // works only on a tree whose root is that type.
      return new FragmentListSortitionCampaignBinding((RelativeLayout) rootView,
          fragmentPanelCampaignTitle, recyclerPanelCampaign, skeleton, txtListEmpty, txtStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name from getResourceName rather than the int id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
