/*
 * Binds a layout whose RelativeLayout root holds a single bullet text view. inflate loads
 * layout_bullet_compat and hands the root to bind, which throws a NullPointerException naming
 * txtBullet if that view is absent.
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

public final class LayoutBulletCompatBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView txtBullet;

    /**
     * Private; reached only through bind once txtBullet has been found.
     */
    private LayoutBulletCompatBinding(@NonNull RelativeLayout rootView,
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
    public static LayoutBulletCompatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBulletCompatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params,
        // yet still returns the root itself.
        View root = inflater.inflate(R.layout.layout_bullet_compat, parent, false);
        // parent must be non-null here, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBulletCompatBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.txtBullet;
            // Only the root's descendants are searched, so an id carried by the root itself does
            // not count.
            TextView txtBullet = ViewBindings.findChildViewById(rootView, id);
            if (txtBullet == null) {
                break missingId;
            }

            // Any root that is not a RelativeLayout throws ClassCastException at this cast.
            return new LayoutBulletCompatBinding((RelativeLayout) rootView, txtBullet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
