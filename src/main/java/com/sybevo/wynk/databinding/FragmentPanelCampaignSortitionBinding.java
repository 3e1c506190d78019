/*
 * Binds the fragment_panel_campaign_sortition layout with the same child ids and field types as
 * the panel-campaign binding, but inflates its own layout resource. inflate produces a detached
 * root, attaches it by hand when asked, and passes it to bind, which resolves the title
 * LinearLayout and then the RecyclerView. Any absent child makes bind throw a NullPointerException
 * naming the id that was not found.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentPanelCampaignSortitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentPanelCampaignTitle;

  @NonNull
  public final RecyclerView recyclerPanelCampaign;

  private FragmentPanelCampaignSortitionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentPanelCampaignTitle,
      @NonNull RecyclerView recyclerPanelCampaign) {
    this.rootView = rootView;
    this.fragmentPanelCampaignTitle = fragmentPanelCampaignTitle;
    this.recyclerPanelCampaign = recyclerPanelCampaign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanelCampaignSortitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanelCampaignSortitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the returned view is the sortition layout's root, not parent. When
    // attachToParent is set, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_panel_campaign_sortition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanelCampaignSortitionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked first, so when both ids are missing the message names
      // fragment_panel_campaign_title.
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

      // Only reached once both lookups returned non-null views. The cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new FragmentPanelCampaignSortitionBinding((LinearLayout) rootView,
          fragmentPanelCampaignTitle, recyclerPanelCampaign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
