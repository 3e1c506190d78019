/*
 * Binds the layout_item_establishment_promotion view tree, holding its LinearLayout root and two
 * required TextViews, txtInfoPromotionsHour and txtInfoRatioOnDetail. The inflate methods create
 * the tree and send it through bind, which looks up both children by id in that order. If either
 * child is missing, bind throws instead of returning, so any binding it returns has both fields
 * non-null.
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

public final class LayoutItemEstablishmentPromotionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtInfoPromotionsHour;

    @NonNull
    public final TextView txtInfoRatioOnDetail;

    private LayoutItemEstablishmentPromotionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView txtInfoPromotionsHour, @NonNull TextView txtInfoRatioOnDetail) {
        this.rootView = rootView;
        this.txtInfoPromotionsHour = txtInfoPromotionsHour;
        this.txtInfoRatioOnDetail = txtInfoRatioOnDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemEstablishmentPromotionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemEstablishmentPromotionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is fixed at false, so the call returns the layout root rather than parent. parent
        // only affects the layout parameters built for that root.
        View root = inflater.inflate(R.layout.layout_item_establishment_promotion, parent, false);
        // A true attachToParent adds the root to parent directly, so parent must not be null in
        // that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemEstablishmentPromotionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.txtInfoPromotionsHour;
            TextView txtInfoPromotionsHour = ViewBindings.findChildViewById(rootView, id);
            if (txtInfoPromotionsHour == null) {
                break missingId;
            }
            // Reached only after txtInfoPromotionsHour has been found. If both views are missing,
            // the exception names txtInfoPromotionsHour, because it is checked first.
            id = R.id.txtInfoRatioOnDetail;
            TextView txtInfoRatioOnDetail = ViewBindings.findChildViewById(rootView, id);
            if (txtInfoRatioOnDetail == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root and runs only after both lookups succeed.
            return new LayoutItemEstablishmentPromotionBinding((LinearLayout) rootView,
                    txtInfoPromotionsHour, txtInfoRatioOnDetail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
