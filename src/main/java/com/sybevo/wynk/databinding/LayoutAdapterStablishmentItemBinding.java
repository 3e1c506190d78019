/*
 * Binds one establishment card item: a CardView root holding a round image and three text views.
 * inflate loads the layout_adapter_stablishment_item resource and passes its root to bind. bind
 * looks the four children up by id in a fixed order and fails on the first one that is absent. A
 * returned instance therefore has every field set, and it keeps no state beyond these view
 * references.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.CircleImage;

public final class LayoutAdapterStablishmentItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CircleImage imgEstablishment;

    @NonNull
    public final TextView txtAddress;

    @NonNull
    public final TextView txtEstablishment;

    @NonNull
    public final TextView txtWynks;

    /**
     * Private; bind is the only caller and passes it only views it has found.
     */
    private LayoutAdapterStablishmentItemBinding(@NonNull CardView rootView,
            @NonNull CircleImage imgEstablishment, @NonNull TextView txtAddress,
            @NonNull TextView txtEstablishment, @NonNull TextView txtWynks) {
        this.rootView = rootView;
        this.imgEstablishment = imgEstablishment;
        this.txtAddress = txtAddress;
        this.txtEstablishment = txtEstablishment;
        this.txtWynks = txtWynks;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAdapterStablishmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAdapterStablishmentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given with attach set to false, so layout params come from it while the
        // returned view stays the inflated root.
        View root = inflater.inflate(R.layout.layout_adapter_stablishment_item, parent, false);
        // parent must be non-null whenever this is true, because addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAdapterStablishmentItemBinding bind(@NonNull View rootView) {
        int id;
        // A break from here skips the return and lands on the throw, with id still set to the
        // lookup that failed.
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

            id = R.id.txtEstablishment;
            TextView txtEstablishment = ViewBindings.findChildViewById(rootView, id);
            if (txtEstablishment == null) {
                break missingId;
            }

            id = R.id.txtWynks;
            TextView txtWynks = ViewBindings.findChildViewById(rootView, id);
            if (txtWynks == null) {
                break missingId;
            }

            // The cast runs only after all four lookups. A root that is not a CardView still
            // throws ClassCastException, even if its children were found.
            return new LayoutAdapterStablishmentItemBinding((CardView) rootView, imgEstablishment,
                    txtAddress, txtEstablishment, txtWynks);
        }
        // Resolves the numeric id to its resource name so the message is readable; for example, it
        // ends in id/txtWynks when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
