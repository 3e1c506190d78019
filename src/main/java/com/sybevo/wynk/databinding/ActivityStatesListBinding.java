/*
 * Binds the views of the activity_states_list layout to typed fields so screens can reach them
 * without repeated lookups. Both inflate overloads create the root view and pass it to bind. bind
 * fetches the back button, its image, the list and the header by id, then builds the instance. If
 * any child is missing it throws instead, so a returned binding never holds a null view.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityStatesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ListView statesListView;

  @NonNull
  public final RelativeLayout topHeader;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded.
   */
  private ActivityStatesListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnBack, @NonNull ImageView imageBack,
      @NonNull ListView statesListView, @NonNull RelativeLayout topHeader) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imageBack = imageBack;
    this.statesListView = statesListView;
    this.topHeader = topHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater resolves no layout parameters for the root, and the root
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so here parent only supplies layout parameters.
    // Attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_states_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception comes after the root was
    // already placed in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStatesListBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.statesListView;
      ListView statesListView = ViewBindings.findChildViewById(rootView, id);
      if (statesListView == null) {
        break missingId;
      }

      id = R.id.topHeader;
      RelativeLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      // The cast runs only after all four children were found, and it throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ActivityStatesListBinding((RelativeLayout) rootView, btnBack, imageBack,
          statesListView, topHeader);
    }
    // At this point id still holds the lookup that failed. For example, if imageBack were absent,
    // the message would end with its full resource name, of the form package:id/imageBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
