/*
 * Inflates or wraps the fragment_cashback_expire layout and keeps typed references to its root
 * LinearLayout and its three required children: two LinearLayouts and a RecyclerView. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and creates the instance
 * only when all of them are found, so a binding never holds a null view.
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

public final class FragmentCashbackExpireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearWithCashback;

  @NonNull
  public final LinearLayout linearWithOutCashback;

  @NonNull
  public final RecyclerView recycler;

  private FragmentCashbackExpireBinding(@NonNull LinearLayout rootView,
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
  public static FragmentCashbackExpireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashbackExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout params from the
    // parent without adding the view. The addView below then attaches it, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cashback_expire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashbackExpireBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out at the first null child leaves
    // exactly that id for the error message below.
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

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentCashbackExpireBinding((LinearLayout) rootView, linearWithCashback,
          linearWithOutCashback, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
