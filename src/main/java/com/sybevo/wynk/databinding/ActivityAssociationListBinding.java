/*
 * Inflates the R.layout.activity_association_list layout, or takes an already inflated root, and
 * gathers its pager and top bar into one holder. inflate creates the view tree and passes its root
 * to bind, which looks up each required child by id and stores it with the root in final fields.
 * Callers show getRoot and reach the children through the public fields, so no later findViewById
 * calls are needed. If either id is absent from the tree, bind throws and no binding is returned.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.TopBar;

public final class ActivityAssociationListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager pagerAssociationList;

    @NonNull
    public final TopBar topBar;

    private ActivityAssociationListBinding(@NonNull LinearLayout rootView,
            @NonNull ViewPager pagerAssociationList,
            @NonNull TopBar topBar) {
        this.rootView = rootView;
        this.pagerAssociationList = pagerAssociationList;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAssociationListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to take layout params from, and nothing
        // gets attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAssociationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params, with attach false; attaching happens in
        // the next step, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_association_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAssociationListBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name
        int id;
        // Each lookup stores its id before it searches, so a failed lookup leaves id pointing at
        // the missing view. The break then skips every later lookup.
        missingId: {
            id = R.id.pager_association_list;
            ViewPager pagerAssociationList = ViewBindings.findChildViewById(rootView, id);
            if (pagerAssociationList == null) {
                break missingId;
            }

            id = R.id.topBar;
            TopBar topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a LinearLayout; any other root type fails
            // here with ClassCastException.
            return new ActivityAssociationListBinding((LinearLayout) rootView, pagerAssociationList,
                    topBar);
        }
        // getResourceName turns the numeric id into its full name, so if topBar is missing the
        // message names package:id/topBar and not a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
