/*
 * Wraps the gift card payment option layout, keeping its LinearLayout root and nine required child
 * views in final fields so callers can reach them without repeated lookups. Instances come only
 * from bind, either called directly on an existing view or reached through the inflate methods,
 * which inflate the layout and then call bind. bind looks up each child by id in a fixed order and
 * stops at the first one that is absent. It then throws an exception that names that id, so a
 * returned binding always has every field set.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class AdapterAccreditedPaymentOptionGiftCardBinding implements ViewBinding {
    /**
     * getRoot returns this as the view to place in a parent, and the cast in bind requires the
     * layout's top element to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button adapterAccreditedPaymentOptionGiftCardButton;

    @NonNull
    public final EditText adapterAccreditedPaymentOptionGiftCardEditValue;

    @NonNull
    public final ImageView adapterAccreditedPaymentOptionGiftCardImage;

    @NonNull
    public final ImageView adapterAccreditedPaymentOptionGiftCardImageValuePrefix;

    @NonNull
    public final TextView adapterAccreditedPaymentOptionGiftCardTextBalance;

    @NonNull
    public final TextView adapterAccreditedPaymentOptionGiftCardTextExpiry;

    @NonNull
    public final TextView adapterAccreditedPaymentOptionGiftCardTextSender;

    @NonNull
    public final TextView adapterAccreditedPaymentOptionGiftCardTextValue;

    @NonNull
    public final TextView adapterAccreditedPaymentOptionGiftCardTextValueLabel;

    /**
     * The constructor is private, so only bind can build a binding, and it does so only after
     * every view has been found; the constructor itself just stores the references.
     */
    private AdapterAccreditedPaymentOptionGiftCardBinding(@NonNull LinearLayout rootView,
            @NonNull Button adapterAccreditedPaymentOptionGiftCardButton,
            @NonNull EditText adapterAccreditedPaymentOptionGiftCardEditValue,
            @NonNull ImageView adapterAccreditedPaymentOptionGiftCardImage,
            @NonNull ImageView adapterAccreditedPaymentOptionGiftCardImageValuePrefix,
            @NonNull TextView adapterAccreditedPaymentOptionGiftCardTextBalance,
            @NonNull TextView adapterAccreditedPaymentOptionGiftCardTextExpiry,
            @NonNull TextView adapterAccreditedPaymentOptionGiftCardTextSender,
            @NonNull TextView adapterAccreditedPaymentOptionGiftCardTextValue,
            @NonNull TextView adapterAccreditedPaymentOptionGiftCardTextValueLabel) {
        this.rootView = rootView;
        this.adapterAccreditedPaymentOptionGiftCardButton = adapterAccreditedPaymentOptionGiftCardButton;
        this.adapterAccreditedPaymentOptionGiftCardEditValue = adapterAccreditedPaymentOptionGiftCardEditValue;
        this.adapterAccreditedPaymentOptionGiftCardImage = adapterAccreditedPaymentOptionGiftCardImage;
        this.adapterAccreditedPaymentOptionGiftCardImageValuePrefix = adapterAccreditedPaymentOptionGiftCardImageValuePrefix;
        this.adapterAccreditedPaymentOptionGiftCardTextBalance = adapterAccreditedPaymentOptionGiftCardTextBalance;
        this.adapterAccreditedPaymentOptionGiftCardTextExpiry = adapterAccreditedPaymentOptionGiftCardTextExpiry;
        this.adapterAccreditedPaymentOptionGiftCardTextSender = adapterAccreditedPaymentOptionGiftCardTextSender;
        this.adapterAccreditedPaymentOptionGiftCardTextValue = adapterAccreditedPaymentOptionGiftCardTextValue;
        this.adapterAccreditedPaymentOptionGiftCardTextValueLabel = adapterAccreditedPaymentOptionGiftCardTextValueLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAccreditedPaymentOptionGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAccreditedPaymentOptionGiftCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so it can supply layout parameters, but attaching is false, so the root
        // is added at most once and only through the explicit addView below.
        View root = inflater.inflate(R.layout.adapter_accredited_payment_option_gift_card, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child view throws only after the root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static AdapterAccreditedPaymentOptionGiftCardBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the id
        // of the lookup that failed, which the error message reports.
        int id;
        // The lookups below run in order, and the first null result breaks out of this block and
        // skips the constructor call. For example, if the button and edit field are found but the
        // main image is not, id is left at adapter_accredited_payment_option_gift_card_image and
        // that name is reported.
        missingId: {
            id = R.id.adapter_accredited_payment_option_gift_card_button;
            Button adapterAccreditedPaymentOptionGiftCardButton = ViewBindings.findChildViewById(rootView, id);
            if (adapterAccreditedPaymentOptionGiftCardButton == null) {
                break missingId;
            }

            id = R.id.adapter_accredited_payment_option_gift_card_edit_value;
            EditText adapterAccreditedPaymentOptionGiftCardEditValue = ViewBindings.findChildViewById(rootView, id);
            if (adapterAccreditedPaymentOptionGiftCardEditValue == null) {
                break missingId;
            }

            id = R.id.adapter_accredited_payment_option_gift_card_image;
            ImageView adapterAccreditedPaymentOptionGiftCardImage = ViewBindings.findChildViewById(rootView, id);
            if (adapterAccreditedPaymentOptionGiftCardImage == null) {
                break missingId;
            }

            id = R.id.adapter_accredited_payment_option_gift_card_image_value_prefix;
            ImageView adapterAccreditedPaymentOptionGiftCardImageValuePrefix = ViewBindings.findChildViewById(rootView, id);
            if (adapterAccreditedPaymentOptionGiftCardImageValuePrefix == null) {
                break missingId;
            }

            id = R.id.adapter_accredited_payment_option_gift_card_text_balance;
            TextView adapterAccreditedPaymentOptionGiftCardTextBalance = ViewBindings.findChildViewById(rootView, id);
            if (adapterAccreditedPaymentOptionGiftCardTextBalance == null) {
                break missingId;
            }

            id = R.id.adapter_accredited_payment_option_gift_card_text_expiry;
            TextView adapterAccreditedPaymentOptionGiftCardTextExpiry = ViewBindings.findChildViewById(rootView, id);
            if (adapterAccreditedPaymentOptionGiftCardTextExpiry == null) {
                break missingId;
            }

            id = R.id.adapter_accredited_payment_option_gift_card_text_sender;
            TextView adapterAccreditedPaymentOptionGiftCardTextSender = ViewBindings.findChildViewById(rootView, id);
            if (adapterAccreditedPaymentOptionGiftCardTextSender == null) {
                break missingId;
            }

            id = R.id.adapter_accredited_payment_option_gift_card_text_value;
            TextView adapterAccreditedPaymentOptionGiftCardTextValue = ViewBindings.findChildViewById(rootView, id);
            if (adapterAccreditedPaymentOptionGiftCardTextValue == null) {
                break missingId;
            }

            id = R.id.adapter_accredited_payment_option_gift_card_text_value_label;
            TextView adapterAccreditedPaymentOptionGiftCardTextValueLabel = ViewBindings.findChildViewById(rootView, id);
            if (adapterAccreditedPaymentOptionGiftCardTextValueLabel == null) {
                break missingId;
            }

            // This line is reached only when all nine lookups succeeded; the cast throws
            // ClassCastException if the root passed in is not a LinearLayout.
            return new AdapterAccreditedPaymentOptionGiftCardBinding((LinearLayout) rootView, adapterAccreditedPaymentOptionGiftCardButton, adapterAccreditedPaymentOptionGiftCardEditValue, adapterAccreditedPaymentOptionGiftCardImage, adapterAccreditedPaymentOptionGiftCardImageValuePrefix, adapterAccreditedPaymentOptionGiftCardTextBalance, adapterAccreditedPaymentOptionGiftCardTextExpiry, adapterAccreditedPaymentOptionGiftCardTextSender, adapterAccreditedPaymentOptionGiftCardTextValue, adapterAccreditedPaymentOptionGiftCardTextValueLabel);
        }
        // The numeric id is turned into its resource name so the exception text identifies which
        // required view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
