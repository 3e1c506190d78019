/*
 * Binds the fragment_balance_top_bar layout, whose root is a RelativeLayout, to three required
 * child views. inflate inflates the layout and passes the tree to bind. bind checks boxBalance,
 * titleBalance and txtBalanceOnMain in that order and throws a NullPointerException naming the
 * first one missing, before the private constructor is ever reached.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentBalanceTopBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout boxBalance;

  @NonNull
  public final TextView titleBalance;

  /**
   * titleBalance and txtBalanceOnMain are both TextViews and only their ids tell them apart, so
   * swapping the two ids in the layout would swap the fields without any error from bind.
   */
  @NonNull
  public final TextView txtBalanceOnMain;

  private FragmentBalanceTopBarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout boxBalance, @NonNull TextView titleBalance,
      @NonNull TextView txtBalanceOnMain) {
    this.rootView = rootView;
    this.boxBalance = boxBalance;
    this.titleBalance = titleBalance;
    this.txtBalanceOnMain = txtBalanceOnMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_balance_top_bar, parent, false);
    // attachToParent true requires a non-null parent, because the root is added with
    // parent.addView rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceTopBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.boxBalance;
      LinearLayout boxBalance = ViewBindings.findChildViewById(rootView, id);
      if (boxBalance == null) {
        break missingId;
      }

      id = R.id.titleBalance;
      TextView titleBalance = ViewBindings.findChildViewById(rootView, id);
      if (titleBalance == null) {
        break missingId;
      }

      id = R.id.txtBalanceOnMain;
      TextView txtBalanceOnMain = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceOnMain == null) {
        break missingId;
      }

      // The cast to RelativeLayout is not guarded; any other root type throws a ClassCastException
      // here.
      return new FragmentBalanceTopBarBinding((RelativeLayout) rootView, boxBalance, titleBalance,
          txtBalanceOnMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
