/*
 * Binds the address-list layout, which has a LinearLayout root, to eight required children, among
 * them a ListView, a SwipeRefreshLayout, a back FrameLayout with its ImageView, and add and save
 * LinearLayouts. inflate builds the tree and passes it to bind, which looks up each child by id in
 * a fixed order and throws on the first one missing. When all are found, the private constructor
 * stores them in final fields tied to this one view tree.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityListAddressBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final FrameLayout boxBack;

    public final LinearLayout btnAdd;

    public final TextView buttonPlus;

    public final ImageView listAddressButtonBack;

    public final ListView lvwStatement;

    public final LinearLayout save;

    public final SwipeRefreshLayout swipePayment;

    public final TextView txtAlias;

    /**
     * Eight child arguments plus the root; the TextView pair buttonPlus and txtAlias and the
     * LinearLayout pair btnAdd and save share types, so their order must match the call in bind.
     */
    private ActivityListAddressBinding(LinearLayout rootView, FrameLayout boxBack, LinearLayout btnAdd, TextView buttonPlus, ImageView listAddressButtonBack, ListView lvwStatement, LinearLayout save, SwipeRefreshLayout swipePayment, TextView txtAlias) {
        this.rootView = rootView;
        this.boxBack = boxBack;
        this.btnAdd = btnAdd;
        this.buttonPlus = buttonPlus;
        this.listAddressButtonBack = listAddressButtonBack;
        this.lvwStatement = lvwStatement;
        this.save = save;
        this.swipePayment = swipePayment;
        this.txtAlias = txtAlias;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityListAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated without attaching and then added by hand when attachToParent is true; a
     * null parent in that case makes addView throw a NullPointerException.
     */
    public static ActivityListAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_list_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityListAddressBinding bind(View rootView) {
        // Every child view is required; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // id is updated before every search so that, after a break, it holds the id that
            // failed; boxBack comes first and is reported whenever it is missing.
            id = R.id.boxBack;
            FrameLayout boxBack = ViewBindings.findChildViewById(rootView, id);
            if (boxBack == null) {
                break missingId;
            }

            id = R.id.btnAdd;
            LinearLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.buttonPlus;
            TextView buttonPlus = ViewBindings.findChildViewById(rootView, id);
            if (buttonPlus == null) {
                break missingId;
            }

            // The resource is list_address_button_back while the field is listAddressButtonBack,
            // so an error names the resource form.
            id = R.id.list_address_button_back;
            ImageView listAddressButtonBack = ViewBindings.findChildViewById(rootView, id);
            if (listAddressButtonBack == null) {
                break missingId;
            }

            id = R.id.lvwStatement;
            ListView lvwStatement = ViewBindings.findChildViewById(rootView, id);
            if (lvwStatement == null) {
                break missingId;
            }

            id = R.id.save;
            LinearLayout save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.swipePayment;
            SwipeRefreshLayout swipePayment = ViewBindings.findChildViewById(rootView, id);
            if (swipePayment == null) {
                break missingId;
            }

            id = R.id.txtAlias;
            TextView txtAlias = ViewBindings.findChildViewById(rootView, id);
            if (txtAlias == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException instead of
            // the missing-view error.
            return new ActivityListAddressBinding((LinearLayout) rootView, boxBack, btnAdd, buttonPlus,
                    listAddressButtonBack, lvwStatement, save, swipePayment, txtAlias);
        }
        // Reached only through a break, so id always holds the failed lookup; getResourceName
        // gives its readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
