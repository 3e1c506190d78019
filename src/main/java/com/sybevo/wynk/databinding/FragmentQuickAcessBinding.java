/*
 * Binds the quick-access layout to typed fields. Either inflate path loads the layout and hands
 * its root to bind. bind looks up an ImageView and a RecyclerView below that root and throws a
 * NullPointerException naming the first missing id. On success the binding keeps the LinearLayout
 * root and both children in final fields, so callers reach the views through fields instead of
 * repeated lookups.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentQuickAcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final RecyclerView recycler;

  private FragmentQuickAcessBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnPlus,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.btnPlus = btnPlus;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickAcessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root
    // comes back detached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickAcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, which bind
    // needs. The parent, when given, still resolves layout params. attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_quick_acess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickAcessBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checks run in field order, so if btnPlus and recycler are both missing, id still holds
      // btnPlus's value at the break and only btnPlus is named.
      id = R.id.btnPlus;
      ImageView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view message.
      return new FragmentQuickAcessBinding((LinearLayout) rootView, btnPlus, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
