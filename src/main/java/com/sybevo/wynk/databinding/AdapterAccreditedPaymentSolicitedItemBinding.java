/*
 * Wraps the solicited payment item layout: a LinearLayout root holding a payment button, a
 * CircleImage, and four text views for date, description, title and value. The inflate methods
 * inflate the layout and hand the result to bind. bind looks up the six children by id in order
 * and throws naming the first one not found, so callers get either a fully populated binding or an
 * exception.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.CircleImage;

public final class AdapterAccreditedPaymentSolicitedItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button buttonPayment;

    @NonNull
    public final CircleImage image;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtValue;

    /**
     * The constructor is private and is reached only from bind, once all six child views are known
     * to be non-null.
     */
    private AdapterAccreditedPaymentSolicitedItemBinding(@NonNull LinearLayout rootView,
            @NonNull Button buttonPayment, @NonNull CircleImage image, @NonNull TextView txtDate,
            @NonNull TextView txtDescription, @NonNull TextView txtTitle, @NonNull TextView txtValue) {
        this.rootView = rootView;
        this.buttonPayment = buttonPayment;
        this.image = image;
        this.txtDate = txtDate;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
        this.txtValue = txtValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAccreditedPaymentSolicitedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAccreditedPaymentSolicitedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false, so parent only supplies layout
        // parameters. Attaching is left to the addView call when attachToParent is true, which
        // then requires parent to be non-null.
        View root = inflater.inflate(R.layout.adapter_accredited_payment_solicited_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAccreditedPaymentSolicitedItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out here with id still holding the missing view's id. For
        // instance, if txtDate is absent, the later lookups are skipped and the name of
        // R.id.txtDate is reported.
        missingId: {
            id = R.id.button_payment;
            Button buttonPayment = ViewBindings.findChildViewById(rootView, id);
            if (buttonPayment == null) {
                break missingId;
            }

            id = R.id.image;
            CircleImage image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.txtDate;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtDescription;
            TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txtValue;
            TextView txtValue = ViewBindings.findChildViewById(rootView, id);
            if (txtValue == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout, matching the type
            // getRoot returns.
            return new AdapterAccreditedPaymentSolicitedItemBinding((LinearLayout) rootView, buttonPayment, image,
                    txtDate, txtDescription, txtTitle, txtValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
