/*
 * Binds the activity_menu_notifications layout: a RelativeLayout root holding an ImageView, a
 * Button, two SwitchCompat toggles, two RelativeLayout rows, a LinearLayout and a ScrollView.
 * inflate creates the tree and passes its root to bind. bind resolves the eight children by id in
 * field order and returns a binding only when every one is found; otherwise it throws, naming the
 * first missing id.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityMenuNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Here closeExt is an ImageView, while ActivityMenuBinding's closeExt is a LinearLayout. The
   * shared id name is harmless because each binding searches only its own inflated tree.
   */
  @NonNull
  public final ImageView closeExt;

  @NonNull
  public final Button confirmButton;

  /**
   * bind assigns the lookup to a SwitchCompat, so the layout must declare this id on SwitchCompat
   * or a subclass; any other class throws ClassCastException during bind.
   */
  @NonNull
  public final SwitchCompat idSwitchPush;

  /**
   * This field name and the resource id idSwitcheEmail match exactly, so renaming one without the
   * other breaks the R.id reference in bind.
   */
  @NonNull
  public final SwitchCompat idSwitcheEmail;

  @NonNull
  public final RelativeLayout itemEmail;

  @NonNull
  public final RelativeLayout itemPush;

  @NonNull
  public final LinearLayout navAccount;

  @NonNull
  public final ScrollView scrollMenu;

  private ActivityMenuNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeExt, @NonNull Button confirmButton,
      @NonNull SwitchCompat idSwitchPush, @NonNull SwitchCompat idSwitcheEmail,
      @NonNull RelativeLayout itemEmail, @NonNull RelativeLayout itemPush,
      @NonNull LinearLayout navAccount, @NonNull ScrollView scrollMenu) {
    this.rootView = rootView;
    this.closeExt = closeExt;
    this.confirmButton = confirmButton;
    this.idSwitchPush = idSwitchPush;
    this.idSwitcheEmail = idSwitcheEmail;
    this.itemEmail = itemEmail;
    this.itemPush = itemPush;
    this.navAccount = navAccount;
    this.scrollMenu = scrollMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. Attaching is done explicitly below
    // so that bind receives this layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_menu_notifications, parent, false);
    if (attachToParent) {
      // The root is added before bind checks its children, so a failing bind leaves it attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id before the lookup, so the code after the block knows which view
    // stopped the chain.
    missingId: {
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

      id = R.id.idSwitchPush;
      SwitchCompat idSwitchPush = ViewBindings.findChildViewById(rootView, id);
      if (idSwitchPush == null) {
        break missingId;
      }

      id = R.id.idSwitcheEmail;
      SwitchCompat idSwitcheEmail = ViewBindings.findChildViewById(rootView, id);
      if (idSwitcheEmail == null) {
        break missingId;
      }

      id = R.id.itemEmail;
      RelativeLayout itemEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemEmail == null) {
        break missingId;
      }

      id = R.id.itemPush;
      RelativeLayout itemPush = ViewBindings.findChildViewById(rootView, id);
      if (itemPush == null) {
        break missingId;
      }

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

      // This is reached only after all eight lookups succeed. The RelativeLayout cast is checked
      // only at this call and throws ClassCastException if the root has another class.
      return new ActivityMenuNotificationsBinding((RelativeLayout) rootView, closeExt,
          confirmButton, idSwitchPush, idSwitcheEmail, itemEmail, itemPush, navAccount, scrollMenu);
    }
    // id names the first lookup that returned null. For example, it is R.id.itemEmail when
    // closeExt, confirmButton and both switches were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
