/*
 * Wraps the extract list header layout, which exposes no child views, only its LinearLayout root.
 * bind just checks the root for null and casts it, so unlike the other bindings it cannot fail on
 * a missing child id. The inflate methods inflate the layout and delegate to bind.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sybevo.wynk.R;

public final class AdapterItemListHeaderExtractBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private AdapterItemListHeaderExtractBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemListHeaderExtractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemListHeaderExtractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_item_list_header_extract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemListHeaderExtractBinding bind(@NonNull View rootView) {
        // With no children to look up, this null check is the only validation, and it throws a
        // NullPointerException labelled rootView rather than building a binding with a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AdapterItemListHeaderExtractBinding((LinearLayout) rootView);
    }
}
