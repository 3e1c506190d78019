/*
 * Binds the dialog_custom_anonymous layout, a LinearLayout root, to typed fields for an inner
 * LinearLayout, a close image, a header RelativeLayout and a title text view. Either inflate
 * overload passes the fresh view to bind, which looks up the four children in turn and refuses to
 * build a binding if one is missing.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class DialogCustomAnonymousBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout boxAnonymous;

    @NonNull
    public final ImageView closeAnonymousDialog;

    @NonNull
    public final RelativeLayout headerAnonymousDialog;

    @NonNull
    public final TextView titleOnAnonymous;

    /**
     * Private and reached only from bind, which has already found every argument.
     */
    private DialogCustomAnonymousBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout boxAnonymous, @NonNull ImageView closeAnonymousDialog,
            @NonNull RelativeLayout headerAnonymousDialog, @NonNull TextView titleOnAnonymous) {
        this.rootView = rootView;
        this.boxAnonymous = boxAnonymous;
        this.closeAnonymousDialog = closeAnonymousDialog;
        this.headerAnonymousDialog = headerAnonymousDialog;
        this.titleOnAnonymous = titleOnAnonymous;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomAnonymousBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's own layout attributes are not applied and the view
        // stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomAnonymousBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_custom_anonymous, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomAnonymousBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single failure exit: whichever lookup returns null breaks
        // out, and id then names that child for the error below.
        missingId: {
            id = R.id.boxAnonymous;
            LinearLayout boxAnonymous = ViewBindings.findChildViewById(rootView, id);
            if (boxAnonymous == null) {
                break missingId;
            }

            id = R.id.closeAnonymousDialog;
            ImageView closeAnonymousDialog = ViewBindings.findChildViewById(rootView, id);
            if (closeAnonymousDialog == null) {
                break missingId;
            }

            id = R.id.headerAnonymousDialog;
            RelativeLayout headerAnonymousDialog = ViewBindings.findChildViewById(rootView, id);
            if (headerAnonymousDialog == null) {
                break missingId;
            }

            id = R.id.titleOnAnonymous;
            TextView titleOnAnonymous = ViewBindings.findChildViewById(rootView, id);
            if (titleOnAnonymous == null) {
                break missingId;
            }

            // The cast expects a LinearLayout root and throws ClassCastException for any other
            // type.
            return new DialogCustomAnonymousBinding((LinearLayout) rootView, boxAnonymous,
                    closeAnonymousDialog, headerAnonymousDialog, titleOnAnonymous);
        }
        // For example, if headerAnonymousDialog were absent, boxAnonymous and closeAnonymousDialog
        // would already have been found, titleOnAnonymous would never be searched, and the message
        // would name headerAnonymousDialog.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
