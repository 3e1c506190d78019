/*
 * Wraps the zoom snap layout, whose root is a FrameLayout rather than a LinearLayout. The root
 * holds a CardView, two image views and a description text view. inflate creates the view tree and
 * delegates to bind, which fetches the four children by id in order. bind throws naming the first
 * one missing, so a returned binding has every field non-null.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class AdapterZoomSnapBinding implements ViewBinding {
    /**
     * getRoot returns this typed as a FrameLayout, so callers that need the root's layout type get
     * it without casting.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView zoomSnapCard;

    @NonNull
    public final ImageView zoomSnapImageBackground;

    @NonNull
    public final ImageView zoomSnapImageControl;

    @NonNull
    public final TextView zoomSnapTextDescription;

    private AdapterZoomSnapBinding(@NonNull FrameLayout rootView, @NonNull CardView zoomSnapCard,
            @NonNull ImageView zoomSnapImageBackground, @NonNull ImageView zoomSnapImageControl,
            @NonNull TextView zoomSnapTextDescription) {
        this.rootView = rootView;
        this.zoomSnapCard = zoomSnapCard;
        this.zoomSnapImageBackground = zoomSnapImageBackground;
        this.zoomSnapImageControl = zoomSnapImageControl;
        this.zoomSnapTextDescription = zoomSnapTextDescription;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterZoomSnapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterZoomSnapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout parameters here, and the root is added to it below only when
        // attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.adapter_zoom_snap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterZoomSnapBinding bind(@NonNull View rootView) {
        int id;
        // The first failed lookup exits this block with id still set. For example, if the card is
        // found but zoom_snap_image_background is not, that name is the one reported and the
        // control and description lookups are skipped.
        missingId: {
            id = R.id.zoom_snap_card;
            CardView zoomSnapCard = ViewBindings.findChildViewById(rootView, id);
            if (zoomSnapCard == null) {
                break missingId;
            }

            id = R.id.zoom_snap_image_background;
            ImageView zoomSnapImageBackground = ViewBindings.findChildViewById(rootView, id);
            if (zoomSnapImageBackground == null) {
                break missingId;
            }

            id = R.id.zoom_snap_image_control;
            ImageView zoomSnapImageControl = ViewBindings.findChildViewById(rootView, id);
            if (zoomSnapImageControl == null) {
                break missingId;
            }

            id = R.id.zoom_snap_text_description;
            TextView zoomSnapTextDescription = ViewBindings.findChildViewById(rootView, id);
            if (zoomSnapTextDescription == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a FrameLayout; any other root type
            // throws ClassCastException here.
            return new AdapterZoomSnapBinding((FrameLayout) rootView, zoomSnapCard, zoomSnapImageBackground, zoomSnapImageControl, zoomSnapTextDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
