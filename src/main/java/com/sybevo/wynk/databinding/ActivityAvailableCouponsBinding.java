/*
 * Turns the R.layout.activity_available_coupons tree into a holder for its title text, history
 * link text, list, search field and top bar. Both inflate overloads end in bind, and bind is also
 * the entry point for a root that is already inflated. bind looks up the five children in a fixed
 * order and fills the final fields only if all of them are found. Code that sets up this layout
 * reads the fields directly and uses getRoot as the view to display.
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

public final class ActivityAvailableCouponsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView couponsTitle;

    @NonNull
    public final TextView linkHistory;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TopBar topBar;

    private ActivityAvailableCouponsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView couponsTitle, @NonNull TextView linkHistory,
            @NonNull RecyclerView recyclerView, @NonNull SearchView searchView,
            @NonNull TopBar topBar) {
        this.rootView = rootView;
        this.couponsTitle = couponsTitle;
        this.linkHistory = linkHistory;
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
    public static ActivityAvailableCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equal to inflating with no parent and no attach. The root then keeps whatever layout
        // params the layout XML gives it, with none resolved from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAvailableCouponsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is only used here to build the root's layout params; the root is added to it in
        // the next step, only when asked, and that step needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_available_coupons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAvailableCouponsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name
        int id;
        // Lookups go in field order: coupons_title, link_history, recyclerView, searchView,
        // topBar. With the first three present and searchView absent, the loop breaks with id set
        // to R.id.searchView, and topBar is never looked up.
        missingId: {
            id = R.id.coupons_title;
            // ViewBindings.findChildViewById searches below rootView for the id and returns null
            // when no view in that subtree has it.
            TextView couponsTitle = ViewBindings.findChildViewById(rootView, id);
            if (couponsTitle == null) {
                break missingId;
            }

            id = R.id.link_history;
            TextView linkHistory = ViewBindings.findChildViewById(rootView, id);
            if (linkHistory == null) {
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

            // Runs only after all five lookups succeed. The root must be a ConstraintLayout or the
            // cast throws ClassCastException.
            return new ActivityAvailableCouponsBinding((ConstraintLayout) rootView, couponsTitle,
                    linkHistory, recyclerView, searchView, topBar);
        }
        // This is reached only through a break, so id names the first missing view in lookup
        // order. Its resource name goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
