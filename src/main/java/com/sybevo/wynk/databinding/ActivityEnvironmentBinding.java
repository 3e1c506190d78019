/*
 * Binds the activity_environment layout, whose RelativeLayout root contains five SwitchCompat
 * toggles, three LinearLayouts, a TopBar and an EditText. inflate builds the tree from the layout
 * resource and passes it to bind, and bind can also be called on its own with an existing tree.
 * bind looks up the ten children one at a time, and the constructor runs only after every lookup
 * has returned a view, so a finished binding never holds a null field.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.TopBar;

public final class ActivityEnvironmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat chkHomol;

  @NonNull
  public final SwitchCompat chkManual;

  @NonNull
  public final SwitchCompat chkPreProd;

  @NonNull
  public final SwitchCompat chkProd;

  @NonNull
  public final SwitchCompat chkTI;

  @NonNull
  public final LinearLayout linearIp;

  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final EditText txtIpManual;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree.
   */
  private ActivityEnvironmentBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat chkHomol, @NonNull SwitchCompat chkManual,
      @NonNull SwitchCompat chkPreProd, @NonNull SwitchCompat chkProd, @NonNull SwitchCompat chkTI,
      @NonNull LinearLayout linearIp, @NonNull LinearLayout radioGroup, @NonNull LinearLayout save,
      @NonNull TopBar topBar, @NonNull EditText txtIpManual) {
    this.rootView = rootView;
    this.chkHomol = chkHomol;
    this.chkManual = chkManual;
    this.chkPreProd = chkPreProd;
    this.chkProd = chkProd;
    this.chkTI = chkTI;
    this.linearIp = linearIp;
    this.radioGroup = radioGroup;
    this.save = save;
    this.topBar = topBar;
    this.txtIpManual = txtIpManual;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the view is added by hand just below when
    // attachToParent is true, so the returned root is in parent only when the caller asked for it.
    View root = inflater.inflate(R.layout.activity_environment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnvironmentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Checks run in field order, so when several views are absent the earliest one is reported;
    // for example, with chkManual and txtIpManual both missing, id holds R.id.chkManual at the
    // break and the message names it.
    missingId: {
      id = R.id.chkHomol;
      // findChildViewById is generic, so the cast to SwitchCompat happens at this assignment; a
      // view of an unrelated class under this id throws ClassCastException instead of reaching the
      // null check.
      SwitchCompat chkHomol = ViewBindings.findChildViewById(rootView, id);
      if (chkHomol == null) {
        break missingId;
      }

      id = R.id.chkManual;
      SwitchCompat chkManual = ViewBindings.findChildViewById(rootView, id);
      if (chkManual == null) {
        break missingId;
      }

      id = R.id.chkPreProd;
      SwitchCompat chkPreProd = ViewBindings.findChildViewById(rootView, id);
      if (chkPreProd == null) {
        break missingId;
      }

      id = R.id.chkProd;
      SwitchCompat chkProd = ViewBindings.findChildViewById(rootView, id);
      if (chkProd == null) {
        break missingId;
      }

      id = R.id.chkTI;
      SwitchCompat chkTI = ViewBindings.findChildViewById(rootView, id);
      if (chkTI == null) {
        break missingId;
      }

      id = R.id.linearIp;
      LinearLayout linearIp = ViewBindings.findChildViewById(rootView, id);
      if (linearIp == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      LinearLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtIpManual;
      EditText txtIpManual = ViewBindings.findChildViewById(rootView, id);
      if (txtIpManual == null) {
        break missingId;
      }

      return new ActivityEnvironmentBinding((RelativeLayout) rootView, chkHomol, chkManual,
          chkPreProd, chkProd, chkTI, linearIp, radioGroup, save, topBar, txtIpManual);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable, and NullPointerException marks a required view that resolved to null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
