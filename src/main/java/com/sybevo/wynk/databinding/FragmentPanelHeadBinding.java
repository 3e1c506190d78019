/*
 * Binds the fragment_panel_head layout, whose root is a RelativeLayout rather than a LinearLayout,
 * so getRoot and the constructor take that type. inflate builds the tree without attaching, adds
 * it to a parent on request, and passes it to bind. bind finds two LinearLayouts, boxBalance and
 * icoCapture, and the TextView txtBalanceOnMain; it returns a binding only when all three are
 * present and otherwise throws a NullPointerException naming the first missing id.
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

public final class FragmentPanelHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout boxBalance;

  @NonNull
  public final LinearLayout icoCapture;

  @NonNull
  public final TextView txtBalanceOnMain;

  private FragmentPanelHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout boxBalance, @NonNull LinearLayout icoCapture,
      @NonNull TextView txtBalanceOnMain) {
    this.rootView = rootView;
    this.boxBalance = boxBalance;
    this.icoCapture = icoCapture;
    this.txtBalanceOnMain = txtBalanceOnMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanelHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanelHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as this layout's RelativeLayout, and parent only contributes layout
    // params. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_panel_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanelHeadBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.boxBalance;
      LinearLayout boxBalance = ViewBindings.findChildViewById(rootView, id);
      if (boxBalance == null) {
        break missingId;
      }

      id = R.id.icoCapture;
      LinearLayout icoCapture = ViewBindings.findChildViewById(rootView, id);
      if (icoCapture == null) {
        break missingId;
      }

      id = R.id.txtBalanceOnMain;
      TextView txtBalanceOnMain = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceOnMain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new FragmentPanelHeadBinding((RelativeLayout) rootView, boxBalance, icoCapture,
          txtBalanceOnMain);
    }
    // Converts the first failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
