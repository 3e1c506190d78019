/*
 * Binds the scratch-card tab layout, giving typed access to a RecyclerView, a SwipeRefreshLayout
 * and a TextView under a LinearLayout root. Both inflate overloads funnel into bind. bind checks
 * the three ids in order and throws a NullPointerException naming the first missing one. Otherwise
 * it returns a binding that keeps all four views in final fields.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentScratchCardsTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rclInScratchCards;

  @NonNull
  public final SwipeRefreshLayout swipeScratches;

  @NonNull
  public final TextView txtEmptyScratches;

  private FragmentScratchCardsTabsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rclInScratchCards, @NonNull SwipeRefreshLayout swipeScratches,
      @NonNull TextView txtEmptyScratches) {
    this.rootView = rootView;
    this.rclInScratchCards = rclInScratchCards;
    this.swipeScratches = swipeScratches;
    this.txtEmptyScratches = txtEmptyScratches;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScratchCardsTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a parent and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScratchCardsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflating, so the binding wraps the layout root even
    // when attachToParent is true. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_scratch_cards_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScratchCardsTabsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The list and swipeScratches are looked up independently from the root, so neither check
      // depends on where the other view sits in the tree.
      id = R.id.rclInScratchCards;
      RecyclerView rclInScratchCards = ViewBindings.findChildViewById(rootView, id);
      if (rclInScratchCards == null) {
        break missingId;
      }

      id = R.id.swipeScratches;
      SwipeRefreshLayout swipeScratches = ViewBindings.findChildViewById(rootView, id);
      if (swipeScratches == null) {
        break missingId;
      }

      id = R.id.txtEmptyScratches;
      TextView txtEmptyScratches = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyScratches == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException
      // instead of the missing-view error.
      return new FragmentScratchCardsTabsBinding((LinearLayout) rootView, rclInScratchCards,
          swipeScratches, txtEmptyScratches);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
