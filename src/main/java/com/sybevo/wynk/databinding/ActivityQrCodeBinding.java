/*
 * Binds the activity_qr_code layout: a RelativeLayout root holding btnFinalizar, an EditText, the
 * app's TopBar and a label. inflate creates the tree without attaching it, adds it to parent only
 * on request, and hands it to bind. bind resolves the four ids in order and throws a
 * NullPointerException naming the first absent one before any binding is built.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.TopBar;

public final class ActivityQrCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnFinalizar;

  @NonNull
  public final EditText editTxtManualCode;

  /**
   * Typed as the app's TopBar class, so the view with id topBar must be a TopBar or a subclass of
   * it, or the lookup fails with ClassCastException.
   */
  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView txtLabel;

  private ActivityQrCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnFinalizar, @NonNull EditText editTxtManualCode,
      @NonNull TopBar topBar, @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.btnFinalizar = btnFinalizar;
    this.editTxtManualCode = editTxtManualCode;
    this.topBar = topBar;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    // With attachToParent true, a null parent fails here in addView, before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Checked first, so if btnFinalizar and txtLabel are both absent, the message names
      // btnFinalizar.
      id = R.id.btnFinalizar;
      LinearLayout btnFinalizar = ViewBindings.findChildViewById(rootView, id);
      if (btnFinalizar == null) {
        break missingId;
      }

      id = R.id.editTxtManualCode;
      EditText editTxtManualCode = ViewBindings.findChildViewById(rootView, id);
      if (editTxtManualCode == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      // The root cast runs only after all four views are found; a root that is not a
      // RelativeLayout gives ClassCastException rather than the missing-view message.
      return new ActivityQrCodeBinding((RelativeLayout) rootView, btnFinalizar, editTxtManualCode,
          topBar, txtLabel);
    }
    // Reached only by a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
