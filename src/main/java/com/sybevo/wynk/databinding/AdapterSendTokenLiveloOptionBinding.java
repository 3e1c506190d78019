/*
 * Wraps the send token option layout, a LinearLayout root holding an ImageView with id checkbox
 * and a title text view. bind finds both children by id, checkbox first, and throws naming the
 * first absent one. The inflate methods inflate the layout and pass it to bind.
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

public final class AdapterSendTokenLiveloOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field is typed as ImageView, which has no checked state of its own, so any checked look
     * it shows comes from its drawable.
     */
    @NonNull
    public final ImageView checkbox;

    @NonNull
    public final TextView textTitle;

    private AdapterSendTokenLiveloOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkbox,
            @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSendTokenLiveloOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSendTokenLiveloOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, and attaching happens only through addView when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_send_token_livelo_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSendTokenLiveloOptionBinding bind(@NonNull View rootView) {
        int id;
        // A null from either lookup jumps past the constructor call with id set to that view's id,
        // which the exception text then uses.
        missingId: {
            id = R.id.checkbox;
            ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new AdapterSendTokenLiveloOptionBinding((LinearLayout) rootView, checkbox, textTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
