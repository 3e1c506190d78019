/*
 * Wraps the friend-referral screen layout, whose root is a RelativeLayout, and keeps direct
 * references to its eight required child views so callers need no repeated id lookups. A caller
 * either uses inflate, which builds the view tree from the layout resource and hands its root to
 * bind, or calls bind on a view tree that already exists. bind resolves each child in a fixed
 * order and builds the object only once every child is found; otherwise it throws. All fields are
 * final and set once in the private constructor, so a binding stays tied to the single view tree
 * it was built from.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityIndicateFriendBinding implements ViewBinding {

    public final LinearLayout boxInfoDetailOnIndicateFriend;

    public final Button btnSharedOnIndicateFriend;

    public final ImageView imgIndicateFriend;

    public final TextView lblDescriptionOnIndicateFriend;

    public final TextView lblInfoDetailOnIndicateFriend;

    public final TextView lblRuleDescriptionOnIndicateFriend;

    public final TextView lblTitleOnIndicateFriend;

    public final LinearLayout linearLayout3;
    /**
     * Kept private and exposed only through getRoot, which returns it already typed as
     * RelativeLayout so callers need no cast.
     */
    private final RelativeLayout rootView;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null before calling it.
     */
    private ActivityIndicateFriendBinding(
            RelativeLayout rootView,
            LinearLayout boxInfoDetailOnIndicateFriend,
            Button btnSharedOnIndicateFriend,
            ImageView imgIndicateFriend,
            TextView lblDescriptionOnIndicateFriend,
            TextView lblInfoDetailOnIndicateFriend,
            TextView lblRuleDescriptionOnIndicateFriend,
            TextView lblTitleOnIndicateFriend,
            LinearLayout linearLayout3) {
        this.rootView = rootView;
        this.boxInfoDetailOnIndicateFriend = boxInfoDetailOnIndicateFriend;
        this.btnSharedOnIndicateFriend = btnSharedOnIndicateFriend;
        this.imgIndicateFriend = imgIndicateFriend;
        this.lblDescriptionOnIndicateFriend = lblDescriptionOnIndicateFriend;
        this.lblInfoDetailOnIndicateFriend = lblInfoDetailOnIndicateFriend;
        this.lblRuleDescriptionOnIndicateFriend = lblRuleDescriptionOnIndicateFriend;
        this.lblTitleOnIndicateFriend = lblTitleOnIndicateFriend;
        this.linearLayout3 = linearLayout3;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attachment, so the inflater has no container to derive layout params
     * from; the caller places getRoot() in a container or sets it as content afterwards.
     */
    public static ActivityIndicateFriendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attach set to false and added by hand afterwards. Passing
     * parent still lets the inflater build LayoutParams that suit it. When attachToParent is true,
     * parent must not be null, or addView throws a NullPointerException.
     */
    public static ActivityIndicateFriendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_indicate_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    public static ActivityIndicateFriendBinding bind(View rootView) {
        // Every child view is required; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets any failed lookup jump straight to the throw below. Each id is
        // assigned before its lookup so that, at the jump, id still holds the one that failed.
        missingId: {
            id = R.id.boxInfoDetailOnIndicateFriend;
            LinearLayout boxInfoDetailOnIndicateFriend = ViewBindings.findChildViewById(rootView, id);
            if (boxInfoDetailOnIndicateFriend == null) {
                break missingId;
            }

            // The check order decides which id is reported: if both btnSharedOnIndicateFriend and
            // imgIndicateFriend are missing, the message names btnSharedOnIndicateFriend because
            // it is checked first.
            id = R.id.btnSharedOnIndicateFriend;
            Button btnSharedOnIndicateFriend = ViewBindings.findChildViewById(rootView, id);
            if (btnSharedOnIndicateFriend == null) {
                break missingId;
            }

            id = R.id.imgIndicateFriend;
            ImageView imgIndicateFriend = ViewBindings.findChildViewById(rootView, id);
            if (imgIndicateFriend == null) {
                break missingId;
            }

            id = R.id.lblDescriptionOnIndicateFriend;
            TextView lblDescriptionOnIndicateFriend = ViewBindings.findChildViewById(rootView, id);
            if (lblDescriptionOnIndicateFriend == null) {
                break missingId;
            }

            id = R.id.lblInfoDetailOnIndicateFriend;
            TextView lblInfoDetailOnIndicateFriend = ViewBindings.findChildViewById(rootView, id);
            if (lblInfoDetailOnIndicateFriend == null) {
                break missingId;
            }

            id = R.id.lblRuleDescriptionOnIndicateFriend;
            TextView lblRuleDescriptionOnIndicateFriend = ViewBindings.findChildViewById(rootView, id);
            if (lblRuleDescriptionOnIndicateFriend == null) {
                break missingId;
            }

            id = R.id.lblTitleOnIndicateFriend;
            TextView lblTitleOnIndicateFriend = ViewBindings.findChildViewById(rootView, id);
            if (lblTitleOnIndicateFriend == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new ActivityIndicateFriendBinding((RelativeLayout) rootView, boxInfoDetailOnIndicateFriend,
                    btnSharedOnIndicateFriend, imgIndicateFriend, lblDescriptionOnIndicateFriend,
                    lblInfoDetailOnIndicateFriend, lblRuleDescriptionOnIndicateFriend, lblTitleOnIndicateFriend,
                    linearLayout3);
        }
        // getResourceName turns the integer id into its full name in the form package:type/entry,
        // so the message names the view instead of printing a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as a NullPointerException rather than a dedicated type, so a
        // caller that wants to handle it must catch that.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
