/*
 * Binds the smaller bullet layout, layout_bullet_compat_small, whose RelativeLayout root holds one
 * text view named txtBullet. inflate and bind share one path, so a layout without that view always
 * ends in a NullPointerException that carries its resource name.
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

public final class LayoutBulletCompatSmallBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView txtBullet;

    /**
     * Private constructor; bind calls it only after the lookup below succeeds.
     */
    private LayoutBulletCompatSmallBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView txtBullet) {
        this.rootView = rootView;
        this.txtBullet = txtBullet;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBulletCompatSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBulletCompatSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Without attaching, parent still supplies the layout params, and the call returns the
        // inflated root.
        View root = inflater.inflate(R.layout.layout_bullet_compat_small, parent, false);
        // A true flag with a null parent makes this addView call throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBulletCompatSmallBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.txtBullet;
            // Returns null when no descendant matches, which sends control to the throw with id
            // still holding txtBullet.
            TextView txtBullet = ViewBindings.findChildViewById(rootView, id);
            if (txtBullet == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other type fails this cast with
            // ClassCastException.
            return new LayoutBulletCompatSmallBinding((RelativeLayout) rootView, txtBullet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
