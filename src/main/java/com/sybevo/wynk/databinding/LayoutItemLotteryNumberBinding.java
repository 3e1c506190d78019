/*
 * Gives typed access to the three text views of the layout_item_lottery_number layout. inflate
 * creates the view tree and delegates to bind, which resolves txtLottery, txtNumber and
 * txtValueWynk by id in that order and passes them, with the root, to the private constructor. A
 * missing view stops binding with a NullPointerException that names it.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutItemLotteryNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtLottery;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtValueWynk;

  private LayoutItemLotteryNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtLottery, @NonNull TextView txtNumber, @NonNull TextView txtValueWynk) {
    this.rootView = rootView;
    this.txtLottery = txtLottery;
    this.txtNumber = txtNumber;
    this.txtValueWynk = txtValueWynk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLotteryNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLotteryNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps root pointing at the inflated layout,
    // which bind needs. With true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.layout_item_lottery_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLotteryNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still set to the view that was not found.
    missingId: {
      id = R.id.txtLottery;
      TextView txtLottery = ViewBindings.findChildViewById(rootView, id);
      if (txtLottery == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txtValueWynk;
      TextView txtValueWynk = ViewBindings.findChildViewById(rootView, id);
      if (txtValueWynk == null) {
        break missingId;
      }

      return new LayoutItemLotteryNumberBinding((LinearLayout) rootView, txtLottery, txtNumber,
          txtValueWynk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout that lacks one of the three ids fails in bind
    // rather than leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
