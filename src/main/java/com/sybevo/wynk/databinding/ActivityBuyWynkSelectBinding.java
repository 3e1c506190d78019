/*
 * Binds the R.layout.activity_buy_wynk_select tree: a RelativeLayout root, a button, six linear
 * layouts, four text views and a WynkPaymentCard. inflate creates the tree and always goes through
 * bind. bind looks up the twelve children by id, stops at the first that is missing, and otherwise
 * builds a holder whose public final fields reference them. Callers use getRoot to show the screen
 * and the fields to fill in text or handle clicks, with no more lookups after bind returns.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.WynkPaymentCard;

/**
 * Its only constructor is private and bind is the only method that calls it, so a binding always
 * holds a full set of non-null child views.
 */
public final class ActivityBuyWynkSelectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The only field typed as Button. The other clickable-sounding items, such as
     * buyWynksSelectLinearButtonBack, are plain LinearLayouts.
     */
    @NonNull
    public final Button buyWynksSelectButtonPayment;

    /**
     * Typed as LinearLayout, not ImageView, so image methods cannot be called on this field
     * without a further child lookup.
     */
    @NonNull
    public final LinearLayout buyWynksSelectImage;

    @NonNull
    public final LinearLayout buyWynksSelectLinearBalance;

    @NonNull
    public final LinearLayout buyWynksSelectLinearButtonBack;

    @NonNull
    public final LinearLayout buyWynksSelectLinearInf;

    @NonNull
    public final LinearLayout buyWynksSelectLinearSelectValue;

    @NonNull
    public final LinearLayout buyWynksSelectLinearVoucher;

    @NonNull
    public final TextView buyWynksSelectTextBalance;

    @NonNull
    public final TextView buyWynksSelectTextSelectBalance;

    @NonNull
    public final TextView buyWynksSelectTextSelectCurrency;

    @NonNull
    public final TextView buyWynksSelectTextSelectValue;

    /**
     * Found under the id container_fragment_payment_card, the same id name that
     * ActivityBuyWynkBinding uses for its own WynkPaymentCard field.
     */
    @NonNull
    public final WynkPaymentCard containerFragmentPaymentCard;

    /**
     * Parameters follow the lookup order in bind. Many share the LinearLayout or TextView type, so
     * arguments given in the wrong order would still compile while putting views into the wrong
     * fields.
     */
    private ActivityBuyWynkSelectBinding(@NonNull RelativeLayout rootView,
            @NonNull Button buyWynksSelectButtonPayment, @NonNull LinearLayout buyWynksSelectImage,
            @NonNull LinearLayout buyWynksSelectLinearBalance,
            @NonNull LinearLayout buyWynksSelectLinearButtonBack,
            @NonNull LinearLayout buyWynksSelectLinearInf,
            @NonNull LinearLayout buyWynksSelectLinearSelectValue,
            @NonNull LinearLayout buyWynksSelectLinearVoucher,
            @NonNull TextView buyWynksSelectTextBalance,
            @NonNull TextView buyWynksSelectTextSelectBalance,
            @NonNull TextView buyWynksSelectTextSelectCurrency,
            @NonNull TextView buyWynksSelectTextSelectValue,
            @NonNull WynkPaymentCard containerFragmentPaymentCard) {
        this.rootView = rootView;
        this.buyWynksSelectButtonPayment = buyWynksSelectButtonPayment;
        this.buyWynksSelectImage = buyWynksSelectImage;
        this.buyWynksSelectLinearBalance = buyWynksSelectLinearBalance;
        this.buyWynksSelectLinearButtonBack = buyWynksSelectLinearButtonBack;
        this.buyWynksSelectLinearInf = buyWynksSelectLinearInf;
        this.buyWynksSelectLinearSelectValue = buyWynksSelectLinearSelectValue;
        this.buyWynksSelectLinearVoucher = buyWynksSelectLinearVoucher;
        this.buyWynksSelectTextBalance = buyWynksSelectTextBalance;
        this.buyWynksSelectTextSelectBalance = buyWynksSelectTextSelectBalance;
        this.buyWynksSelectTextSelectCurrency = buyWynksSelectTextSelectCurrency;
        this.buyWynksSelectTextSelectValue = buyWynksSelectTextSelectValue;
        this.containerFragmentPaymentCard = containerFragmentPaymentCard;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBuyWynkSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a root with no parent, not attached to anything. Attaching or setting it as
        // content is then up to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBuyWynkSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when parent is given; parent then only shapes the root's
        // layout params, and attaching is done by the separate addView step.
        View root = inflater.inflate(R.layout.activity_buy_wynk_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also wrap a root inflated elsewhere, as long as that tree holds all twelve ids and its
     * root is a RelativeLayout.
     */
    @NonNull
    public static ActivityBuyWynkSelectBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name
        int id;
        // The checks run from buy_wynks_select_button_payment through
        // container_fragment_payment_card. If the button is found but buy_wynks_select_image is
        // not, id stays R.id.buy_wynks_select_image and the other ten ids are skipped.
        missingId: {
            id = R.id.buy_wynks_select_button_payment;
            // Returns null, not an exception, when no view below rootView carries the id, and the
            // null check on the next line turns that into the error path.
            Button buyWynksSelectButtonPayment = ViewBindings.findChildViewById(rootView, id);
            if (buyWynksSelectButtonPayment == null) {
                break missingId;
            }

            id = R.id.buy_wynks_select_image;
            LinearLayout buyWynksSelectImage = ViewBindings.findChildViewById(rootView, id);
            if (buyWynksSelectImage == null) {
                break missingId;
            }

            id = R.id.buy_wynks_select_linear_balance;
            LinearLayout buyWynksSelectLinearBalance = ViewBindings.findChildViewById(rootView, id);
            if (buyWynksSelectLinearBalance == null) {
                break missingId;
            }

            id = R.id.buy_wynks_select_linear_button_back;
            LinearLayout buyWynksSelectLinearButtonBack = ViewBindings.findChildViewById(rootView, id);
            if (buyWynksSelectLinearButtonBack == null) {
                break missingId;
            }

            id = R.id.buy_wynks_select_linear_inf;
            LinearLayout buyWynksSelectLinearInf = ViewBindings.findChildViewById(rootView, id);
            if (buyWynksSelectLinearInf == null) {
                break missingId;
            }

            id = R.id.buy_wynks_select_linear_select_value;
            LinearLayout buyWynksSelectLinearSelectValue = ViewBindings.findChildViewById(rootView, id);
            if (buyWynksSelectLinearSelectValue == null) {
                break missingId;
            }

            id = R.id.buy_wynks_select_linear_voucher;
            LinearLayout buyWynksSelectLinearVoucher = ViewBindings.findChildViewById(rootView, id);
            if (buyWynksSelectLinearVoucher == null) {
                break missingId;
            }

            id = R.id.buy_wynks_select_text_balance;
            TextView buyWynksSelectTextBalance = ViewBindings.findChildViewById(rootView, id);
            if (buyWynksSelectTextBalance == null) {
                break missingId;
            }

            id = R.id.buy_wynks_select_text_select_balance;
            TextView buyWynksSelectTextSelectBalance = ViewBindings.findChildViewById(rootView, id);
            if (buyWynksSelectTextSelectBalance == null) {
                break missingId;
            }

            id = R.id.buy_wynks_select_text_select_currency;
            TextView buyWynksSelectTextSelectCurrency = ViewBindings.findChildViewById(rootView, id);
            if (buyWynksSelectTextSelectCurrency == null) {
                break missingId;
            }

            id = R.id.buy_wynks_select_text_select_value;
            TextView buyWynksSelectTextSelectValue = ViewBindings.findChildViewById(rootView, id);
            if (buyWynksSelectTextSelectValue == null) {
                break missingId;
            }

            // The last lookup, for the only field of a custom view type; it can fail if the id is
            // missing, not only the eleven before it.
            id = R.id.container_fragment_payment_card;
            WynkPaymentCard containerFragmentPaymentCard = ViewBindings.findChildViewById(rootView, id);
            if (containerFragmentPaymentCard == null) {
                break missingId;
            }

            // Reached only once all twelve lookups have returned non-null views. A root that is
            // not a RelativeLayout throws ClassCastException at this cast.
            return new ActivityBuyWynkSelectBinding((RelativeLayout) rootView,
                    buyWynksSelectButtonPayment, buyWynksSelectImage, buyWynksSelectLinearBalance,
                    buyWynksSelectLinearButtonBack, buyWynksSelectLinearInf,
                    buyWynksSelectLinearSelectValue, buyWynksSelectLinearVoucher,
                    buyWynksSelectTextBalance, buyWynksSelectTextSelectBalance,
                    buyWynksSelectTextSelectCurrency, buyWynksSelectTextSelectValue,
                    containerFragmentPaymentCard);
        }
        // Because the error path is only reached through a break, id always holds a real resource
        // id here, and getResourceName has an entry to name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
