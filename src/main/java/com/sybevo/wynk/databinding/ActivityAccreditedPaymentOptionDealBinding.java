/*
 * Binds the activity_accredited_payment_option_deal layout: a ListView, a ScrollView and a TopBar
 * found by ID below the root, plus the root itself. The inflate methods inflate the layout and
 * pass its root to bind. bind fails with a NullPointerException naming the first of the three IDs
 * it cannot find.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.TopBar;

public final class ActivityAccreditedPaymentOptionDealBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ListView accreditedPaymentOptionDealList;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TopBar topBar;

    /**
     * Not looked up: bind takes it straight from rootView, so it is the same object getRoot
     * returns and can never cause a missing-view error.
     */
    @NonNull
    public final RelativeLayout viewRoot;

    private ActivityAccreditedPaymentOptionDealBinding(@NonNull RelativeLayout rootView,
            @NonNull ListView accreditedPaymentOptionDealList, @NonNull ScrollView scrollView,
            @NonNull TopBar topBar, @NonNull RelativeLayout viewRoot) {
        this.rootView = rootView;
        this.accreditedPaymentOptionDealList = accreditedPaymentOptionDealList;
        this.scrollView = scrollView;
        this.topBar = topBar;
        this.viewRoot = viewRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccreditedPaymentOptionDealBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccreditedPaymentOptionDealBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's root, which bind then
        // casts and searches.
        View root = inflater.inflate(R.layout.activity_accredited_payment_option_deal, parent, false);
        // Requires a non-null parent, since attaching calls parent.addView directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccreditedPaymentOptionDealBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Only three lookups can fail here; with both scrollView and topBar missing, scrollView is
        // reported because it is checked first.
        missingId: {
            id = R.id.accredited_payment_option_deal_list;
            ListView accreditedPaymentOptionDealList = ViewBindings.findChildViewById(rootView, id);
            if (accreditedPaymentOptionDealList == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.topBar;
            TopBar topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // The cast needs the root to be a RelativeLayout; it runs only after the three
            // children were found.
            RelativeLayout viewRoot = (RelativeLayout) rootView;

            return new ActivityAccreditedPaymentOptionDealBinding((RelativeLayout) rootView,
                    accreditedPaymentOptionDealList, scrollView, topBar, viewRoot);
        }
        // Reached only through break missingId, with id holding the constant whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
