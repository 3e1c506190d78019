/*
 * Binds the journey list layout to typed references for its RecyclerView and heading TextView. The
 * inflate overloads create the view tree and pass its root to bind, which resolves both children
 * by id. bind throws at once if either child is absent, so a returned instance never has a null
 * field. getRoot gives back the LinearLayout that was passed to bind.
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

public final class FragmentPanelJourneyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerJorneyList;

  @NonNull
  public final TextView textJourneyList;

  private FragmentPanelJourneyListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerJorneyList, @NonNull TextView textJourneyList) {
    this.rootView = rootView;
    this.recyclerJorneyList = recyclerJorneyList;
    this.textJourneyList = textJourneyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanelJourneyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanelJourneyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but never attaches, because attaching would return
    // the parent and bind needs the layout's own root. If attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.fragment_panel_journey_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanelJourneyListBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out to the throw below with id left at that child's id. The
    // RecyclerView is checked first, so it is the one reported when both are absent.
    missingId: {
      id = R.id.recycler_jorney_list;
      RecyclerView recyclerJorneyList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJorneyList == null) {
        break missingId;
      }

      id = R.id.text_journey_list;
      TextView textJourneyList = ViewBindings.findChildViewById(rootView, id);
      if (textJourneyList == null) {
        break missingId;
      }

      // The cast only succeeds when the layout's root element is a LinearLayout.
      return new FragmentPanelJourneyListBinding((LinearLayout) rootView, recyclerJorneyList,
          textJourneyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
