/*
 * Holds typed references to the 21 required child views of the activity_accredited_payment_option
 * layout, along with its RelativeLayout root. Both inflate overloads inflate that layout and hand
 * the root to bind, and bind can also be given a root inflated elsewhere. bind searches for each
 * child by its R.id constant in a fixed order and builds the binding only when all of them exist.
 * The first absent child stops the search and is reported by resource name in a
 * NullPointerException. The fields are final and public, so after binding the caller works on the
 * views directly, and the binding itself keeps no other state.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.CircleImage;
import com.sybevo.wynk.components.custom.view.TopBar;

/**
 * A binding is tied to the one view tree passed to bind, so two inflations of this layout give two
 * independent bindings whose fields point at different views.
 */
public final class ActivityAccreditedPaymentOptionBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the root it was given to RelativeLayout, so this is
     * that same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * One of three RecyclerView fields; the binding holds only the views, so adapters and layout
     * managers must still be set on them by the caller.
     */
    @NonNull
    public final RecyclerView accreditedPaymentFormRecycler;

    @NonNull
    public final LinearLayout accreditedPaymentFormRecyclerLayout;

    @NonNull
    public final RecyclerView accreditedPaymentOptionRecycler;

    @NonNull
    public final RecyclerView accreditedPaymentOptionRecyclerAvailable;

    @NonNull
    public final LinearLayout activityAccreditedPaymentOptionButtonPayment;

    /**
     * The only EditText here, declared as such, so text input calls need no cast.
     */
    @NonNull
    public final EditText activityAccreditedPaymentOptionEditValue;

    @NonNull
    public final TextView activityAccreditedPaymentOptionEqual;

    @NonNull
    public final LinearLayout activityAccreditedPaymentOptionLinearInf;

    @NonNull
    public final TextView activityAccreditedPaymentOptionTextSum;

    /**
     * Declared as a LinearLayout, not a TextView, because the field type follows the view class
     * bind expects under this ID; text calls cannot be made on it directly.
     */
    @NonNull
    public final LinearLayout activityAccreditedPaymentOptionTextValue;

    @NonNull
    public final TextView activityAccreditedPaymentOptionValue;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imgEdit;

    /**
     * Typed as CircleImage, so the layout must place that class under imgEstablishment or the
     * typed assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final CircleImage imgEstablishment;

    @NonNull
    public final LinearLayout installmentCard;

    @NonNull
    public final TextView paymentCardFragmentTextSplit;

    @NonNull
    public final TextView textPaymentLabelAvailable;

    /**
     * R.id.topBar is the same constant the credit card binding looks up; IDs are shared across
     * layouts, and each binding finds its own top bar only because it searches under its own root.
     */
    @NonNull
    public final TopBar topBar;

    @NonNull
    public final TextView txtEstablishmentAdress;

    @NonNull
    public final TextView txtEstablishmentName;

    @NonNull
    public final TextView txtPaymentLabel;

    /**
     * Called only from bind once every lookup has passed; it copies the references without
     * checking them.
     */
    private ActivityAccreditedPaymentOptionBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView accreditedPaymentFormRecycler,
            @NonNull LinearLayout accreditedPaymentFormRecyclerLayout,
            @NonNull RecyclerView accreditedPaymentOptionRecycler,
            @NonNull RecyclerView accreditedPaymentOptionRecyclerAvailable,
            @NonNull LinearLayout activityAccreditedPaymentOptionButtonPayment,
            @NonNull EditText activityAccreditedPaymentOptionEditValue,
            @NonNull TextView activityAccreditedPaymentOptionEqual,
            @NonNull LinearLayout activityAccreditedPaymentOptionLinearInf,
            @NonNull TextView activityAccreditedPaymentOptionTextSum,
            @NonNull LinearLayout activityAccreditedPaymentOptionTextValue,
            @NonNull TextView activityAccreditedPaymentOptionValue, @NonNull ImageView imageBack,
            @NonNull ImageView imgEdit, @NonNull CircleImage imgEstablishment,
            @NonNull LinearLayout installmentCard,
            @NonNull TextView paymentCardFragmentTextSplit,
            @NonNull TextView textPaymentLabelAvailable, @NonNull TopBar topBar,
            @NonNull TextView txtEstablishmentAdress, @NonNull TextView txtEstablishmentName,
            @NonNull TextView txtPaymentLabel) {
        this.rootView = rootView;
        this.accreditedPaymentFormRecycler = accreditedPaymentFormRecycler;
        this.accreditedPaymentFormRecyclerLayout = accreditedPaymentFormRecyclerLayout;
        this.accreditedPaymentOptionRecycler = accreditedPaymentOptionRecycler;
        this.accreditedPaymentOptionRecyclerAvailable = accreditedPaymentOptionRecyclerAvailable;
        this.activityAccreditedPaymentOptionButtonPayment = activityAccreditedPaymentOptionButtonPayment;
        this.activityAccreditedPaymentOptionEditValue = activityAccreditedPaymentOptionEditValue;
        this.activityAccreditedPaymentOptionEqual = activityAccreditedPaymentOptionEqual;
        this.activityAccreditedPaymentOptionLinearInf = activityAccreditedPaymentOptionLinearInf;
        this.activityAccreditedPaymentOptionTextSum = activityAccreditedPaymentOptionTextSum;
        this.activityAccreditedPaymentOptionTextValue = activityAccreditedPaymentOptionTextValue;
        this.activityAccreditedPaymentOptionValue = activityAccreditedPaymentOptionValue;
        this.imageBack = imageBack;
        this.imgEdit = imgEdit;
        this.imgEstablishment = imgEstablishment;
        this.installmentCard = installmentCard;
        this.paymentCardFragmentTextSplit = paymentCardFragmentTextSplit;
        this.textPaymentLabelAvailable = textPaymentLabelAvailable;
        this.topBar = topBar;
        this.txtEstablishmentAdress = txtEstablishmentAdress;
        this.txtEstablishmentName = txtEstablishmentName;
        this.txtPaymentLabel = txtPaymentLabel;
    }

    /**
     * The return type is narrowed to RelativeLayout, which matches the cast made in bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching, so the layout's root gets no layout
     * params from a container.
     */
    @NonNull
    public static ActivityAccreditedPaymentOptionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a non-null parent with attachToParent false is allowed and only shapes the root's
     * layout params; attachToParent true requires parent to be non-null.
     */
    @NonNull
    public static ActivityAccreditedPaymentOptionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout's own root; with true, the
        // inflater would return parent, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.activity_accredited_payment_option, parent, false);
        // The root is added to parent before bind runs, so a missing-view exception still leaves
        // the root attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // All inflation paths share bind, so the missing-view check applies equally to freshly
        // inflated and externally supplied roots.
        return bind(root);
    }

    /**
     * The lookup order below fixes which ID is reported when several are absent, and all 21 must
     * be present to get a binding back.
     */
    @NonNull
    public static ActivityAccreditedPaymentOptionBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // A failed check leaves the block with break missingId; control skips the return and
        // reaches the lines after the block, where id is still the ID that failed.
        missingId: {
            id = R.id.accredited_payment_form_recycler;
            RecyclerView accreditedPaymentFormRecycler = ViewBindings.findChildViewById(rootView, id);
            if (accreditedPaymentFormRecycler == null) {
                break missingId;
            }

            id = R.id.accredited_payment_form_recycler_layout;
            LinearLayout accreditedPaymentFormRecyclerLayout = ViewBindings.findChildViewById(rootView, id);
            if (accreditedPaymentFormRecyclerLayout == null) {
                break missingId;
            }

            id = R.id.accredited_payment_option_recycler;
            RecyclerView accreditedPaymentOptionRecycler = ViewBindings.findChildViewById(rootView, id);
            if (accreditedPaymentOptionRecycler == null) {
                break missingId;
            }

            id = R.id.accredited_payment_option_recycler_available;
            RecyclerView accreditedPaymentOptionRecyclerAvailable = ViewBindings.findChildViewById(rootView, id);
            if (accreditedPaymentOptionRecyclerAvailable == null) {
                break missingId;
            }

            id = R.id.activity_accredited_payment_option_button_payment;
            LinearLayout activityAccreditedPaymentOptionButtonPayment = ViewBindings.findChildViewById(rootView, id);
            if (activityAccreditedPaymentOptionButtonPayment == null) {
                break missingId;
            }

            id = R.id.activity_accredited_payment_option_edit_value;
            EditText activityAccreditedPaymentOptionEditValue = ViewBindings.findChildViewById(rootView, id);
            if (activityAccreditedPaymentOptionEditValue == null) {
                break missingId;
            }

            id = R.id.activity_accredited_payment_option_equal;
            TextView activityAccreditedPaymentOptionEqual = ViewBindings.findChildViewById(rootView, id);
            if (activityAccreditedPaymentOptionEqual == null) {
                break missingId;
            }

            id = R.id.activity_accredited_payment_option_linear_inf;
            LinearLayout activityAccreditedPaymentOptionLinearInf = ViewBindings.findChildViewById(rootView, id);
            if (activityAccreditedPaymentOptionLinearInf == null) {
                break missingId;
            }

            id = R.id.activity_accredited_payment_option_text_sum;
            TextView activityAccreditedPaymentOptionTextSum = ViewBindings.findChildViewById(rootView, id);
            if (activityAccreditedPaymentOptionTextSum == null) {
                break missingId;
            }

            id = R.id.activity_accredited_payment_option_text_value;
            LinearLayout activityAccreditedPaymentOptionTextValue = ViewBindings.findChildViewById(rootView, id);
            if (activityAccreditedPaymentOptionTextValue == null) {
                break missingId;
            }

            id = R.id.activity_accredited_payment_option_value;
            TextView activityAccreditedPaymentOptionValue = ViewBindings.findChildViewById(rootView, id);
            if (activityAccreditedPaymentOptionValue == null) {
                break missingId;
            }

            // Example of the fixed order: if imgEdit, checked thirteenth, and topBar, checked
            // eighteenth, are both missing, the search stops at imgEdit and only that ID appears
            // in the message.
            id = R.id.imageBack;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.imgEdit;
            ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
            if (imgEdit == null) {
                break missingId;
            }

            id = R.id.imgEstablishment;
            CircleImage imgEstablishment = ViewBindings.findChildViewById(rootView, id);
            if (imgEstablishment == null) {
                break missingId;
            }

            id = R.id.installmentCard;
            LinearLayout installmentCard = ViewBindings.findChildViewById(rootView, id);
            if (installmentCard == null) {
                break missingId;
            }

            id = R.id.payment_card_fragment_text_split;
            TextView paymentCardFragmentTextSplit = ViewBindings.findChildViewById(rootView, id);
            if (paymentCardFragmentTextSplit == null) {
                break missingId;
            }

            id = R.id.textPaymentLabelAvailable;
            TextView textPaymentLabelAvailable = ViewBindings.findChildViewById(rootView, id);
            if (textPaymentLabelAvailable == null) {
                break missingId;
            }

            id = R.id.topBar;
            TopBar topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.txtEstablishmentAdress;
            TextView txtEstablishmentAdress = ViewBindings.findChildViewById(rootView, id);
            if (txtEstablishmentAdress == null) {
                break missingId;
            }

            id = R.id.txtEstablishmentName;
            TextView txtEstablishmentName = ViewBindings.findChildViewById(rootView, id);
            if (txtEstablishmentName == null) {
                break missingId;
            }

            id = R.id.txtPaymentLabel;
            TextView txtPaymentLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtPaymentLabel == null) {
                break missingId;
            }

            // Only reached after the twenty-first check passes; a root that is not a
            // RelativeLayout throws ClassCastException here, after every child was found.
            return new ActivityAccreditedPaymentOptionBinding((RelativeLayout) rootView,
                    accreditedPaymentFormRecycler, accreditedPaymentFormRecyclerLayout,
                    accreditedPaymentOptionRecycler, accreditedPaymentOptionRecyclerAvailable,
                    activityAccreditedPaymentOptionButtonPayment,
                    activityAccreditedPaymentOptionEditValue, activityAccreditedPaymentOptionEqual,
                    activityAccreditedPaymentOptionLinearInf, activityAccreditedPaymentOptionTextSum,
                    activityAccreditedPaymentOptionTextValue, activityAccreditedPaymentOptionValue,
                    imageBack, imgEdit, imgEstablishment, installmentCard,
                    paymentCardFragmentTextSplit, textPaymentLabelAvailable, topBar,
                    txtEstablishmentAdress, txtEstablishmentName, txtPaymentLabel);
        }
        // getResourceName gives a name such as one ending in id/imgEdit, which is more useful in
        // the message than the integer constant.
        String missingId = rootView.getResources().getResourceName(id);
        // An exception here means bind returns nothing, which keeps the @NonNull contract.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
