/*
 * Binds one sortition list item. It either inflates the layout_adapter_sortition_item resource or
 * takes a root that is already inflated, then fills public final fields with ten child views found
 * by id plus the root itself. Both inflate overloads end in bind, so every path that creates an
 * instance runs the same lookups. bind checks the children in declaration order and stops at the
 * first one that is absent, throwing a NullPointerException that names its id. An instance
 * therefore exists only when every view was found, which is why each field can be marked non-null.
 * The object holds only these view references and keeps no other state.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.CircleImage;

public final class LayoutAdapterSortitionItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as cardSortition.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Not looked up as a child: bind casts the root itself into this field, so this field and
     * rootView refer to one view.
     */
    @NonNull
    public final RelativeLayout cardSortition;

    @NonNull
    public final CircleImage imgSortition;

    @NonNull
    public final TextView labelSotition;

    @NonNull
    public final TextView labelStop;

    @NonNull
    public final View line;

    @NonNull
    public final TextView llDezenas;

    @NonNull
    public final TextView txtOthersCoupons;

    @NonNull
    public final TextView txtOthersPossibleWinners;

    @NonNull
    public final TextView txtSubtitle;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtTitleSortition;

    /**
     * Private, so instances come only from bind, after every argument has been found.
     */
    private LayoutAdapterSortitionItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout cardSortition, @NonNull CircleImage imgSortition,
            @NonNull TextView labelSotition, @NonNull TextView labelStop, @NonNull View line,
            @NonNull TextView llDezenas, @NonNull TextView txtOthersCoupons,
            @NonNull TextView txtOthersPossibleWinners, @NonNull TextView txtSubtitle,
            @NonNull TextView txtTitle, @NonNull TextView txtTitleSortition) {
        this.rootView = rootView;
        this.cardSortition = cardSortition;
        this.imgSortition = imgSortition;
        this.labelSotition = labelSotition;
        this.labelStop = labelStop;
        this.line = line;
        this.llDezenas = llDezenas;
        this.txtOthersCoupons = txtOthersCoupons;
        this.txtOthersPossibleWinners = txtOthersPossibleWinners;
        this.txtSubtitle = txtSubtitle;
        this.txtTitle = txtTitle;
        this.txtTitleSortition = txtTitleSortition;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAdapterSortitionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAdapterSortitionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the inflater build the root's layout
        // params from that parent. It still returns the inflated root rather than the parent, and
        // the root is then attached by hand below.
        View root = inflater.inflate(R.layout.layout_adapter_sortition_item, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAdapterSortitionItemBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so after a break it names the view that
        // was missing.
        int id;
        // Any break leaves this block and falls to the throw below; the return inside is reached
        // only when all ten lookups succeed.
        missingId: {
            // This cast runs before any lookup and throws ClassCastException if the root is not a
            // RelativeLayout.
            RelativeLayout cardSortition = (RelativeLayout) rootView;

            id = R.id.imgSortition;
            // findChildViewById searches the root's descendants, not the root itself. It returns
            // null when no descendant has the id, or when the root is not a ViewGroup.
            CircleImage imgSortition = ViewBindings.findChildViewById(rootView, id);
            if (imgSortition == null) {
                break missingId;
            }

            id = R.id.labelSotition;
            TextView labelSotition = ViewBindings.findChildViewById(rootView, id);
            if (labelSotition == null) {
                break missingId;
            }

            id = R.id.labelStop;
            TextView labelStop = ViewBindings.findChildViewById(rootView, id);
            if (labelStop == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.llDezenas;
            TextView llDezenas = ViewBindings.findChildViewById(rootView, id);
            if (llDezenas == null) {
                break missingId;
            }

            id = R.id.txtOthersCoupons;
            TextView txtOthersCoupons = ViewBindings.findChildViewById(rootView, id);
            if (txtOthersCoupons == null) {
                break missingId;
            }

            id = R.id.txtOthersPossibleWinners;
            TextView txtOthersPossibleWinners = ViewBindings.findChildViewById(rootView, id);
            if (txtOthersPossibleWinners == null) {
                break missingId;
            }

            id = R.id.txtSubtitle;
            TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSubtitle == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txtTitleSortition;
            TextView txtTitleSortition = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleSortition == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as cardSortition.
            return new LayoutAdapterSortitionItemBinding((RelativeLayout) rootView, cardSortition,
                    imgSortition, labelSotition, labelStop, line, llDezenas, txtOthersCoupons,
                    txtOthersPossibleWinners, txtSubtitle, txtTitle, txtTitleSortition);
        }
        // Resource names read like "com.sybevo.wynk:id/txtTitle", so the message points at the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
