/*
 * Wraps the payment installment row layout: a LinearLayout root with a number text view, a
 * RadioButton and a value text view. The inflate methods create the view tree and delegate to
 * bind. bind looks up the three children by id in order and throws naming the first one missing,
 * so a returned binding always has all three fields set.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class AdapterPaymentInstallmentItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView adapterPaymentInstallmentItemNumber;

    @NonNull
    public final RadioButton adapterPaymentInstallmentItemRadio;

    @NonNull
    public final TextView adapterPaymentInstallmentItemValue;

    /**
     * The constructor is private, and only bind calls it, after all three lookups have succeeded.
     */
    private AdapterPaymentInstallmentItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView adapterPaymentInstallmentItemNumber,
            @NonNull RadioButton adapterPaymentInstallmentItemRadio,
            @NonNull TextView adapterPaymentInstallmentItemValue) {
        this.rootView = rootView;
        this.adapterPaymentInstallmentItemNumber = adapterPaymentInstallmentItemNumber;
        this.adapterPaymentInstallmentItemRadio = adapterPaymentInstallmentItemRadio;
        this.adapterPaymentInstallmentItemValue = adapterPaymentInstallmentItemValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPaymentInstallmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root is built without container layout parameters and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPaymentInstallmentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here; when attachToParent is true the root is added explicitly
        // below, so parent must then be non-null.
        View root = inflater.inflate(R.layout.adapter_payment_installment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPaymentInstallmentItemBinding bind(@NonNull View rootView) {
        int id;
        // If the radio button is missing, for example, the number lookup has already succeeded, id
        // is left at adapter_payment_installment_item_radio, and the value lookup is never
        // attempted.
        missingId: {
            id = R.id.adapter_payment_installment_item_number;
            TextView adapterPaymentInstallmentItemNumber = ViewBindings.findChildViewById(rootView, id);
            if (adapterPaymentInstallmentItemNumber == null) {
                break missingId;
            }

            id = R.id.adapter_payment_installment_item_radio;
            RadioButton adapterPaymentInstallmentItemRadio = ViewBindings.findChildViewById(rootView, id);
            if (adapterPaymentInstallmentItemRadio == null) {
                break missingId;
            }

            id = R.id.adapter_payment_installment_item_value;
            TextView adapterPaymentInstallmentItemValue = ViewBindings.findChildViewById(rootView, id);
            if (adapterPaymentInstallmentItemValue == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a LinearLayout, the type getRoot declares.
            return new AdapterPaymentInstallmentItemBinding((LinearLayout) rootView, adapterPaymentInstallmentItemNumber, adapterPaymentInstallmentItemRadio, adapterPaymentInstallmentItemValue);
        }
        // The resource name is looked up from the id that the failed lookup left behind, so the
        // message names that exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
