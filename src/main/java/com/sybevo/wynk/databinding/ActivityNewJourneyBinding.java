/*
 * Binds the activity_new_journey layout, a LinearLayout root holding a ViewPager, a TabLayout and
 * the custom TopBar, to typed fields. inflate produces the root and passes it to bind. bind finds
 * the three views by id in order and either throws with the resource name of the first missing one
 * or builds the binding.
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

import com.google.android.material.tabs.TabLayout;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.TopBar;

public final class ActivityNewJourneyBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ViewPager pagerNewJourney;
    @NonNull
    public final TabLayout tabsNewJourney;
    @NonNull
    public final TopBar topBar;

    /**
     * Private; bind passes all three views only after each has passed its null check.
     */
    private ActivityNewJourneyBinding(@NonNull LinearLayout rootView,
        @NonNull ViewPager pagerNewJourney, @NonNull TabLayout tabsNewJourney,
        @NonNull TopBar topBar) {
        this.rootView = rootView;
        this.pagerNewJourney = pagerNewJourney;
        this.tabsNewJourney = tabsNewJourney;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewJourneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewJourneyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so this call returns the root, not the parent; parent is still
        // used for the root's layout params.
        View root = inflater.inflate(R.layout.activity_new_journey, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewJourneyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups go pager_new_journey, then tabs_new_journey, then topBar. If the pager is
        // missing, the error names pager_new_journey even when the other two are also absent.
        missingId: {
            id = R.id.pager_new_journey;
            ViewPager pagerNewJourney = ViewBindings.findChildViewById(rootView, id);
            if (pagerNewJourney == null) {
                break missingId;
            }

            id = R.id.tabs_new_journey;
            TabLayout tabsNewJourney = ViewBindings.findChildViewById(rootView, id);
            if (tabsNewJourney == null) {
                break missingId;
            }

            id = R.id.topBar;
            TopBar topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // Reached only when all three views were found; the root must be a LinearLayout for
            // the cast.
            return new ActivityNewJourneyBinding((LinearLayout) rootView, pagerNewJourney,
                tabsNewJourney, topBar);
        }
        // Converts the failing id into its resource name so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
