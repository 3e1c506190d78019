/*
 * Binds the journey-discount details layout, which has a LinearLayout root, to fifteen required
 * children, among them a TopBar, a Material TabLayout, a ViewPager, a SeekBar, an ImageView and
 * several TextViews. inflate builds the tree from the layout resource and calls bind, and bind can
 * also be used on its own with an existing tree. bind looks up each child in declaration order and
 * stops at the first one it cannot find. Only when all fifteen are present does it call the
 * private constructor, which stores them in final public fields for the screen's code to read and
 * update.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.TopBar;

public final class ActivityJourneyDiscountDetailsBinding implements ViewBinding {

    /**
     * Exposed only through getRoot; it is the same view that was passed into bind.
     */
    private final LinearLayout rootView;

    public final LinearLayout animatedContainer;

    public final LinearLayout btnRegulation;

    public final TextView desc;

    public final ImageView imageJourney;

    public final TextView inf;

    public final TextView lbDescription;

    public final TextView lbtSubtitle;

    public final SeekBar seekBar;

    public final TabLayout tabs;

    public final TopBar topBar;

    public final TextView txtBalance;

    public final TextView txtRegulation;

    public final TextView valueInitial;

    public final TextView valueMedium;

    public final ViewPager viewPager;

    /**
     * The arguments must stay in the same order as at the call in bind. Eight of them are
     * TextViews, so swapping, say, desc and inf would still compile while wiring each field to the
     * wrong view.
     */
    private ActivityJourneyDiscountDetailsBinding(LinearLayout rootView, LinearLayout animatedContainer, LinearLayout btnRegulation, TextView desc, ImageView imageJourney, TextView inf, TextView lbDescription, TextView lbtSubtitle, SeekBar seekBar, TabLayout tabs, TopBar topBar, TextView txtBalance, TextView txtRegulation, TextView valueInitial, TextView valueMedium, ViewPager viewPager) {
        this.rootView = rootView;
        this.animatedContainer = animatedContainer;
        this.btnRegulation = btnRegulation;
        this.desc = desc;
        this.imageJourney = imageJourney;
        this.inf = inf;
        this.lbDescription = lbDescription;
        this.lbtSubtitle = lbtSubtitle;
        this.seekBar = seekBar;
        this.tabs = tabs;
        this.topBar = topBar;
        this.txtBalance = txtBalance;
        this.txtRegulation = txtRegulation;
        this.valueInitial = valueInitial;
        this.valueMedium = valueMedium;
        this.viewPager = viewPager;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the caller places getRoot() in a container
     * afterwards.
     */
    public static ActivityJourneyDiscountDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated without attaching and then added by hand when attachToParent is true;
     * that case needs a non-null parent, or addView throws a NullPointerException.
     */
    public static ActivityJourneyDiscountDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_journey_discount_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All fifteen lookups share the same pattern: assign id, search below rootView, and jump out
     * if the result is null.
     */
    public static ActivityJourneyDiscountDetailsBinding bind(View rootView) {
        // Every child view is required; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // id is set before each search so that, after a jump, it still names the view that
            // failed. For example, if only seekBar is missing, the seven checks before it pass and
            // the message reports the seekBar id.
            id = R.id.animatedContainer;
            LinearLayout animatedContainer = ViewBindings.findChildViewById(rootView, id);
            if (animatedContainer == null) {
                break missingId;
            }

            id = R.id.btnRegulation;
            LinearLayout btnRegulation = ViewBindings.findChildViewById(rootView, id);
            if (btnRegulation == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.imageJourney;
            ImageView imageJourney = ViewBindings.findChildViewById(rootView, id);
            if (imageJourney == null) {
                break missingId;
            }

            id = R.id.inf;
            TextView inf = ViewBindings.findChildViewById(rootView, id);
            if (inf == null) {
                break missingId;
            }

            id = R.id.lbDescription;
            TextView lbDescription = ViewBindings.findChildViewById(rootView, id);
            if (lbDescription == null) {
                break missingId;
            }

            id = R.id.lbtSubtitle;
            TextView lbtSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (lbtSubtitle == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            // tabs is looked up as a Material TabLayout; a view with this id but a different class
            // would not satisfy the declared type.
            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.topBar;
            TopBar topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.txtBalance;
            TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
            if (txtBalance == null) {
                break missingId;
            }

            id = R.id.txtRegulation;
            TextView txtRegulation = ViewBindings.findChildViewById(rootView, id);
            if (txtRegulation == null) {
                break missingId;
            }

            id = R.id.valueInitial;
            TextView valueInitial = ViewBindings.findChildViewById(rootView, id);
            if (valueInitial == null) {
                break missingId;
            }

            id = R.id.valueMedium;
            TextView valueMedium = ViewBindings.findChildViewById(rootView, id);
            if (valueMedium == null) {
                break missingId;
            }

            // viewPager is the last check, so a missing viewPager is reported only when every
            // earlier child was found.
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root throws
            // ClassCastException before the binding exists.
            return new ActivityJourneyDiscountDetailsBinding((LinearLayout) rootView, animatedContainer,
                    btnRegulation, desc, imageJourney, inf, lbDescription, lbtSubtitle, seekBar, tabs, topBar,
                    txtBalance, txtRegulation, valueInitial, valueMedium, viewPager);
        }
        // getResourceName turns the failing integer id into a package:type/entry name for the
        // message; this code runs only when the labeled block was left by a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
