/*
 * Wraps the watched-video item layout, a LinearLayout root with one required text view. With a
 * single child, bind needs no labeled block: it looks the text view up once and throws with its
 * resource name if it is absent. The inflate methods inflate the layout and call bind.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class AdapterVideoPlayerWatchedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView videoPlayerWatchedTextValue;

    private AdapterVideoPlayerWatchedBinding(@NonNull LinearLayout rootView,
            @NonNull TextView videoPlayerWatchedTextValue) {
        this.rootView = rootView;
        this.videoPlayerWatchedTextValue = videoPlayerWatchedTextValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterVideoPlayerWatchedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterVideoPlayerWatchedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated without attaching so that attachment happens only through addView
        // when attachToParent is set, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_video_player_watched, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterVideoPlayerWatchedBinding bind(@NonNull View rootView) {
        int id = R.id.video_player_watched_text_value;
        TextView videoPlayerWatchedTextValue = ViewBindings.findChildViewById(rootView, id);
        if (videoPlayerWatchedTextValue == null) {
            // The id is converted to its resource name so the exception states which view the
            // layout lacks.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout, or the cast throws.
        return new AdapterVideoPlayerWatchedBinding((LinearLayout) rootView, videoPlayerWatchedTextValue);
    }
}
