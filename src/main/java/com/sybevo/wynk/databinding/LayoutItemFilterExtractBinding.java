/*
 * Binds the layout_item_filter_extract view tree, a LinearLayout root with two required children:
 * the ImageView imgSelected and the TextView txtPeriod. Both inflate methods inflate the layout
 * and call bind. bind finds the children by id in that order and throws a NullPointerException
 * naming the first one it cannot find. Otherwise it returns a binding with all three views set.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutItemFilterExtractBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgSelected;

    @NonNull
    public final TextView txtPeriod;

    private LayoutItemFilterExtractBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgSelected, @NonNull TextView txtPeriod) {
        this.rootView = rootView;
        this.imgSelected = imgSelected;
        this.txtPeriod = txtPeriod;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemFilterExtractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemFilterExtractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the new root, not parent. Attaching is done
        // afterwards, and it works only with a non-null parent.
        View root = inflater.inflate(R.layout.layout_item_filter_extract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemFilterExtractBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imgSelected;
            ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
            if (imgSelected == null) {
                break missingId;
            }
            // If imgSelected and txtPeriod are both missing, only imgSelected is reported, because
            // the first failure breaks out of the block.
            id = R.id.txtPeriod;
            TextView txtPeriod = ViewBindings.findChildViewById(rootView, id);
            if (txtPeriod == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout and runs only once both children have
            // been found.
            return new LayoutItemFilterExtractBinding((LinearLayout) rootView, imgSelected, txtPeriod);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
