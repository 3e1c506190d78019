/*
 * Gives typed access to the views of a single layout. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up four required child views by id and, if all are found,
 * wraps them with the root in a new instance. Otherwise it throws, naming the first missing id.
 * All references are final, so an instance stays tied to the tree it was built from.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityOnesignalNotificationGroupedBinding implements ViewBinding {
    /**
     * Top of the inflated tree, returned by getRoot. bind casts the view it receives to
     * LinearLayout, so a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageNotificationChildren;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ListView lvwNotification;

    @NonNull
    public final TextView textView;

    /**
     * Private, so bind is the only way to build an instance, and every argument has already passed
     * its null check there.
     */
    private ActivityOnesignalNotificationGroupedBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageNotificationChildren, @NonNull LinearLayout linearLayout,
            @NonNull ListView lvwNotification, @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageNotificationChildren = imageNotificationChildren;
        this.linearLayout = linearLayout;
        this.lvwNotification = lvwNotification;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnesignalNotificationGroupedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnesignalNotificationGroupedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can give the root layout params that suit it.
        // Attaching is done separately because inflating with attach set to true would return the
        // parent, not the layout root that bind needs. With attachToParent true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.activity_onesignal_notification_grouped, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnesignalNotificationGroupedBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.imageNotificationChildren;
            ImageView imageNotificationChildren = ViewBindings.findChildViewById(rootView, id);
            if (imageNotificationChildren == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.lvwNotification;
            ListView lvwNotification = ViewBindings.findChildViewById(rootView, id);
            if (lvwNotification == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new ActivityOnesignalNotificationGroupedBinding((LinearLayout) rootView, imageNotificationChildren,
                    linearLayout, lvwNotification, textView);
        }
        // getResourceName turns the int id into a readable name in package:type/entry form, so a
        // missing textView yields a message ending in id/textView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
