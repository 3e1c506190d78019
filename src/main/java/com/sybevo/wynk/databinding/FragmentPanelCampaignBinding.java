/*
 * Binds the fragment_panel_campaign layout, exposing a LinearLayout title container and a
 * RecyclerView as final fields alongside the LinearLayout root. inflate creates the views
 * detached, optionally adds them to a parent, and defers to bind, which looks up
 * fragment_panel_campaign_title before recycler_panel_campaign. The NullPointerException from bind
 * names whichever of those two is found missing first.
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

public final class FragmentPanelCampaignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentPanelCampaignTitle;

  @NonNull
  public final RecyclerView recyclerPanelCampaign;

  private FragmentPanelCampaignBinding(@NonNull LinearLayout rootView,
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
  public static FragmentPanelCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller gets an unattached root and
    // adds it wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanelCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which is what bind must receive
    // to find both children beneath it.
    View root = inflater.inflate(R.layout.fragment_panel_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanelCampaignBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fragment_panel_campaign_title;
      LinearLayout fragmentPanelCampaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPanelCampaignTitle == null) {
        break missingId;
      }

      // The sortition binding looks up this same id constant, but here the search covers only this
      // root, so this layout must define the id itself.
      id = R.id.recycler_panel_campaign;
      RecyclerView recyclerPanelCampaign = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPanelCampaign == null) {
        break missingId;
      }

      return new FragmentPanelCampaignBinding((LinearLayout) rootView, fragmentPanelCampaignTitle,
          recyclerPanelCampaign);
    }
    // Yields package:type/entry, e.g. com.sybevo.wynk:id/recycler_panel_campaign, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
