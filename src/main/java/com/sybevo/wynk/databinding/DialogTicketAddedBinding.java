/*
 * Binds the ticket-added confirmation layout. inflate creates the view tree and passes its root to
 * bind. bind looks up a button, an icon and two text views by id and returns them in a binding, or
 * throws an exception naming the first id it cannot find. The root must be a LinearLayout, because
 * bind casts it for getRoot.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class DialogTicketAddedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView iconSuccess;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private DialogTicketAddedBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView iconSuccess, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.iconSuccess = iconSuccess;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTicketAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTicketAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout root; attaching is done
    // explicitly afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ticket_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTicketAddedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // Ids are checked in this order, so with both btn_confirm and title absent, the message
      // names btn_confirm. Snake_case ids such as btn_confirm map to camelCase fields such as
      // btnConfirm.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.icon_success;
      ImageView iconSuccess = ViewBindings.findChildViewById(rootView, id);
      if (iconSuccess == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root of another type fails with
      // ClassCastException rather than with the missing-view error.
      return new DialogTicketAddedBinding((LinearLayout) rootView, btnConfirm, iconSuccess, message,
          title);
    }
    // id still holds the failed lookup, because each break comes right after its id is assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
