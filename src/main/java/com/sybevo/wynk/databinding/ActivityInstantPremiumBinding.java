/*
 * Binds the instant-premium screen layout, which has a LinearLayout root, to its TopBar and
 * ViewPager children. inflate creates the view tree and passes it to bind, which looks up both
 * children and throws, naming the missing resource, if either one is absent.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.TopBar;

public final class ActivityInstantPremiumBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TopBar topBar;

    public final ViewPager vwPager;

    private ActivityInstantPremiumBinding(LinearLayout rootView, TopBar topBar, ViewPager vwPager) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.vwPager = vwPager;
    }

    /**
     * Returns the root typed as LinearLayout, matching the cast done in bind.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityInstantPremiumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed only so the inflater can build layout params, and the root is attached by
     * hand; attachToParent set to true with a null parent fails at addView.
     */
    public static ActivityInstantPremiumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_instant_premium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityInstantPremiumBinding bind(View rootView) {
        // Every child view is required; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // topBar is checked first, so if both children are missing the message names topBar.
            id = R.id.topBar;
            TopBar topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.vwPager;
            ViewPager vwPager = ViewBindings.findChildViewById(rootView, id);
            if (vwPager == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ActivityInstantPremiumBinding((LinearLayout) rootView, topBar, vwPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
