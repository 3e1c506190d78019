/*
 * Turns the coupon_history_item layout, a CardView root holding four text views and a ticket
 * image, into one object with typed fields, so a history row can be filled without repeated
 * lookups. Both inflate overloads end in bind, which resolves every child by id once and throws if
 * any is absent. A returned instance therefore always carries all five views, and getRoot hands
 * back the card itself.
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

public final class CouponHistoryItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView categories;

    @NonNull
    public final TextView couponTag;

    @NonNull
    public final TextView couponTitle;

    @NonNull
    public final TextView dueDate;

    @NonNull
    public final ImageView ivTicket;

    private CouponHistoryItemBinding(@NonNull CardView rootView, @NonNull TextView categories,
            @NonNull TextView couponTag, @NonNull TextView couponTitle, @NonNull TextView dueDate,
            @NonNull ImageView ivTicket) {
        this.rootView = rootView;
        this.categories = categories;
        this.couponTag = couponTag;
        this.couponTitle = couponTitle;
        this.dueDate = dueDate;
        this.ivTicket = ivTicket;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CouponHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent there is no container to resolve the root's layout attributes
        // against, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed so the parent only supplies layout parameters and the call returns the
        // layout's own root; attaching happens next, and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.coupon_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CouponHistoryItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before testing, so a break leaves id naming the first missing child
        // and skips the lookups after it.
        missingId: {
            id = R.id.categories;
            TextView categories = ViewBindings.findChildViewById(rootView, id);
            if (categories == null) {
                break missingId;
            }

            id = R.id.coupon_tag;
            TextView couponTag = ViewBindings.findChildViewById(rootView, id);
            if (couponTag == null) {
                break missingId;
            }

            id = R.id.coupon_title;
            TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
            if (couponTitle == null) {
                break missingId;
            }

            id = R.id.due_date;
            TextView dueDate = ViewBindings.findChildViewById(rootView, id);
            if (dueDate == null) {
                break missingId;
            }

            id = R.id.iv_ticket;
            ImageView ivTicket = ViewBindings.findChildViewById(rootView, id);
            if (ivTicket == null) {
                break missingId;
            }

            // The cast expects the layout root to be a CardView; any other root type throws
            // ClassCastException here, after all children were found.
            return new CouponHistoryItemBinding((CardView) rootView, categories, couponTag,
                    couponTitle, dueDate, ivTicket);
        }
        // If coupon_tag were the missing child, id would still hold R.id.coupon_tag and the
        // message would end with its full name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
