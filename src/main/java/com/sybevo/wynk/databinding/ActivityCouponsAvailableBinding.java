/*
 * Wraps the activity_coupons_available layout and exposes just the app's TopBar and a ViewPager.
 * inflate builds the layout, attaches it if asked, and hands it to bind. bind returns an instance
 * only when both views are found and otherwise throws, naming the missing id.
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

public final class ActivityCouponsAvailableBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TopBar topBar;

    @NonNull
    public final ViewPager vwPager;

    private ActivityCouponsAvailableBinding(@NonNull LinearLayout rootView, @NonNull TopBar topBar,
                                            @NonNull ViewPager vwPager) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.vwPager = vwPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCouponsAvailableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because parent.addView is called on it.
     */
    @NonNull
    public static ActivityCouponsAvailableBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the call returns the layout root that bind expects.
        View root = inflater.inflate(R.layout.activity_coupons_available, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * topBar is checked before vwPager, so if both are missing, only R.id.topBar is reported.
     */
    @NonNull
    public static ActivityCouponsAvailableBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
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

            // Reached only when both views exist. The root must be a LinearLayout for the cast.
            return new ActivityCouponsAvailableBinding((LinearLayout) rootView, topBar, vwPager);
        }
        // Turns the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
