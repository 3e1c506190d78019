/*
 * Binds the activity_munu_accreditation layout, whose root is a ScrollView, to typed fields for
 * three LinearLayouts and one TextView. Control flows from inflate to bind to the private
 * constructor. bind stops at the first of its four ids it cannot find and throws with that id's
 * resource name.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityMunuAccreditationBinding implements ViewBinding
{
    /**
     * Typed ScrollView because bind casts the root to that class; getRoot returns it with the same
     * type.
     */
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout mailButton;
    @NonNull
    public final TextView txtTitleHelp;
    @NonNull
    public final LinearLayout whatsButton;

    /**
     * linearLayout, mailButton and whatsButton share the LinearLayout type, so changing their
     * order here or in bind would still compile but put views in the wrong fields.
     */
    private ActivityMunuAccreditationBinding(@NonNull ScrollView rootView,
        @NonNull LinearLayout linearLayout, @NonNull LinearLayout mailButton,
        @NonNull TextView txtTitleHelp, @NonNull LinearLayout whatsButton) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.mailButton = mailButton;
        this.txtTitleHelp = txtTitleHelp;
        this.whatsButton = whatsButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMunuAccreditationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMunuAccreditationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so this call returns the inflated root rather than the parent,
        // and the root is added to parent separately below.
        View root = inflater.inflate(R.layout.activity_munu_accreditation, parent, false);
        // Throws NullPointerException if attachToParent is true but parent is null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMunuAccreditationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // On a miss, id holds the failing id. For example, with linearLayout and mailButton found
        // but txtTitleHelp missing, the message names txtTitleHelp, and whatsButton is never
        // looked up.
        missingId: {
            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.mailButton;
            LinearLayout mailButton = ViewBindings.findChildViewById(rootView, id);
            if (mailButton == null) {
                break missingId;
            }

            id = R.id.txtTitleHelp;
            TextView txtTitleHelp = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleHelp == null) {
                break missingId;
            }

            id = R.id.whatsButton;
            LinearLayout whatsButton = ViewBindings.findChildViewById(rootView, id);
            if (whatsButton == null) {
                break missingId;
            }

            // Reached only when all four views were found; the root must be a ScrollView for the
            // cast.
            return new ActivityMunuAccreditationBinding((ScrollView) rootView, linearLayout,
                mailButton, txtTitleHelp, whatsButton);
        }
        // The exception message carries the full resource name of the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
