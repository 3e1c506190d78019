/*
 * Binds one list row for an available deal discount: a LinearLayout root with a partner logo and
 * two voucher texts. inflate loads layout_deal_discount_available_item_list and passes the root to
 * bind. bind looks up partnerLogo, txtVoucher and txtVoucherExprired in that order and throws a
 * NullPointerException naming the first absent one, so a returned instance always holds all three
 * views.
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

public final class LayoutDealDiscountAvailableItemListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView partnerLogo;

    @NonNull
    public final TextView txtVoucher;

    @NonNull
    public final TextView txtVoucherExprired;

    /**
     * Private; bind is the only caller, and it passes only views it has found.
     */
    private LayoutDealDiscountAvailableItemListBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView partnerLogo, @NonNull TextView txtVoucher,
            @NonNull TextView txtVoucherExprired) {
        this.rootView = rootView;
        this.partnerLogo = partnerLogo;
        this.txtVoucher = txtVoucher;
        this.txtVoucherExprired = txtVoucherExprired;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDealDiscountAvailableItemListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the row is created detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDealDiscountAvailableItemListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params without attachment, so the returned view is the
        // inflated row itself.
        View root = inflater.inflate(R.layout.layout_deal_discount_available_item_list, parent, false);
        // parent must be non-null when this is true, because addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDealDiscountAvailableItemListBinding bind(@NonNull View rootView) {
        int id;
        // Each break exits here to the throw below; the return is reached only when all three
        // views are found.
        missingId: {
            id = R.id.partnerLogo;
            ImageView partnerLogo = ViewBindings.findChildViewById(rootView, id);
            if (partnerLogo == null) {
                break missingId;
            }

            id = R.id.txtVoucher;
            TextView txtVoucher = ViewBindings.findChildViewById(rootView, id);
            if (txtVoucher == null) {
                break missingId;
            }

            id = R.id.txtVoucherExprired;
            TextView txtVoucherExprired = ViewBindings.findChildViewById(rootView, id);
            if (txtVoucherExprired == null) {
                break missingId;
            }

            // The cast follows the lookups and throws ClassCastException if the root is not a
            // LinearLayout.
            return new LayoutDealDiscountAvailableItemListBinding((LinearLayout) rootView,
                    partnerLogo, txtVoucher, txtVoucherExprired);
        }
        // For example, a missing expiry text produces a message ending in id/txtVoucherExprired.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
