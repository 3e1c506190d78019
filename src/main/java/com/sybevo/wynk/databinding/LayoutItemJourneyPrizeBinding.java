/*
 * Holds typed references to the button and two text views of the layout_item_journey_prize layout.
 * An inflate overload inflates the layout and passes its root to bind, or bind is called on a view
 * inflated elsewhere. bind finds each child by id, and the private constructor only stores what it
 * found.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutItemJourneyPrizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUse;

  @NonNull
  public final TextView lbAquisition;

  @NonNull
  public final TextView lbName;

  private LayoutItemJourneyPrizeBinding(@NonNull LinearLayout rootView, @NonNull Button btnUse,
      @NonNull TextView lbAquisition, @NonNull TextView lbName) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.lbAquisition = lbAquisition;
    this.lbName = lbName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemJourneyPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemJourneyPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, not parent. parent still
    // supplies layout parameters, and attaching happens below only when asked, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_item_journey_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemJourneyPrizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so breaking out leaves it naming the first view not found.
    // For example, if btnUse exists but lbAquisition does not, the message names lbAquisition.
    missingId: {
      id = R.id.btnUse;
      Button btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.lbAquisition;
      TextView lbAquisition = ViewBindings.findChildViewById(rootView, id);
      if (lbAquisition == null) {
        break missingId;
      }

      id = R.id.lbName;
      TextView lbName = ViewBindings.findChildViewById(rootView, id);
      if (lbName == null) {
        break missingId;
      }

      return new LayoutItemJourneyPrizeBinding((LinearLayout) rootView, btnUse, lbAquisition,
          lbName);
    }
    // getResourceName gives the full package:type/entry name, which makes the NullPointerException
    // message say which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
