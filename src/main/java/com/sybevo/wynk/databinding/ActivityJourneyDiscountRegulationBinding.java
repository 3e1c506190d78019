/*
 * Binds the journey-discount regulation layout, which has a LinearLayout root, to three required
 * children: a container LinearLayout, a TopBar and a description TextView. inflate builds the tree
 * and passes its root to bind, which checks each child in turn and builds the binding only when
 * all three exist.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.TopBar;

public final class ActivityJourneyDiscountRegulationBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final LinearLayout animatedContainer;

    public final TopBar topBar;

    public final TextView txtDesc;

    /**
     * Private so that the only way to get an instance is through bind, after its null checks have
     * passed.
     */
    private ActivityJourneyDiscountRegulationBinding(LinearLayout rootView, LinearLayout animatedContainer, TopBar topBar, TextView txtDesc) {
        this.rootView = rootView;
        this.animatedContainer = animatedContainer;
        this.topBar = topBar;
        this.txtDesc = txtDesc;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityJourneyDiscountRegulationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent by hand only when attachToParent is true, and that case needs a
     * non-null parent.
     */
    public static ActivityJourneyDiscountRegulationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_journey_discount_regulation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityJourneyDiscountRegulationBinding bind(View rootView) {
        // Every child view is required; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Lookups run in the order animatedContainer, topBar, txtDesc, so with several
            // missing, the earliest one in that order is the one reported.
            id = R.id.animatedContainer;
            LinearLayout animatedContainer = ViewBindings.findChildViewById(rootView, id);
            if (animatedContainer == null) {
                break missingId;
            }

            id = R.id.topBar;
            TopBar topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.txtDesc;
            TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtDesc == null) {
                break missingId;
            }

            // This cast requires the layout root to be a LinearLayout; otherwise it throws
            // ClassCastException.
            return new ActivityJourneyDiscountRegulationBinding((LinearLayout) rootView, animatedContainer, topBar,
                    txtDesc);
        }
        // Reached only through a break; id then holds the one lookup that returned null, and
        // getResourceName gives its readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
