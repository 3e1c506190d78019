/*
 * Wraps the activity_coupon_list layout and exposes a title TextView, a RecyclerView, a SearchView
 * and the app's TopBar. inflate builds the layout, attaches it only on request, and passes it to
 * bind. bind returns an instance only when all four children are found and otherwise throws,
 * naming the first missing id.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.TopBar;

/**
 * Fields are final and non-null once bind returns.
 */
public final class ActivityCouponListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView couponsTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TopBar topBar;

    private ActivityCouponListBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull TextView couponsTitle, @NonNull RecyclerView recyclerView,
                                      @NonNull SearchView searchView, @NonNull TopBar topBar) {
        this.rootView = rootView;
        this.couponsTitle = couponsTitle;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, since parent.addView is called on it.
     */
    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root, not the parent, comes back for bind.
        View root = inflater.inflate(R.layout.activity_coupon_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order and the first missing one ends the search. For example, a layout
     * without searchView still finds the title and recyclerView, then reports R.id.searchView.
     */
    @NonNull
    public static ActivityCouponListBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            // The id is the snake_case coupons_title, while the field name is couponsTitle.
            id = R.id.coupons_title;
            TextView couponsTitle = ViewBindings.findChildViewById(rootView, id);
            if (couponsTitle == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.topBar;
            TopBar topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // The root has to be a ConstraintLayout, or this cast throws ClassCastException after
            // all four children were found.
            return new ActivityCouponListBinding((ConstraintLayout) rootView, couponsTitle,
                    recyclerView, searchView, topBar);
        }
        // getResourceName gives the package:type/entry form of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
