/*
 * Binds the activity_event_session_check_in_list layout, a LinearLayout root with the children
 * btnClose, buttonSave and recycler. inflate produces the tree, and bind resolves those three by
 * id in that order, throwing on the first one missing. closeExt is not looked up: it is the root
 * itself, so closeExt and getRoot return the same view.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityEventSessionCheckInListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final Button buttonSave;

  /**
   * The same object as rootView; anything set on it, such as a listener, applies to the whole
   * root.
   */
  @NonNull
  public final LinearLayout closeExt;

  @NonNull
  public final RecyclerView recycler;

  private ActivityEventSessionCheckInListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnClose, @NonNull Button buttonSave, @NonNull LinearLayout closeExt,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.buttonSave = buttonSave;
    this.closeExt = closeExt;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventSessionCheckInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventSessionCheckInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_event_session_check_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventSessionCheckInListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // No lookup and no id update: closeExt is the root itself, so it cannot be missing; this
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout closeExt = (LinearLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Reached only after the three lookups succeed; rootView and closeExt are passed as the same
      // view.
      return new ActivityEventSessionCheckInListBinding((LinearLayout) rootView, btnClose,
          buttonSave, closeExt, recycler);
    }
    // id still holds the failed lookup, for example R.id.recycler when only the RecyclerView is
    // absent, even though closeExt was assigned after buttonSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
