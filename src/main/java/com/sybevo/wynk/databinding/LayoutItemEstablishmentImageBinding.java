/*
 * Binds the layout_item_establishment_image view tree, a LinearLayout root with one required
 * ImageView, establishmentImageView. Both inflate methods inflate the layout and pass it to bind.
 * bind returns the binding only if that ImageView is found; otherwise it throws a
 * NullPointerException naming the view's id.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutItemEstablishmentImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView establishmentImageView;

    private LayoutItemEstablishmentImageBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView establishmentImageView) {
        this.rootView = rootView;
        this.establishmentImageView = establishmentImageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemEstablishmentImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemEstablishmentImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns this layout's root. Attaching, if
        // requested, happens below and needs parent to be non-null.
        View root = inflater.inflate(R.layout.layout_item_establishment_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemEstablishmentImageBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup skip the return and fall through to the
        // exception, with id still set to the missing view's id.
        missingId: {
            id = R.id.establishmentImageView;
            ImageView establishmentImageView = ViewBindings.findChildViewById(rootView, id);
            if (establishmentImageView == null) {
                break missingId;
            }

            // This cast succeeds only if the root is a LinearLayout.
            return new LayoutItemEstablishmentImageBinding((LinearLayout) rootView,
                    establishmentImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
