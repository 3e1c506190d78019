/*
 * Holds typed references to twenty-two views of the activity_max_milhas layout under a
 * RelativeLayout root, letting callers reach buttons, the EditText input, images and text fields
 * without their own lookups. Callers obtain it through inflate, which inflates detached,
 * optionally adds the root to a parent and then calls bind, or through bind on a tree they
 * inflated themselves. bind looks up every view by ID in declaration order and calls the private
 * constructor only once all are found, so no field of a built instance is null. The first missing
 * view ends the lookup and raises a NullPointerException with its resource name.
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
import com.sybevo.wynk.components.custom.view.CircleImage;

public final class ActivityMaxMilhasBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to RelativeLayout, so binding a tree with
   * another root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field types follow the layout, not the name prefix: btnBack is a LinearLayout, and btnCalc and
   * btnExchangeCreditCard are TextViews, so code attaching listeners or casting must use these
   * declared types; only btnExecute is a Button.
   */
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final TextView btnCalc;

  @NonNull
  public final TextView btnExchangeCreditCard;

  @NonNull
  public final Button btnExecute;

  /**
   * editWynks is the only EditText; this class does no parsing, so its text is whatever the user
   * typed.
   */
  @NonNull
  public final EditText editWynks;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageBack;

  /**
   * imgCard is typed as the app's CircleImage; the layout must declare that class under this ID,
   * since a plain ImageView there would fail the typed assignment in bind.
   */
  @NonNull
  public final CircleImage imgCard;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearBalance;

  @NonNull
  public final LinearLayout linearDiscount;

  @NonNull
  public final LinearLayout linearFinal;

  @NonNull
  public final LinearLayout linearPayment;

  @NonNull
  public final LinearLayout linearTotal;

  @NonNull
  public final TextView txtAlias;

  @NonNull
  public final TextView txtBalanceWynks;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtDiscoutWynks;

  @NonNull
  public final TextView txtRatio;

  @NonNull
  public final TextView txtValue;

  @NonNull
  public final TextView txtValueCalc;

  @NonNull
  public final TextView txtValueFinal;

  /**
   * Private so that instances come only from bind, after all twenty-two lookups have succeeded;
   * the argument order must match the field list whenever a view is added or removed.
   */
  private ActivityMaxMilhasBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnBack,
      @NonNull TextView btnCalc, @NonNull TextView btnExchangeCreditCard, @NonNull Button btnExecute,
      @NonNull EditText editWynks, @NonNull ImageView image, @NonNull ImageView imageBack,
      @NonNull CircleImage imgCard, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearBalance, @NonNull LinearLayout linearDiscount,
      @NonNull LinearLayout linearFinal, @NonNull LinearLayout linearPayment,
      @NonNull LinearLayout linearTotal, @NonNull TextView txtAlias,
      @NonNull TextView txtBalanceWynks, @NonNull TextView txtDiscount,
      @NonNull TextView txtDiscoutWynks, @NonNull TextView txtRatio, @NonNull TextView txtValue,
      @NonNull TextView txtValueCalc, @NonNull TextView txtValueFinal) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCalc = btnCalc;
    this.btnExchangeCreditCard = btnExchangeCreditCard;
    this.btnExecute = btnExecute;
    this.editWynks = editWynks;
    this.image = image;
    this.imageBack = imageBack;
    this.imgCard = imgCard;
    this.linear = linear;
    this.linearBalance = linearBalance;
    this.linearDiscount = linearDiscount;
    this.linearFinal = linearFinal;
    this.linearPayment = linearPayment;
    this.linearTotal = linearTotal;
    this.txtAlias = txtAlias;
    this.txtBalanceWynks = txtBalanceWynks;
    this.txtDiscount = txtDiscount;
    this.txtDiscoutWynks = txtDiscoutWynks;
    this.txtRatio = txtRatio;
    this.txtValue = txtValue;
    this.txtValueCalc = txtValueCalc;
    this.txtValueFinal = txtValueFinal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root carries no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityMaxMilhasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaxMilhasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout root itself; attaching
    // happens below via addView, which throws on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_max_milhas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaxMilhasBinding bind(@NonNull View rootView) {
    // Kept outside the block so the ID of the failed lookup survives the break and can be
    // reported.
    int id;
    // Each lookup assigns id before searching, so after a break id names exactly the view that was
    // missing; for example, if linearDiscount is absent, the ten lookups before it succeed, id
    // holds linearDiscount's ID, and the eleven after it are skipped.
    missingId: {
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

      id = R.id.btnExchangeCreditCard;
      TextView btnExchangeCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (btnExchangeCreditCard == null) {
        break missingId;
      }

      id = R.id.btnExecute;
      Button btnExecute = ViewBindings.findChildViewById(rootView, id);
      if (btnExecute == null) {
        break missingId;
      }

      id = R.id.editWynks;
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

      id = R.id.imgCard;
      CircleImage imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linearBalance;
      LinearLayout linearBalance = ViewBindings.findChildViewById(rootView, id);
      if (linearBalance == null) {
        break missingId;
      }

      id = R.id.linearDiscount;
      LinearLayout linearDiscount = ViewBindings.findChildViewById(rootView, id);
      if (linearDiscount == null) {
        break missingId;
      }

      id = R.id.linearFinal;
      LinearLayout linearFinal = ViewBindings.findChildViewById(rootView, id);
      if (linearFinal == null) {
        break missingId;
      }

      id = R.id.linearPayment;
      LinearLayout linearPayment = ViewBindings.findChildViewById(rootView, id);
      if (linearPayment == null) {
        break missingId;
      }

      id = R.id.linearTotal;
      LinearLayout linearTotal = ViewBindings.findChildViewById(rootView, id);
      if (linearTotal == null) {
        break missingId;
      }

      id = R.id.txtAlias;
      TextView txtAlias = ViewBindings.findChildViewById(rootView, id);
      if (txtAlias == null) {
        break missingId;
      }

      id = R.id.txtBalanceWynks;
      TextView txtBalanceWynks = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceWynks == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txtDiscoutWynks;
      TextView txtDiscoutWynks = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscoutWynks == null) {
        break missingId;
      }

      id = R.id.txtRatio;
      TextView txtRatio = ViewBindings.findChildViewById(rootView, id);
      if (txtRatio == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      id = R.id.txtValueCalc;
      TextView txtValueCalc = ViewBindings.findChildViewById(rootView, id);
      if (txtValueCalc == null) {
        break missingId;
      }

      id = R.id.txtValueFinal;
      TextView txtValueFinal = ViewBindings.findChildViewById(rootView, id);
      if (txtValueFinal == null) {
        break missingId;
      }

      // The cast is the last check: all views may be present, yet a root that is not a
      // RelativeLayout still throws ClassCastException.
      return new ActivityMaxMilhasBinding((RelativeLayout) rootView, btnBack, btnCalc,
          btnExchangeCreditCard, btnExecute, editWynks, image, imageBack, imgCard, linear,
          linearBalance, linearDiscount, linearFinal, linearPayment, linearTotal, txtAlias,
          txtBalanceWynks, txtDiscount, txtDiscoutWynks, txtRatio, txtValue, txtValueCalc,
          txtValueFinal);
    }
    // Converts the integer ID to its resource name so the exception message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
