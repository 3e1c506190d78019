/*
 * Wraps the custom_controller_layout, a ConstraintLayout root, and exposes its ExoPlayer
 * DefaultTimeBar found under the id exo_progress. The inflate overloads hand the new view to bind,
 * which throws rather than return a binding without that time bar.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.sybevo.wynk.R;

public final class CustomControllerLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DefaultTimeBar exoProgress;

    private CustomControllerLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull DefaultTimeBar exoProgress) {
        this.rootView = rootView;
        this.exoProgress = exoProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomControllerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomControllerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters here; attaching is done separately, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.custom_controller_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomControllerLayoutBinding bind(@NonNull View rootView) {
        int id;
        // With one required child, a break can only mean exo_progress is absent, and id still
        // holds it for the message.
        missingId: {
            id = R.id.exo_progress;
            DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
            if (exoProgress == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new CustomControllerLayoutBinding((ConstraintLayout) rootView, exoProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
