/*
 * Gives typed access to the thirty-one views of one layout whose root is a RelativeLayout, one of
 * them a CircleImage from the app's components.custom.view package. inflate builds the tree and
 * passes its root to bind. bind checks each required id in a fixed order, collects the typed views
 * and hands them with the root to the private constructor. If an id is missing, the first one
 * found missing ends in an exception instead. Nothing changes after construction, so the public
 * fields can be read directly.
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
import com.sybevo.wynk.components.custom.view.CircleImage;

public final class ActivityParkingBinding implements ViewBinding {
    /**
     * Root returned by getRoot. bind casts its argument to RelativeLayout only after all lookups
     * pass, so a wrong root type surfaces as ClassCastException at that point.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout btnBack;

    /**
     * Typed as TextView despite the btn prefix; any TextView subclass found under R.id.btnCalc,
     * Button included, satisfies the lookup.
     */
    @NonNull
    public final TextView btnCalc;

    /**
     * Also a TextView rather than a Button, so bind accepts any TextView subclass under this id.
     */
    @NonNull
    public final TextView btnExchangeCreditCard;

    @NonNull
    public final Button btnExecute;

    /**
     * A LinearLayout despite its cb prefix; bind fails with ClassCastException if the view under
     * R.id.cbParking is of another type.
     */
    @NonNull
    public final LinearLayout cbParking;

    @NonNull
    public final EditText editWynks;

    @NonNull
    public final ImageView imageBack;

    /**
     * The only view in this binding whose class comes from this app rather than the Android
     * framework.
     */
    @NonNull
    public final CircleImage imgCard;

    @NonNull
    public final ImageView imgCb;

    @NonNull
    public final LinearLayout infParking;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final LinearLayout linearBalance;

    @NonNull
    public final LinearLayout linearDiscount;

    @NonNull
    public final LinearLayout linearFinal;

    @NonNull
    public final LinearLayout linearPayment;

    @NonNull
    public final LinearLayout linearTax;

    @NonNull
    public final LinearLayout linearTotal;

    @NonNull
    public final TextView txtAlias;

    @NonNull
    public final TextView txtBalanceWynks;

    @NonNull
    public final TextView txtDiscount;

    /**
     * The lookup uses R.id.txtDiscoutWynks spelled as it stands, so this field name and that id
     * have to stay in step.
     */
    @NonNull
    public final TextView txtDiscoutWynks;

    @NonNull
    public final TextView txtHourIn;

    @NonNull
    public final TextView txtHourOut;

    @NonNull
    public final TextView txtRatio;

    @NonNull
    public final TextView txtTaxValue;

    @NonNull
    public final TextView txtTicket;

    @NonNull
    public final TextView txtTime;

    @NonNull
    public final TextView txtValue;

    @NonNull
    public final TextView txtValueCalc;

    @NonNull
    public final TextView txtValueFinal;

    /**
     * bind looks this view up last, so it is reported missing only when all thirty other views
     * exist.
     */
    @NonNull
    public final TextView vlParking;

    /**
     * Private, so instances come only from bind. The thirty-two arguments arrive in declaration
     * order, root first, and are stored without further checks.
     */
    private ActivityParkingBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnBack,
            @NonNull TextView btnCalc, @NonNull TextView btnExchangeCreditCard, @NonNull Button btnExecute,
            @NonNull LinearLayout cbParking, @NonNull EditText editWynks, @NonNull ImageView imageBack,
            @NonNull CircleImage imgCard, @NonNull ImageView imgCb, @NonNull LinearLayout infParking,
            @NonNull LinearLayout linear, @NonNull LinearLayout linearBalance, @NonNull LinearLayout linearDiscount,
            @NonNull LinearLayout linearFinal, @NonNull LinearLayout linearPayment, @NonNull LinearLayout linearTax,
            @NonNull LinearLayout linearTotal, @NonNull TextView txtAlias, @NonNull TextView txtBalanceWynks,
            @NonNull TextView txtDiscount, @NonNull TextView txtDiscoutWynks, @NonNull TextView txtHourIn,
            @NonNull TextView txtHourOut, @NonNull TextView txtRatio, @NonNull TextView txtTaxValue,
            @NonNull TextView txtTicket, @NonNull TextView txtTime, @NonNull TextView txtValue,
            @NonNull TextView txtValueCalc, @NonNull TextView txtValueFinal, @NonNull TextView vlParking) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCalc = btnCalc;
        this.btnExchangeCreditCard = btnExchangeCreditCard;
        this.btnExecute = btnExecute;
        this.cbParking = cbParking;
        this.editWynks = editWynks;
        this.imageBack = imageBack;
        this.imgCard = imgCard;
        this.imgCb = imgCb;
        this.infParking = infParking;
        this.linear = linear;
        this.linearBalance = linearBalance;
        this.linearDiscount = linearDiscount;
        this.linearFinal = linearFinal;
        this.linearPayment = linearPayment;
        this.linearTax = linearTax;
        this.linearTotal = linearTotal;
        this.txtAlias = txtAlias;
        this.txtBalanceWynks = txtBalanceWynks;
        this.txtDiscount = txtDiscount;
        this.txtDiscoutWynks = txtDiscoutWynks;
        this.txtHourIn = txtHourIn;
        this.txtHourOut = txtHourOut;
        this.txtRatio = txtRatio;
        this.txtTaxValue = txtTaxValue;
        this.txtTicket = txtTicket;
        this.txtTime = txtTime;
        this.txtValue = txtValue;
        this.txtValueCalc = txtValueCalc;
        this.txtValueFinal = txtValueFinal;
        this.vlParking = vlParking;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityParkingBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attach, leaving the root without container layout
        // params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityParkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params for that parent
        // while still returning the layout's own root. Inflating with attach true would return
        // parent instead, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.activity_parking, parent, false);
        if (attachToParent) {
            // Attaches only on request; parent may be null only when attachToParent is false,
            // since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also bind a tree inflated elsewhere, provided every required id is found beneath
     * rootView with a compatible view type and rootView itself is a RelativeLayout. Each missing
     * or mistyped view stops the method at that point.
     */
    @NonNull
    public static ActivityParkingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Leaving this labelled block by break skips the return, so the lines after it run only on
        // a failed lookup, with id still set to the value it was given just before.
        missingId: {
            // Order matters for the report: with both btnExecute and txtTime missing, btnExecute
            // is checked at the fourth step, so the message names it and txtTime is never looked
            // up.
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

            id = R.id.btnExchangeCreditCard;
            TextView btnExchangeCreditCard = ViewBindings.findChildViewById(rootView, id);
            if (btnExchangeCreditCard == null) {
                break missingId;
            }

            // btnExecute is the only view here declared as Button, so a plain TextView under this
            // id fails the cast on assignment.
            id = R.id.btnExecute;
            Button btnExecute = ViewBindings.findChildViewById(rootView, id);
            if (btnExecute == null) {
                break missingId;
            }

            id = R.id.cbParking;
            LinearLayout cbParking = ViewBindings.findChildViewById(rootView, id);
            if (cbParking == null) {
                break missingId;
            }

            id = R.id.editWynks;
            EditText editWynks = ViewBindings.findChildViewById(rootView, id);
            if (editWynks == null) {
                break missingId;
            }

            id = R.id.imageBack;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            // Assigning to a CircleImage variable casts the found view, so a plain ImageView under
            // this id throws ClassCastException here.
            id = R.id.imgCard;
            CircleImage imgCard = ViewBindings.findChildViewById(rootView, id);
            if (imgCard == null) {
                break missingId;
            }

            id = R.id.imgCb;
            ImageView imgCb = ViewBindings.findChildViewById(rootView, id);
            if (imgCb == null) {
                break missingId;
            }

            id = R.id.infParking;
            LinearLayout infParking = ViewBindings.findChildViewById(rootView, id);
            if (infParking == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.linearBalance;
            LinearLayout linearBalance = ViewBindings.findChildViewById(rootView, id);
            if (linearBalance == null) {
                break missingId;
            }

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

            id = R.id.linearPayment;
            LinearLayout linearPayment = ViewBindings.findChildViewById(rootView, id);
            if (linearPayment == null) {
                break missingId;
            }

            id = R.id.linearTax;
            LinearLayout linearTax = ViewBindings.findChildViewById(rootView, id);
            if (linearTax == null) {
                break missingId;
            }

            id = R.id.linearTotal;
            LinearLayout linearTotal = ViewBindings.findChildViewById(rootView, id);
            if (linearTotal == null) {
                break missingId;
            }

            id = R.id.txtAlias;
            TextView txtAlias = ViewBindings.findChildViewById(rootView, id);
            if (txtAlias == null) {
                break missingId;
            }

            id = R.id.txtBalanceWynks;
            TextView txtBalanceWynks = ViewBindings.findChildViewById(rootView, id);
            if (txtBalanceWynks == null) {
                break missingId;
            }

            id = R.id.txtDiscount;
            TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
            if (txtDiscount == null) {
                break missingId;
            }

            id = R.id.txtDiscoutWynks;
            TextView txtDiscoutWynks = ViewBindings.findChildViewById(rootView, id);
            if (txtDiscoutWynks == null) {
                break missingId;
            }

            id = R.id.txtHourIn;
            TextView txtHourIn = ViewBindings.findChildViewById(rootView, id);
            if (txtHourIn == null) {
                break missingId;
            }

            id = R.id.txtHourOut;
            TextView txtHourOut = ViewBindings.findChildViewById(rootView, id);
            if (txtHourOut == null) {
                break missingId;
            }

            id = R.id.txtRatio;
            TextView txtRatio = ViewBindings.findChildViewById(rootView, id);
            if (txtRatio == null) {
                break missingId;
            }

            id = R.id.txtTaxValue;
            TextView txtTaxValue = ViewBindings.findChildViewById(rootView, id);
            if (txtTaxValue == null) {
                break missingId;
            }

            id = R.id.txtTicket;
            TextView txtTicket = ViewBindings.findChildViewById(rootView, id);
            if (txtTicket == null) {
                break missingId;
            }

            id = R.id.txtTime;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            id = R.id.txtValue;
            TextView txtValue = ViewBindings.findChildViewById(rootView, id);
            if (txtValue == null) {
                break missingId;
            }

            id = R.id.txtValueCalc;
            TextView txtValueCalc = ViewBindings.findChildViewById(rootView, id);
            if (txtValueCalc == null) {
                break missingId;
            }

            id = R.id.txtValueFinal;
            TextView txtValueFinal = ViewBindings.findChildViewById(rootView, id);
            if (txtValueFinal == null) {
                break missingId;
            }

            id = R.id.vlParking;
            TextView vlParking = ViewBindings.findChildViewById(rootView, id);
            if (vlParking == null) {
                break missingId;
            }

            // Reached only when all thirty-one lookups succeeded; the RelativeLayout cast of
            // rootView is the last check before the instance exists.
            return new ActivityParkingBinding((RelativeLayout) rootView, btnBack, btnCalc, btnExchangeCreditCard,
                    btnExecute, cbParking, editWynks, imageBack, imgCard, imgCb, infParking, linear, linearBalance,
                    linearDiscount, linearFinal, linearPayment, linearTax, linearTotal, txtAlias, txtBalanceWynks,
                    txtDiscount, txtDiscoutWynks, txtHourIn, txtHourOut, txtRatio, txtTaxValue, txtTicket, txtTime,
                    txtValue, txtValueCalc, txtValueFinal, vlParking);
        }
        // Resolves the failing int to a name such as one ending in id/vlParking, so the message
        // points at the layout entry instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, matching the null that the failed lookup returned;
        // callers that catch it get the id in its message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
