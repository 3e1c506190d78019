/*
 * Binds the layout_item_establishment_business_hour view tree, whose LinearLayout root has one
 * required child, the TextView txtInfoBusinessHour. Both inflate methods build the tree and call
 * bind. bind finds that child by id and either returns a binding holding both views or throws if
 * the child is missing.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutItemEstablishmentBusinessHourBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtInfoBusinessHour;

    private LayoutItemEstablishmentBusinessHourBinding(@NonNull LinearLayout rootView,
            @NonNull TextView txtInfoBusinessHour) {
        this.rootView = rootView;
        this.txtInfoBusinessHour = txtInfoBusinessHour;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemEstablishmentBusinessHourBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemEstablishmentBusinessHourBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the new root itself, which is what bind
        // needs. A true attachToParent then adds that root to parent, so parent must not be null.
        View root = inflater.inflate(R.layout.layout_item_establishment_business_hour, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemEstablishmentBusinessHourBinding bind(@NonNull View rootView) {
        int id;
        // There is a single lookup, so the only id the exception can name is
        // R.id.txtInfoBusinessHour.
        missingId: {
            id = R.id.txtInfoBusinessHour;
            TextView txtInfoBusinessHour = ViewBindings.findChildViewById(rootView, id);
            if (txtInfoBusinessHour == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other type throws a
            // ClassCastException.
            return new LayoutItemEstablishmentBusinessHourBinding((LinearLayout) rootView, txtInfoBusinessHour);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
