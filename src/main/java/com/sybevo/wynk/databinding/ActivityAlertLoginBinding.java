/*
 * Gives typed references to the login alert layout: a finish button, a close image, a confirm
 * button, an account container and a scroll container under a RelativeLayout root. inflate creates
 * the views and passes the root to bind, which finds each child by id in a fixed order. Only when
 * all five are present does it build the binding. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityAlertLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ImageView closeExt;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout navAccount;

  @NonNull
  public final ScrollView scrollMenu;

  private ActivityAlertLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFinish,
      @NonNull ImageView closeExt, @NonNull Button confirmButton,
      @NonNull LinearLayout navAccount, @NonNull ScrollView scrollMenu) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.closeExt = closeExt;
    this.confirmButton = confirmButton;
    this.navAccount = navAccount;
    this.scrollMenu = scrollMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_alert_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it on the first child not found, checked in
    // the order btnFinish, closeExt, confirmButton, nav_account, scrollMenu.
    missingId: {
      id = R.id.btnFinish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.closeExt;
      ImageView closeExt = ViewBindings.findChildViewById(rootView, id);
      if (closeExt == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The resource id is nav_account while the field is navAccount, so renaming one does not
      // rename the other.
      id = R.id.nav_account;
      LinearLayout navAccount = ViewBindings.findChildViewById(rootView, id);
      if (navAccount == null) {
        break missingId;
      }

      id = R.id.scrollMenu;
      ScrollView scrollMenu = ViewBindings.findChildViewById(rootView, id);
      if (scrollMenu == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, and it runs only
      // after all five lookups succeed.
      return new ActivityAlertLoginBinding((RelativeLayout) rootView, btnFinish, closeExt,
          confirmButton, navAccount, scrollMenu);
    }
    // Turns the id from the break into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
