/*
 * Gives typed access to the children of R.layout.activity_exchange_livelo through fourteen public
 * final fields, with the same names and view types as ActivityExchangeEsferaBinding but read from
 * a different layout. The two inflate overloads inflate the layout and hand its root to bind; bind
 * can also wrap a root obtained elsewhere. bind resolves each child by ID in a fixed order and
 * builds the object only after all are found, so callers never see a partially filled binding. A
 * missing child ends the process with a NullPointerException that names its resource.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

/**
 * getRoot returns the same RelativeLayout that bind received, which is the view a host installs as
 * its content.
 */
public final class ActivityExchangeLiveloBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final TextView btnCalc;

  @NonNull
  public final Button btnExecute;

  @NonNull
  public final TextView btnPurchase;

  @NonNull
  public final EditText editWynks;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout linearBalance;

  @NonNull
  public final LinearLayout linearInf;

  @NonNull
  public final LinearLayout linearPurchase;

  @NonNull
  public final TextView txtAddWynk;

  @NonNull
  public final TextView txtBalanceWynks;

  @NonNull
  public final TextView txtDescAddWynk;

  @NonNull
  public final TextView txtValueCalc;

  private ActivityExchangeLiveloBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnBack, @NonNull TextView btnCalc, @NonNull Button btnExecute,
      @NonNull TextView btnPurchase, @NonNull EditText editWynks, @NonNull ImageView image,
      @NonNull ImageView imageBack, @NonNull LinearLayout linearBalance,
      @NonNull LinearLayout linearInf, @NonNull LinearLayout linearPurchase,
      @NonNull TextView txtAddWynk, @NonNull TextView txtBalanceWynks,
      @NonNull TextView txtDescAddWynk, @NonNull TextView txtValueCalc) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCalc = btnCalc;
    this.btnExecute = btnExecute;
    this.btnPurchase = btnPurchase;
    this.editWynks = editWynks;
    this.image = image;
    this.imageBack = imageBack;
    this.linearBalance = linearBalance;
    this.linearInf = linearInf;
    this.linearPurchase = linearPurchase;
    this.txtAddWynk = txtAddWynk;
    this.txtBalanceWynks = txtBalanceWynks;
    this.txtDescAddWynk = txtDescAddWynk;
    this.txtValueCalc = txtValueCalc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeLiveloBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false attachment yields a free-standing root with no layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeLiveloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; with true, the inflater would return the parent, and bind
    // would search the wrong view and cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_exchange_livelo, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent is not supported.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeLiveloBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every lookup, so leaving the block early keeps the resource ID of the
    // first failed search for the error path.
    missingId: {
      // The search order matches the field order; for example, a layout lacking editWynks and
      // txtAddWynk reports editWynks, because the block exits at the first null.
      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCalc;
      TextView btnCalc = ViewBindings.findChildViewById(rootView, id);
      if (btnCalc == null) {
        break missingId;
      }

      id = R.id.btnExecute;
      Button btnExecute = ViewBindings.findChildViewById(rootView, id);
      if (btnExecute == null) {
        break missingId;
      }

      id = R.id.btnPurchase;
      TextView btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.editWynks;
      // Assignment to EditText means a view found under this ID must be an EditText, or a
      // ClassCastException is raised instead of the missing-view error.
      EditText editWynks = ViewBindings.findChildViewById(rootView, id);
      if (editWynks == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.linearBalance;
      LinearLayout linearBalance = ViewBindings.findChildViewById(rootView, id);
      if (linearBalance == null) {
        break missingId;
      }

      id = R.id.linearInf;
      LinearLayout linearInf = ViewBindings.findChildViewById(rootView, id);
      if (linearInf == null) {
        break missingId;
      }

      id = R.id.linearPurchase;
      LinearLayout linearPurchase = ViewBindings.findChildViewById(rootView, id);
      if (linearPurchase == null) {
        break missingId;
      }

      id = R.id.txtAddWynk;
      TextView txtAddWynk = ViewBindings.findChildViewById(rootView, id);
      if (txtAddWynk == null) {
        break missingId;
      }

      id = R.id.txtBalanceWynks;
      TextView txtBalanceWynks = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceWynks == null) {
        break missingId;
      }

      id = R.id.txtDescAddWynk;
      TextView txtDescAddWynk = ViewBindings.findChildViewById(rootView, id);
      if (txtDescAddWynk == null) {
        break missingId;
      }

      id = R.id.txtValueCalc;
      TextView txtValueCalc = ViewBindings.findChildViewById(rootView, id);
      if (txtValueCalc == null) {
        break missingId;
      }

      // All fourteen views are non-null at this point; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityExchangeLiveloBinding((RelativeLayout) rootView, btnBack, btnCalc,
          btnExecute, btnPurchase, editWynks, image, imageBack, linearBalance, linearInf,
          linearPurchase, txtAddWynk, txtBalanceWynks, txtDescAddWynk, txtValueCalc);
    }
    // Converts the numeric id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
