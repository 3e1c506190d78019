/*
 * Binds one deal row: a LinearLayout root holding an image, a title, a description, a current
 * value, and an original value inside its own container view. inflate loads
 * layout_deal_discount_item_list_adapter and hands the root to bind. bind resolves the six
 * children by id in declaration order and throws a NullPointerException naming the first one it
 * cannot find. A returned instance therefore carries every view, and it keeps no state beyond
 * these references.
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

import com.sybevo.wynk.R;

public final class LayoutDealDiscountItemListAdapterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgDeal;

    @NonNull
    public final TextView txtDealDesc;

    @NonNull
    public final TextView txtDealTitle;

    @NonNull
    public final TextView txtOriginValue;

    @NonNull
    public final TextView txtValue;

    /**
     * Found by id among the root's descendants; it is a separate LinearLayout from the root, even
     * though both have that type.
     */
    @NonNull
    public final LinearLayout vwOriginValue;

    /**
     * Private; bind calls it only with six views it has already found.
     */
    private LayoutDealDiscountItemListAdapterBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgDeal, @NonNull TextView txtDealDesc,
            @NonNull TextView txtDealTitle, @NonNull TextView txtOriginValue,
            @NonNull TextView txtValue, @NonNull LinearLayout vwOriginValue) {
        this.rootView = rootView;
        this.imgDeal = imgDeal;
        this.txtDealDesc = txtDealDesc;
        this.txtDealTitle = txtDealTitle;
        this.txtOriginValue = txtOriginValue;
        this.txtValue = txtValue;
        this.vwOriginValue = vwOriginValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDealDiscountItemListAdapterBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDealDiscountItemListAdapterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching takes layout params from it while returning
        // the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.layout_deal_discount_item_list_adapter, parent, false);
        // A true flag requires a non-null parent; a null parent makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDealDiscountItemListAdapterBinding bind(@NonNull View rootView) {
        // Set before each lookup, so a break leaves it holding the id of the view that was
        // missing.
        int id;
        // A break from this block skips the return and reaches the throw below.
        missingId: {
            id = R.id.imgDeal;
            ImageView imgDeal = ViewBindings.findChildViewById(rootView, id);
            if (imgDeal == null) {
                break missingId;
            }

            id = R.id.txtDealDesc;
            TextView txtDealDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtDealDesc == null) {
                break missingId;
            }

            id = R.id.txtDealTitle;
            TextView txtDealTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtDealTitle == null) {
                break missingId;
            }

            id = R.id.txtOriginValue;
            TextView txtOriginValue = ViewBindings.findChildViewById(rootView, id);
            if (txtOriginValue == null) {
                break missingId;
            }

            id = R.id.txtValue;
            TextView txtValue = ViewBindings.findChildViewById(rootView, id);
            if (txtValue == null) {
                break missingId;
            }

            id = R.id.vwOriginValue;
            // Like each lookup above, this searches only below the root, so the root's own id
            // never matches.
            LinearLayout vwOriginValue = ViewBindings.findChildViewById(rootView, id);
            if (vwOriginValue == null) {
                break missingId;
            }

            // This cast runs after the lookups and throws ClassCastException if the root is not a
            // LinearLayout.
            return new LayoutDealDiscountItemListAdapterBinding((LinearLayout) rootView, imgDeal,
                    txtDealDesc, txtDealTitle, txtOriginValue, txtValue, vwOriginValue);
        }
        // For example, a missing price view gives "Missing required view with ID:
        // com.sybevo.wynk:id/txtValue".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
