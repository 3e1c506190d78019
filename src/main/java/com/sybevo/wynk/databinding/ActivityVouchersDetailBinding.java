/*
 * Binds the activity_vouchers_detail layout to nine views: one ImageView, one TopBar and seven
 * TextViews. inflate loads the layout and passes its root to bind, which checks the nine ids in a
 * fixed order. The first absent id ends the checks and is named in the thrown exception, and only
 * a complete set reaches the private constructor.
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
import com.sybevo.wynk.components.custom.view.TopBar;

public final class ActivityVouchersDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCopy;

  /**
   * Declared as a TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnUsed;

  @NonNull
  public final TextView textPartner;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView txtExpirationTitle;

  @NonNull
  public final TextView txtValue;

  @NonNull
  public final TextView txtdate;

  @NonNull
  public final TextView txtnumber;

  @NonNull
  public final TextView txtvalidate;

  /**
   * Takes the views in the same order bind looks them up; all are required to be non-null.
   */
  private ActivityVouchersDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCopy,
      @NonNull TextView btnUsed, @NonNull TextView textPartner, @NonNull TopBar topBar,
      @NonNull TextView txtExpirationTitle, @NonNull TextView txtValue, @NonNull TextView txtdate,
      @NonNull TextView txtnumber, @NonNull TextView txtvalidate) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnUsed = btnUsed;
    this.textPartner = textPartner;
    this.topBar = topBar;
    this.txtExpirationTitle = txtExpirationTitle;
    this.txtValue = txtValue;
    this.txtdate = txtdate;
    this.txtnumber = txtnumber;
    this.txtvalidate = txtvalidate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVouchersDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no layout params until the view is
    // attached later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVouchersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the layout itself, then adds it to parent only when asked.
    View root = inflater.inflate(R.layout.activity_vouchers_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVouchersDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The order of the nine lookups decides the error text: with txtValue and txtnumber both
    // absent, id is R.id.txtValue when the break happens.
    missingId: {
      id = R.id.btnCopy;
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnUsed;
      TextView btnUsed = ViewBindings.findChildViewById(rootView, id);
      if (btnUsed == null) {
        break missingId;
      }

      id = R.id.textPartner;
      TextView textPartner = ViewBindings.findChildViewById(rootView, id);
      if (textPartner == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtExpirationTitle;
      TextView txtExpirationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtExpirationTitle == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      id = R.id.txtdate;
      TextView txtdate = ViewBindings.findChildViewById(rootView, id);
      if (txtdate == null) {
        break missingId;
      }

      id = R.id.txtnumber;
      TextView txtnumber = ViewBindings.findChildViewById(rootView, id);
      if (txtnumber == null) {
        break missingId;
      }

      id = R.id.txtvalidate;
      TextView txtvalidate = ViewBindings.findChildViewById(rootView, id);
      if (txtvalidate == null) {
        break missingId;
      }

      // All nine views are non-null here; the root cast expects a LinearLayout and throws a
      // ClassCastException for any other root type.
      return new ActivityVouchersDetailBinding((LinearLayout) rootView, btnCopy, btnUsed,
          textPartner, topBar, txtExpirationTitle, txtValue, txtdate, txtnumber, txtvalidate);
    }
    // getResourceName returns the full package:type/entry form, such as
    // "com.sybevo.wynk:id/txtValue".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
