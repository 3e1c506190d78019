/*
 * Binds the statement establishment item layout, a LinearLayout root with a round image, a name
 * text and a background container, to typed fields. Inflate creates the layout and passes the root
 * to bind, which finds the three children in order and returns the filled holder, or throws naming
 * the first child absent.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.CircleImage;

public final class LayoutItemStatementEstablishmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the custom CircleImage type, so the view with this id in the layout has to be that class.
   */
  @NonNull
  public final CircleImage imgStmEstablishment;

  @NonNull
  public final TextView txtNameEstablishment;

  @NonNull
  public final RelativeLayout viewBackgroundImage;

  private LayoutItemStatementEstablishmentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImage imgStmEstablishment, @NonNull TextView txtNameEstablishment,
      @NonNull RelativeLayout viewBackgroundImage) {
    this.rootView = rootView;
    this.imgStmEstablishment = imgStmEstablishment;
    this.txtNameEstablishment = txtNameEstablishment;
    this.viewBackgroundImage = viewBackgroundImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStatementEstablishmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStatementEstablishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attachToParent true makes addView attach the root and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_item_statement_establishment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStatementEstablishmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With the image and name present but no background container, id ends as
    // R.id.viewBackgroundImage and the message names it.
    missingId: {
      id = R.id.imgStmEstablishment;
      CircleImage imgStmEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (imgStmEstablishment == null) {
        break missingId;
      }

      id = R.id.txtNameEstablishment;
      TextView txtNameEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (txtNameEstablishment == null) {
        break missingId;
      }

      id = R.id.viewBackgroundImage;
      RelativeLayout viewBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundImage == null) {
        break missingId;
      }

      // All three children were found before this point; the root cast throws ClassCastException
      // when the root is not a LinearLayout.
      return new LayoutItemStatementEstablishmentBinding((LinearLayout) rootView,
          imgStmEstablishment, txtNameEstablishment, viewBackgroundImage);
    }
    // The name lookup runs only on the failure path, after the labeled block is left by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
