/*
 * Binds the shopping top bar layout, whose root is an AppBarLayout. bind finds two LinearLayouts,
 * an ImageView and a TextView below that root, and also exposes the root under a second field. The
 * lookups stop at the first missing id, whose resource name goes into a NullPointerException.
 * Otherwise the binding holds all the views in final fields.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sybevo.wynk.R;

public final class FragmentShoppingMainTopbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final LinearLayout boxSearchBarAndSpinner;

  @NonNull
  public final LinearLayout icoCapture;

  /**
   * The same object as rootView, so this field and getRoot() return one AppBarLayout.
   */
  @NonNull
  public final AppBarLayout shoppingBarFragment;

  @NonNull
  public final ImageView shoppingLogo;

  @NonNull
  public final TextView txtWynkLabel;

  private FragmentShoppingMainTopbarBinding(@NonNull AppBarLayout rootView,
      @NonNull LinearLayout boxSearchBarAndSpinner, @NonNull LinearLayout icoCapture,
      @NonNull AppBarLayout shoppingBarFragment, @NonNull ImageView shoppingLogo,
      @NonNull TextView txtWynkLabel) {
    this.rootView = rootView;
    this.boxSearchBarAndSpinner = boxSearchBarAndSpinner;
    this.icoCapture = icoCapture;
    this.shoppingBarFragment = shoppingBarFragment;
    this.shoppingLogo = shoppingLogo;
    this.txtWynkLabel = txtWynkLabel;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingMainTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingMainTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params, while false keeps the inflated AppBarLayout
    // as the return value. Attachment then uses addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shopping_main_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingMainTopbarBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.boxSearchBarAndSpinner;
      LinearLayout boxSearchBarAndSpinner = ViewBindings.findChildViewById(rootView, id);
      if (boxSearchBarAndSpinner == null) {
        break missingId;
      }

      id = R.id.icoCapture;
      LinearLayout icoCapture = ViewBindings.findChildViewById(rootView, id);
      if (icoCapture == null) {
        break missingId;
      }

      // Takes the root directly with no lookup, so id is not updated here and still holds
      // icoCapture's value. That value is never reported, because the next step reassigns id
      // before any break.
      AppBarLayout shoppingBarFragment = (AppBarLayout) rootView;

      // The resource id uses an underscore, shopping_logo, while the field is shoppingLogo.
      // Searches for the id must use the resource form.
      id = R.id.shopping_logo;
      ImageView shoppingLogo = ViewBindings.findChildViewById(rootView, id);
      if (shoppingLogo == null) {
        break missingId;
      }

      id = R.id.txtWynkLabel;
      TextView txtWynkLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtWynkLabel == null) {
        break missingId;
      }

      return new FragmentShoppingMainTopbarBinding((AppBarLayout) rootView,
          boxSearchBarAndSpinner, icoCapture, shoppingBarFragment, shoppingLogo, txtWynkLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
