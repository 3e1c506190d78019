/*
 * Binds the layout_item_establishment_grid view tree, a RelativeLayout root that holds a
 * CircleImage and three TextViews. Inflating a new tree and binding an existing one share a single
 * route, because both inflate methods hand the new root to bind. bind checks the four children in
 * the order imgEstablishment, txtAddress, txtAddressResume, txtEstablishment and stops at the
 * first one that is missing. A returned binding therefore has every field set.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.CircleImage;

public final class LayoutItemEstablishmentGridBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImage imgEstablishment;

    @NonNull
    public final TextView txtAddress;

    @NonNull
    public final TextView txtAddressResume;

    @NonNull
    public final TextView txtEstablishment;

    /**
     * Only bind calls this, after every argument has been found, so the constructor stores the
     * references without checking them.
     */
    private LayoutItemEstablishmentGridBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImage imgEstablishment, @NonNull TextView txtAddress,
            @NonNull TextView txtAddressResume, @NonNull TextView txtEstablishment) {
        this.rootView = rootView;
        this.imgEstablishment = imgEstablishment;
        this.txtAddress = txtAddress;
        this.txtAddressResume = txtAddressResume;
        this.txtEstablishment = txtEstablishment;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemEstablishmentGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemEstablishmentGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here keeps the inflater from returning parent. parent still supplies layout
        // parameters for the new root.
        View root = inflater.inflate(R.layout.layout_item_establishment_grid, parent, false);
        // Passing true with a null parent would fail on addView, so attaching needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemEstablishmentGridBinding bind(@NonNull View rootView) {
        int id;
        // Example: if only txtAddressResume is absent, id holds R.id.txtAddressResume when its
        // lookup returns null. The break leads to the exception naming that id, and
        // txtEstablishment is never looked up.
        missingId: {
            id = R.id.imgEstablishment;
            CircleImage imgEstablishment = ViewBindings.findChildViewById(rootView, id);
            if (imgEstablishment == null) {
                break missingId;
            }
            id = R.id.txtAddress;
            TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtAddress == null) {
                break missingId;
            }
            id = R.id.txtAddressResume;
            TextView txtAddressResume = ViewBindings.findChildViewById(rootView, id);
            if (txtAddressResume == null) {
                break missingId;
            }
            id = R.id.txtEstablishment;
            TextView txtEstablishment = ViewBindings.findChildViewById(rootView, id);
            if (txtEstablishment == null) {
                break missingId;
            }

            // Casting the root to RelativeLayout assumes the layout's top element has that type,
            // and this cast happens only after all four lookups succeed.
            return new LayoutItemEstablishmentGridBinding((RelativeLayout) rootView,
                    imgEstablishment, txtAddress, txtAddressResume, txtEstablishment);
        }
        // Turns the int id into a readable name, such as "com.sybevo.wynk:id/txtAddress", for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
