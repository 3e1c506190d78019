/*
 * Binds the R.layout.activity_buy_wynk tree: thirteen child views plus the RelativeLayout root.
 * inflate builds the tree and passes it to bind. bind finds each child by id in field order and
 * calls the private constructor only when every lookup has succeeded. Callers get a holder with
 * fixed references, so they can attach listeners or set text through the fields instead of
 * searching the tree again. The field types come from the layout's view classes and not from their
 * names.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Instances are made only by bind, through the private constructor, so every field of a returned
 * binding points to a view in the same tree as getRoot.
 */
public final class ActivityBuyWynkBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Held as a LinearLayout, not a Button, so only View and LinearLayout methods are available
     * through it.
     */
    @NonNull
    public final LinearLayout btnBack;

    /**
     * Typed as TextView; the lookup in bind returns the view under the btnCalc id as this type.
     */
    @NonNull
    public final TextView btnCalc;

    @NonNull
    public final Button btnExecute;

    /**
     * Typed as the custom WynkPaymentCard class, so the layout must declare that class under
     * container_fragment_payment_card for the lookup to give the expected type.
     */
    @NonNull
    public final WynkPaymentCard containerFragmentPaymentCard;

    @NonNull
    public final EditText editWynks;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final LinearLayout linearBalance;

    @NonNull
    public final LinearLayout linearFinal;

    @NonNull
    public final LinearLayout linearInf;

    @NonNull
    public final TextView txtBalanceWynks;

    @NonNull
    public final TextView txtValueCalc;

    @NonNull
    public final TextView txtValueFinal;

    /**
     * Only stores references. Null checks happen earlier, in bind, before this constructor is
     * called.
     */
    private ActivityBuyWynkBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnBack,
            @NonNull TextView btnCalc, @NonNull Button btnExecute,
            @NonNull WynkPaymentCard containerFragmentPaymentCard, @NonNull EditText editWynks,
            @NonNull ImageView image, @NonNull ImageView imageBack,
            @NonNull LinearLayout linearBalance, @NonNull LinearLayout linearFinal,
            @NonNull LinearLayout linearInf, @NonNull TextView txtBalanceWynks,
            @NonNull TextView txtValueCalc, @NonNull TextView txtValueFinal) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCalc = btnCalc;
        this.btnExecute = btnExecute;
        this.containerFragmentPaymentCard = containerFragmentPaymentCard;
        this.editWynks = editWynks;
        this.image = image;
        this.imageBack = imageBack;
        this.linearBalance = linearBalance;
        this.linearFinal = linearFinal;
        this.linearInf = linearInf;
        this.txtBalanceWynks = txtBalanceWynks;
        this.txtValueCalc = txtValueCalc;
        this.txtValueFinal = txtValueFinal;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBuyWynkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the caller must place getRoot somewhere itself, for
        // example as the activity's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBuyWynkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; when attachToParent is true the root is added to parent
        // on the next line, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.activity_buy_wynk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBuyWynkBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name
        int id;
        // All thirteen lookups run in order and share the labelled block. Any null breaks out at
        // once, leaving id set to that view's id for the error report.
        missingId: {
            id = R.id.btnBack;
            LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnCalc;
            TextView btnCalc = ViewBindings.findChildViewById(rootView, id);
            if (btnCalc == null) {
                break missingId;
            }

            id = R.id.btnExecute;
            Button btnExecute = ViewBindings.findChildViewById(rootView, id);
            if (btnExecute == null) {
                break missingId;
            }

            id = R.id.container_fragment_payment_card;
            // The same id name is looked up in activity_buy_wynk_select as well. Each lookup only
            // searches its own rootView, so the two layouts do not interfere.
            WynkPaymentCard containerFragmentPaymentCard = ViewBindings.findChildViewById(rootView, id);
            if (containerFragmentPaymentCard == null) {
                break missingId;
            }

            id = R.id.editWynks;
            EditText editWynks = ViewBindings.findChildViewById(rootView, id);
            if (editWynks == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.imageBack;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.linearBalance;
            LinearLayout linearBalance = ViewBindings.findChildViewById(rootView, id);
            if (linearBalance == null) {
                break missingId;
            }

            id = R.id.linearFinal;
            LinearLayout linearFinal = ViewBindings.findChildViewById(rootView, id);
            if (linearFinal == null) {
                break missingId;
            }

            id = R.id.linearInf;
            LinearLayout linearInf = ViewBindings.findChildViewById(rootView, id);
            if (linearInf == null) {
                break missingId;
            }

            id = R.id.txtBalanceWynks;
            TextView txtBalanceWynks = ViewBindings.findChildViewById(rootView, id);
            if (txtBalanceWynks == null) {
                break missingId;
            }

            id = R.id.txtValueCalc;
            TextView txtValueCalc = ViewBindings.findChildViewById(rootView, id);
            if (txtValueCalc == null) {
                break missingId;
            }

            // This is the last of the thirteen required views; once it is found, construction can
            // no longer fail on a missing id.
            id = R.id.txtValueFinal;
            TextView txtValueFinal = ViewBindings.findChildViewById(rootView, id);
            if (txtValueFinal == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException. The
            // constructor's argument order must match its parameter order, and several of them
            // share a type, so the compiler would not catch a swap between those.
            return new ActivityBuyWynkBinding((RelativeLayout) rootView, btnBack, btnCalc,
                    btnExecute, containerFragmentPaymentCard, editWynks, image, imageBack,
                    linearBalance, linearFinal, linearInf, txtBalanceWynks, txtValueCalc,
                    txtValueFinal);
        }
        // For example, if only txtValueCalc is missing, id is R.id.txtValueCalc and the message
        // gives its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
