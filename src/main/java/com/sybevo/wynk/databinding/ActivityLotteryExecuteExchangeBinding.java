/*
 * Binds the activity_lottery_execute_exchange layout to typed final fields: seven child views
 * found by id, plus the RelativeLayout root. Both inflate overloads lead to bind, which resolves
 * the children in a fixed order and builds the instance only when all of them are present. The
 * root is exposed twice, through getRoot and through the public viewRoot field, and both point to
 * the same object. A missing child aborts binding with a NullPointerException naming its id.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityLotteryExecuteExchangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final ImageView imageBack;

  /**
   * Declared as an ImageView, so the layout view with this id must be an image view even though it
   * is named as a layout.
   */
  @NonNull
  public final ImageView linearBackground;

  @NonNull
  public final LinearLayout linearBalance;

  @NonNull
  public final LinearLayout linearWynks;

  @NonNull
  public final ListView ltView;

  @NonNull
  public final TextView txtBalanceWynks;

  /**
   * Same object as rootView. The root itself carries this id, so it needs no lookup.
   */
  @NonNull
  public final RelativeLayout viewRoot;

  /**
   * Private, so only bind creates instances, after confirming that each looked-up view is
   * non-null.
   */
  private ActivityLotteryExecuteExchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnBack, @NonNull ImageView imageBack,
      @NonNull ImageView linearBackground, @NonNull LinearLayout linearBalance,
      @NonNull LinearLayout linearWynks, @NonNull ListView ltView,
      @NonNull TextView txtBalanceWynks, @NonNull RelativeLayout viewRoot) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imageBack = imageBack;
    this.linearBackground = linearBackground;
    this.linearBalance = linearBalance;
    this.linearWynks = linearWynks;
    this.ltView = ltView;
    this.txtBalanceWynks = txtBalanceWynks;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotteryExecuteExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteryExecuteExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the result is the layout's root, then attaches it by hand
    // when asked. In that case parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_lottery_execute_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotteryExecuteExchangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The id is updated before each lookup, so a break reports the first view that failed. For
    // example, if linearBalance is missing, id is R.id.linearBalance and the later lookups are
    // skipped.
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

      id = R.id.linearBackground;
      ImageView linearBackground = ViewBindings.findChildViewById(rootView, id);
      if (linearBackground == null) {
        break missingId;
      }

      id = R.id.linearBalance;
      LinearLayout linearBalance = ViewBindings.findChildViewById(rootView, id);
      if (linearBalance == null) {
        break missingId;
      }

      id = R.id.linearWynks;
      LinearLayout linearWynks = ViewBindings.findChildViewById(rootView, id);
      if (linearWynks == null) {
        break missingId;
      }

      id = R.id.ltView;
      ListView ltView = ViewBindings.findChildViewById(rootView, id);
      if (ltView == null) {
        break missingId;
      }

      id = R.id.txtBalanceWynks;
      TextView txtBalanceWynks = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceWynks == null) {
        break missingId;
      }

      // Reuses the root instead of searching for it, which is why no break check guards viewRoot;
      // this cast and the one below both throw ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout viewRoot = (RelativeLayout) rootView;

      return new ActivityLotteryExecuteExchangeBinding((RelativeLayout) rootView, btnBack,
          imageBack, linearBackground, linearBalance, linearWynks, ltView, txtBalanceWynks,
          viewRoot);
    }
    // Resolves the failed id to its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
