/*
 * Binds a dialog layout with a LinearLayout root holding two buttons, a close icon, a logo and two
 * info texts. inflate loads layout_custom_region_dialog and routes the root through bind, so
 * inflating and binding an existing view pass the same checks. bind tries the six ids in
 * declaration order and throws on the first absent one, so it never returns a partly filled
 * instance. Callers reach the views only through the public final fields and getRoot.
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

public final class LayoutCustomRegionDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnOnCustomDialogOkSuggest;

    @NonNull
    public final Button btnOnCustomDialogSuggestMyCity;

    @NonNull
    public final ImageView icoCloseOnCustomDialog;

    @NonNull
    public final ImageView logoOnCustomDialog;

    @NonNull
    public final TextView txtOnCustomDialogInfoSuggestWynk;

    @NonNull
    public final TextView txtOnCustomDialogInfoWynkNotYet;

    /**
     * Private; bind supplies all six views, each already checked to be non-null.
     */
    private LayoutCustomRegionDialogBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnOnCustomDialogOkSuggest,
            @NonNull Button btnOnCustomDialogSuggestMyCity,
            @NonNull ImageView icoCloseOnCustomDialog, @NonNull ImageView logoOnCustomDialog,
            @NonNull TextView txtOnCustomDialogInfoSuggestWynk,
            @NonNull TextView txtOnCustomDialogInfoWynkNotYet) {
        this.rootView = rootView;
        this.btnOnCustomDialogOkSuggest = btnOnCustomDialogOkSuggest;
        this.btnOnCustomDialogSuggestMyCity = btnOnCustomDialogSuggestMyCity;
        this.icoCloseOnCustomDialog = icoCloseOnCustomDialog;
        this.logoOnCustomDialog = logoOnCustomDialog;
        this.txtOnCustomDialogInfoSuggestWynk = txtOnCustomDialogInfoSuggestWynk;
        this.txtOnCustomDialogInfoWynkNotYet = txtOnCustomDialogInfoWynkNotYet;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustomRegionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params by a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomRegionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false yields the inflated root, not the parent, while
        // layout params still come from the parent.
        View root = inflater.inflate(R.layout.layout_custom_region_dialog, parent, false);
        // Requires a non-null parent; with a null parent and true, addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomRegionDialogBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so once control leaves the block it identifies the view
        // that was not found.
        int id;
        // Ids are checked buttons first, then icons, then texts. If several views are absent, only
        // the first in this order is reported.
        missingId: {
            id = R.id.btnOnCustomDialogOkSuggest;
            // findChildViewById returns the match among the root's descendants, or null if there
            // is none or the root is not a ViewGroup.
            Button btnOnCustomDialogOkSuggest = ViewBindings.findChildViewById(rootView, id);
            if (btnOnCustomDialogOkSuggest == null) {
                break missingId;
            }

            id = R.id.btnOnCustomDialogSuggestMyCity;
            Button btnOnCustomDialogSuggestMyCity = ViewBindings.findChildViewById(rootView, id);
            if (btnOnCustomDialogSuggestMyCity == null) {
                break missingId;
            }

            id = R.id.icoCloseOnCustomDialog;
            ImageView icoCloseOnCustomDialog = ViewBindings.findChildViewById(rootView, id);
            if (icoCloseOnCustomDialog == null) {
                break missingId;
            }

            id = R.id.logoOnCustomDialog;
            ImageView logoOnCustomDialog = ViewBindings.findChildViewById(rootView, id);
            if (logoOnCustomDialog == null) {
                break missingId;
            }

            id = R.id.txtOnCustomDialogInfoSuggestWynk;
            TextView txtOnCustomDialogInfoSuggestWynk = ViewBindings.findChildViewById(rootView, id);
            if (txtOnCustomDialogInfoSuggestWynk == null) {
                break missingId;
            }

            id = R.id.txtOnCustomDialogInfoWynkNotYet;
            TextView txtOnCustomDialogInfoWynkNotYet = ViewBindings.findChildViewById(rootView, id);
            if (txtOnCustomDialogInfoWynkNotYet == null) {
                break missingId;
            }

            // This cast runs only after all six lookups succeed, and throws ClassCastException if
            // the root is not a LinearLayout.
            return new LayoutCustomRegionDialogBinding((LinearLayout) rootView,
                    btnOnCustomDialogOkSuggest, btnOnCustomDialogSuggestMyCity,
                    icoCloseOnCustomDialog, logoOnCustomDialog, txtOnCustomDialogInfoSuggestWynk,
                    txtOnCustomDialogInfoWynkNotYet);
        }
        // For example, a missing close icon yields "Missing required view with ID:
        // com.sybevo.wynk:id/icoCloseOnCustomDialog".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
