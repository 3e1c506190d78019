/*
 * Binds the fragment_journey_list_establishiment layout to typed final fields: a LinearLayout root
 * holding a RecyclerView and a TextView. inflate builds the tree and passes it to bind, or bind is
 * called directly on an existing tree. bind checks both children by id and throws a
 * NullPointerException naming the first one missing.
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

public final class FragmentJourneyListEstablishimentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerJorneyList;

  @NonNull
  public final TextView textJourneyList;

  private FragmentJourneyListEstablishimentBinding(@NonNull LinearLayout rootView,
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
  public static FragmentJourneyListEstablishimentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJourneyListEstablishimentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only provides layout params. Attaching is done
    // by addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_journey_list_establishiment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJourneyListEstablishimentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If recycler_jorney_list is missing, the break leaves id at that value and
      // text_journey_list is never searched.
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

      // The cast throws a ClassCastException if rootView is not a LinearLayout.
      return new FragmentJourneyListEstablishimentBinding((LinearLayout) rootView,
          recyclerJorneyList, textJourneyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
