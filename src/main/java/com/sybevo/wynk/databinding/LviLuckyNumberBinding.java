/*
 * Binds the lvi_lucky_number row, a LinearLayout holding the imgluck image and three text views.
 * Inflation always ends in bind, which looks up the four children in declaration order and, before
 * any binding is made, throws naming the first missing id.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LviLuckyNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgluck;

  @NonNull
  public final TextView txtCountNumbers;

  @NonNull
  public final TextView txtLotteryDate;

  @NonNull
  public final TextView txtLuckyNumberDate;

  /**
   * Called only from bind, after each argument has been checked for null.
   */
  private LviLuckyNumberBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgluck,
      @NonNull TextView txtCountNumbers, @NonNull TextView txtLotteryDate,
      @NonNull TextView txtLuckyNumberDate) {
    this.rootView = rootView;
    this.imgluck = imgluck;
    this.txtCountNumbers = txtCountNumbers;
    this.txtLotteryDate = txtLotteryDate;
    this.txtLuckyNumberDate = txtLuckyNumberDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LviLuckyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the row is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LviLuckyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the row root that bind expects;
    // attaching, when asked, follows.
    View root = inflater.inflate(R.layout.lvi_lucky_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LviLuckyNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order is imgluck, txtCountNumbers, txtLotteryDate, txtLuckyNumberDate; for example, a
    // missing txtLotteryDate ends the block after two successful lookups.
    missingId: {
      id = R.id.imgluck;
      ImageView imgluck = ViewBindings.findChildViewById(rootView, id);
      if (imgluck == null) {
        break missingId;
      }

      id = R.id.txtCountNumbers;
      TextView txtCountNumbers = ViewBindings.findChildViewById(rootView, id);
      if (txtCountNumbers == null) {
        break missingId;
      }

      id = R.id.txtLotteryDate;
      TextView txtLotteryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtLotteryDate == null) {
        break missingId;
      }

      id = R.id.txtLuckyNumberDate;
      TextView txtLuckyNumberDate = ViewBindings.findChildViewById(rootView, id);
      if (txtLuckyNumberDate == null) {
        break missingId;
      }

      return new LviLuckyNumberBinding((LinearLayout) rootView, imgluck, txtCountNumbers,
          txtLotteryDate, txtLuckyNumberDate);
    }
    // Resolves the failed id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
