/*
 * Binds the three required views of the fragment_cashback layout to typed fields, under a
 * LinearLayout root. Inflation leads into bind, which throws with the resource name of the first
 * missing view and otherwise builds the object through the private constructor.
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

public final class FragmentCashbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * linearWithCashback and linearWithOutCashback are both required: bind fails if either id is
   * absent from the layout, whichever one a caller shows.
   */
  @NonNull
  public final LinearLayout linearWithCashback;

  @NonNull
  public final LinearLayout linearWithOutCashback;

  @NonNull
  public final RecyclerView recycler;

  private FragmentCashbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearWithCashback, @NonNull LinearLayout linearWithOutCashback,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.linearWithCashback = linearWithCashback;
    this.linearWithOutCashback = linearWithOutCashback;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, which is what bind expects; the parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.fragment_cashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so when several views are absent, linearWithCashback is reported
    // before the others.
    missingId: {
      id = R.id.linearWithCashback;
      LinearLayout linearWithCashback = ViewBindings.findChildViewById(rootView, id);
      if (linearWithCashback == null) {
        break missingId;
      }

      id = R.id.linearWithOutCashback;
      LinearLayout linearWithOutCashback = ViewBindings.findChildViewById(rootView, id);
      if (linearWithOutCashback == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws a ClassCastException after all three
      // lookups have passed.
      return new FragmentCashbackBinding((LinearLayout) rootView, linearWithCashback,
          linearWithOutCashback, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
