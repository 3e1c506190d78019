/*
 * Binds R.layout.activity_exchange_transfer, whose RelativeLayout root holds sixteen required
 * children: back controls, an execute button and a search button, an EditText for wynks, image
 * views including a CircleImage, LinearLayout groups and text views for balance, transfer fee,
 * total, ratio and customer details. Both inflate overloads inflate the layout and pass its root
 * to bind; bind can also take an existing root. bind finds every child in a fixed order before
 * calling the private constructor, so a returned binding has all sixteen references set. If any ID
 * has no matching child, bind throws NullPointerException with that ID's resource name.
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

/**
 * All fields are final and are set once by the private constructor; the class holds view
 * references only and no other state.
 */
public final class ActivityExchangeTransferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final Button btnExecute;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText editWynks;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageBack;

  /**
   * Declared with the app's CircleImage type, so the view under imageCustomerImg must be of that
   * class for bind to succeed.
   */
  @NonNull
  public final CircleImage imageCustomerImg;

  @NonNull
  public final LinearLayout layoutCustomer;

  @NonNull
  public final LinearLayout linearBalance;

  @NonNull
  public final LinearLayout linearInf;

  @NonNull
  public final TextView transferRatioInfo;

  @NonNull
  public final TextView txtBalanceWynks;

  @NonNull
  public final TextView txtCustomerCpf;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtTransferFee;

  @NonNull
  public final TextView txtTransferTotal;

  private ActivityExchangeTransferBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnBack, @NonNull Button btnExecute, @NonNull Button btnSearch,
      @NonNull EditText editWynks, @NonNull ImageView image, @NonNull ImageView imageBack,
      @NonNull CircleImage imageCustomerImg, @NonNull LinearLayout layoutCustomer,
      @NonNull LinearLayout linearBalance, @NonNull LinearLayout linearInf,
      @NonNull TextView transferRatioInfo, @NonNull TextView txtBalanceWynks,
      @NonNull TextView txtCustomerCpf, @NonNull TextView txtCustomerName,
      @NonNull TextView txtTransferFee, @NonNull TextView txtTransferTotal) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnExecute = btnExecute;
    this.btnSearch = btnSearch;
    this.editWynks = editWynks;
    this.image = image;
    this.imageBack = imageBack;
    this.imageCustomerImg = imageCustomerImg;
    this.layoutCustomer = layoutCustomer;
    this.linearBalance = linearBalance;
    this.linearInf = linearInf;
    this.transferRatioInfo = transferRatioInfo;
    this.txtBalanceWynks = txtBalanceWynks;
    this.txtCustomerCpf = txtCustomerCpf;
    this.txtCustomerName = txtCustomerName;
    this.txtTransferFee = txtTransferFee;
    this.txtTransferTotal = txtTransferTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToRoot is false so the returned view is the
    // layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.activity_exchange_transfer, parent, false);
    if (attachToParent) {
      // Attaching is done by hand only when requested, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id; a break out of this labeled block carries that ID to
    // the error path below.
    missingId: {
      // Lookups follow field order and stop at the first miss: if imageCustomerImg and
      // txtCustomerName were both absent, the exception would name imageCustomerImg only.
      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnExecute;
      Button btnExecute = ViewBindings.findChildViewById(rootView, id);
      if (btnExecute == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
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

      id = R.id.imageCustomerImg;
      // The lookup result is assigned to CircleImage, so a plain ImageView under this ID fails
      // with ClassCastException rather than taking the missing-view path.
      CircleImage imageCustomerImg = ViewBindings.findChildViewById(rootView, id);
      if (imageCustomerImg == null) {
        break missingId;
      }

      id = R.id.layoutCustomer;
      LinearLayout layoutCustomer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomer == null) {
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

      id = R.id.transferRatioInfo;
      TextView transferRatioInfo = ViewBindings.findChildViewById(rootView, id);
      if (transferRatioInfo == null) {
        break missingId;
      }

      id = R.id.txtBalanceWynks;
      TextView txtBalanceWynks = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceWynks == null) {
        break missingId;
      }

      id = R.id.txtCustomerCpf;
      TextView txtCustomerCpf = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerCpf == null) {
        break missingId;
      }

      id = R.id.txtCustomerName;
      TextView txtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txtTransferFee;
      TextView txtTransferFee = ViewBindings.findChildViewById(rootView, id);
      if (txtTransferFee == null) {
        break missingId;
      }

      id = R.id.txtTransferTotal;
      TextView txtTransferTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTransferTotal == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups returned non-null views; the root must be a
      // RelativeLayout or the cast throws.
      return new ActivityExchangeTransferBinding((RelativeLayout) rootView, btnBack, btnExecute,
          btnSearch, editWynks, image, imageBack, imageCustomerImg, layoutCustomer, linearBalance,
          linearInf, transferRatioInfo, txtBalanceWynks, txtCustomerCpf, txtCustomerName,
          txtTransferFee, txtTransferTotal);
    }
    // The failed numeric id is turned into its resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
