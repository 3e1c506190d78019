/*
 * Binds the layout_item_establishment_promotion_campaign view tree, whose root is a CardView
 * holding an ImageView and two TextViews. The inflate methods create the tree and pass it to bind.
 * Unlike the child views, the card itself is not looked up by id. bind casts the root and stores
 * it both as the private root and as the public cardView field, so getRoot and cardView return the
 * same object.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutItemEstablishmentPromotionCampaignBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * The same object as rootView, taken from the cast root in bind rather than from an id lookup.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imgEstablishment;

    @NonNull
    public final TextView txtEstablishment;

    @NonNull
    public final TextView txtSubtitle;

    private LayoutItemEstablishmentPromotionCampaignBinding(@NonNull CardView rootView,
            @NonNull CardView cardView, @NonNull ImageView imgEstablishment,
            @NonNull TextView txtEstablishment, @NonNull TextView txtSubtitle) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imgEstablishment = imgEstablishment;
        this.txtEstablishment = txtEstablishment;
        this.txtSubtitle = txtSubtitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemEstablishmentPromotionCampaignBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemEstablishmentPromotionCampaignBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the CardView root itself. A true attachToParent then
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.layout_item_establishment_promotion_campaign, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemEstablishmentPromotionCampaignBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast comes before any lookup, so a layout whose root is not a CardView fails
            // with a ClassCastException before any of its children are checked.
            CardView cardView = (CardView) rootView;

            // From here the lookups run in the order imgEstablishment, txtEstablishment,
            // txtSubtitle, and the first one missing decides which id the exception names.
            id = R.id.imgEstablishment;
            ImageView imgEstablishment = ViewBindings.findChildViewById(rootView, id);
            if (imgEstablishment == null) {
                break missingId;
            }
            id = R.id.txtEstablishment;
            TextView txtEstablishment = ViewBindings.findChildViewById(rootView, id);
            if (txtEstablishment == null) {
                break missingId;
            }
            id = R.id.txtSubtitle;
            TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSubtitle == null) {
                break missingId;
            }

            // rootView is cast again here, which yields the same object already held in cardView.
            return new LayoutItemEstablishmentPromotionCampaignBinding((CardView) rootView,
                    cardView, imgEstablishment, txtEstablishment, txtSubtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
