/*
 * Wraps the FrameLayout root of layout_deal_discount_header_list_adapter. It exposes no child
 * fields, so bind does no lookups and only checks and casts the root.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sybevo.wynk.R;

public final class LayoutDealDiscountHeaderListAdapterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private LayoutDealDiscountHeaderListAdapterBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDealDiscountHeaderListAdapterBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the header root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDealDiscountHeaderListAdapterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the parent for layout params only; the root is attached below only if requested,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_deal_discount_header_list_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDealDiscountHeaderListAdapterBinding bind(@NonNull View rootView) {
        // The only check made: a null root throws a NullPointerException whose message is
        // rootView, before the cast is tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null root that is not a FrameLayout throws ClassCastException here.
        return new LayoutDealDiscountHeaderListAdapterBinding((FrameLayout) rootView);
    }
}
