/*
 * Binds the views of the activity_accredited_payment_credit_card layout to typed fields so callers
 * can reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind resolves the 21 required children by ID and calls the private constructor only when every
 * one is found, so a returned binding never holds a null view. If a child is absent, no binding is
 * created and a NullPointerException naming that ID is thrown instead.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.WynkPaymentCard;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the single view
 * tree it was built from; inflating again gives a new, separate binding.
 */
public final class ActivityAccreditedPaymentCreditCardBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot; it is the same view object bind received,
     * cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field holds a descendant of rootView that bind found under the matching R.id
     * constant. A view of a different class under that ID makes the typed assignment in bind throw
     * ClassCastException.
     */
    @NonNull
    public final Button btnExecute;

    @NonNull
    public final WynkPaymentCard containerFragmentPaymentCard;

    @NonNull
    public final LinearLayout linearDiscount;

    @NonNull
    public final LinearLayout linearFinal;

    @NonNull
    public final LinearLayout linearGiftCard;

    @NonNull
    public final LinearLayout linearGiftCardExclusive;

    @NonNull
    public final LinearLayout linearPayment;

    @NonNull
    public final LinearLayout linearTotal;

    @NonNull
    public final LinearLayout linearWynks;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TopBar topBar;

    @NonNull
    public final TextView txtDiscountValue;

    @NonNull
    public final TextView txtDiscoutWynks;

    @NonNull
    public final TextView txtGift;

    @NonNull
    public final TextView txtGiftExclusive;

    @NonNull
    public final TextView txtGiftValue;

    @NonNull
    public final TextView txtGiftValueExclusive;

    @NonNull
    public final TextView txtValue;

    @NonNull
    public final TextView txtValueFinal;

    @NonNull
    public final TextView txtWynks;

    @NonNull
    public final TextView txtWynksValue;

    /**
     * Only reached from bind after every lookup succeeded; it stores the references without
     * checking them, so the non-null guarantee rests on bind.
     */
    private ActivityAccreditedPaymentCreditCardBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnExecute, @NonNull WynkPaymentCard containerFragmentPaymentCard,
            @NonNull LinearLayout linearDiscount, @NonNull LinearLayout linearFinal,
            @NonNull LinearLayout linearGiftCard, @NonNull LinearLayout linearGiftCardExclusive,
            @NonNull LinearLayout linearPayment, @NonNull LinearLayout linearTotal,
            @NonNull LinearLayout linearWynks, @NonNull ScrollView scrollView,
            @NonNull TopBar topBar, @NonNull TextView txtDiscountValue,
            @NonNull TextView txtDiscoutWynks, @NonNull TextView txtGift,
            @NonNull TextView txtGiftExclusive, @NonNull TextView txtGiftValue,
            @NonNull TextView txtGiftValueExclusive, @NonNull TextView txtValue,
            @NonNull TextView txtValueFinal, @NonNull TextView txtWynks,
            @NonNull TextView txtWynksValue) {
        this.rootView = rootView;
        this.btnExecute = btnExecute;
        this.containerFragmentPaymentCard = containerFragmentPaymentCard;
        this.linearDiscount = linearDiscount;
        this.linearFinal = linearFinal;
        this.linearGiftCard = linearGiftCard;
        this.linearGiftCardExclusive = linearGiftCardExclusive;
        this.linearPayment = linearPayment;
        this.linearTotal = linearTotal;
        this.linearWynks = linearWynks;
        this.scrollView = scrollView;
        this.topBar = topBar;
        this.txtDiscountValue = txtDiscountValue;
        this.txtDiscoutWynks = txtDiscoutWynks;
        this.txtGift = txtGift;
        this.txtGiftExclusive = txtGiftExclusive;
        this.txtGiftValue = txtGiftValue;
        this.txtGiftValueExclusive = txtGiftValueExclusive;
        this.txtValue = txtValue;
        this.txtValueFinal = txtValueFinal;
        this.txtWynks = txtWynks;
        this.txtWynksValue = txtWynksValue;
    }

    /**
     * Satisfies ViewBinding with the stored root; the return type is narrowed to RelativeLayout,
     * so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflater builds no layout params for the layout's root from a
     * container, and nothing is attached.
     */
    @NonNull
    public static ActivityAccreditedPaymentCreditCardBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls
     * parent.addView.
     */
    @NonNull
    public static ActivityAccreditedPaymentCreditCardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false even when attaching is wanted. Passing parent still lets the
        // inflater build layout params for the root, and the returned view stays the layout root
        // rather than parent, which bind needs.
        View root = inflater.inflate(R.layout.activity_accredited_payment_credit_card, parent, false);
        // Attaching is done by hand; addView puts the root after the parent's existing children
        // and keeps the params built during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so if a child is missing, the root is already inside
        // parent when the exception is thrown.
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout whose tree holds every required ID; otherwise this throws
     * NullPointerException for a missing child, or ClassCastException at the final cast.
     */
    @NonNull
    public static ActivityAccreditedPaymentCreditCardBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Every failed check does break missingId, which skips the return and falls to the error
        // path below, with id still holding the constant just searched for.
        missingId: {
            id = R.id.btnExecute;
            Button btnExecute = ViewBindings.findChildViewById(rootView, id);
            if (btnExecute == null) {
                break missingId;
            }

            id = R.id.container_fragment_payment_card;
            WynkPaymentCard containerFragmentPaymentCard = ViewBindings.findChildViewById(rootView, id);
            if (containerFragmentPaymentCard == null) {
                break missingId;
            }

            // Checks run in field order. With both linearDiscount and txtGift missing, this third
            // check fails first and the error names linearDiscount, while txtGift, the fourteenth,
            // is never reached.
            id = R.id.linearDiscount;
            LinearLayout linearDiscount = ViewBindings.findChildViewById(rootView, id);
            if (linearDiscount == null) {
                break missingId;
            }

            id = R.id.linearFinal;
            LinearLayout linearFinal = ViewBindings.findChildViewById(rootView, id);
            if (linearFinal == null) {
                break missingId;
            }

            id = R.id.linearGiftCard;
            LinearLayout linearGiftCard = ViewBindings.findChildViewById(rootView, id);
            if (linearGiftCard == null) {
                break missingId;
            }

            id = R.id.linearGiftCardExclusive;
            LinearLayout linearGiftCardExclusive = ViewBindings.findChildViewById(rootView, id);
            if (linearGiftCardExclusive == null) {
                break missingId;
            }

            id = R.id.linearPayment;
            LinearLayout linearPayment = ViewBindings.findChildViewById(rootView, id);
            if (linearPayment == null) {
                break missingId;
            }

            id = R.id.linearTotal;
            LinearLayout linearTotal = ViewBindings.findChildViewById(rootView, id);
            if (linearTotal == null) {
                break missingId;
            }

            id = R.id.linearWynks;
            LinearLayout linearWynks = ViewBindings.findChildViewById(rootView, id);
            if (linearWynks == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.topBar;
            TopBar topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.txtDiscountValue;
            TextView txtDiscountValue = ViewBindings.findChildViewById(rootView, id);
            if (txtDiscountValue == null) {
                break missingId;
            }

            id = R.id.txtDiscoutWynks;
            TextView txtDiscoutWynks = ViewBindings.findChildViewById(rootView, id);
            if (txtDiscoutWynks == null) {
                break missingId;
            }

            id = R.id.txtGift;
            TextView txtGift = ViewBindings.findChildViewById(rootView, id);
            if (txtGift == null) {
                break missingId;
            }

            id = R.id.txtGiftExclusive;
            TextView txtGiftExclusive = ViewBindings.findChildViewById(rootView, id);
            if (txtGiftExclusive == null) {
                break missingId;
            }

            id = R.id.txtGiftValue;
            TextView txtGiftValue = ViewBindings.findChildViewById(rootView, id);
            if (txtGiftValue == null) {
                break missingId;
            }

            id = R.id.txtGiftValueExclusive;
            TextView txtGiftValueExclusive = ViewBindings.findChildViewById(rootView, id);
            if (txtGiftValueExclusive == null) {
                break missingId;
            }

            id = R.id.txtValue;
            TextView txtValue = ViewBindings.findChildViewById(rootView, id);
            if (txtValue == null) {
                break missingId;
            }

            id = R.id.txtValueFinal;
            TextView txtValueFinal = ViewBindings.findChildViewById(rootView, id);
            if (txtValueFinal == null) {
                break missingId;
            }

            id = R.id.txtWynks;
            TextView txtWynks = ViewBindings.findChildViewById(rootView, id);
            if (txtWynks == null) {
                break missingId;
            }

            id = R.id.txtWynksValue;
            TextView txtWynksValue = ViewBindings.findChildViewById(rootView, id);
            if (txtWynksValue == null) {
                break missingId;
            }

            // Reached only when all 21 lookups returned non-null.
            return new ActivityAccreditedPaymentCreditCardBinding((RelativeLayout) rootView,
                    btnExecute, containerFragmentPaymentCard, linearDiscount, linearFinal,
                    linearGiftCard, linearGiftCardExclusive, linearPayment, linearTotal,
                    linearWynks, scrollView, topBar, txtDiscountValue, txtDiscoutWynks, txtGift,
                    txtGiftExclusive, txtGiftValue, txtGiftValueExclusive, txtValue, txtValueFinal,
                    txtWynks, txtWynksValue);
        }
        // Turns the numeric ID into its resource name, in the form package:id/entry, for instance
        // ending in id/linearDiscount, so the message names the layout entry rather than a raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here rather than returning null keeps the @NonNull promise on bind, so the
        // failure shows at binding time instead of at a later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
