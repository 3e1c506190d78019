/*
 * Binds the dialog_lowering_value layout: a RelativeLayout root, also held in activityProfile, and
 * four children found by id, which are three LinearLayouts and an EditText. Its structure matches
 * the lowering confirm dialog except that the EditText is valueSelected. Both inflate overloads
 * pass the new root to bind. bind returns only when every child is present and otherwise throws a
 * NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class DialogLoweringValueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Points to the root RelativeLayout itself, the same object returned by getRoot.
   */
  @NonNull
  public final RelativeLayout activityProfile;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final LinearLayout linearInitial;

  @NonNull
  public final LinearLayout save;

  /**
   * The editable field is read from here; this class does nothing with its contents.
   */
  @NonNull
  public final EditText valueSelected;

  /**
   * All arguments have already been checked for null by bind, and rootView and activityProfile are
   * one object.
   */
  private DialogLoweringValueBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityProfile, @NonNull LinearLayout btnClose,
      @NonNull LinearLayout linearInitial, @NonNull LinearLayout save,
      @NonNull EditText valueSelected) {
    this.rootView = rootView;
    this.activityProfile = activityProfile;
    this.btnClose = btnClose;
    this.linearInitial = linearInitial;
    this.save = save;
    this.valueSelected = valueSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoweringValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoweringValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent, and
    // attaching is handled in the next step.
    View root = inflater.inflate(R.layout.dialog_lowering_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoweringValueBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Taking the root directly, and casting it before the child lookups, makes a wrong root type
      // fail with ClassCastException first.
      RelativeLayout activityProfile = (RelativeLayout) rootView;

      id = R.id.btnClose;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.linearInitial;
      LinearLayout linearInitial = ViewBindings.findChildViewById(rootView, id);
      if (linearInitial == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Last check: only when valueSelected is also found does construction happen; otherwise the
      // block ends with id equal to this id.
      id = R.id.valueSelected;
      EditText valueSelected = ViewBindings.findChildViewById(rootView, id);
      if (valueSelected == null) {
        break missingId;
      }

      return new DialogLoweringValueBinding((RelativeLayout) rootView, activityProfile, btnClose,
          linearInitial, save, valueSelected);
    }
    // Turns the failing id into its resource name, of the form package:id/valueSelected, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
