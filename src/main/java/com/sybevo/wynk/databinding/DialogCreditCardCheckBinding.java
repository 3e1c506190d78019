/*
 * Exposes the dialog_credit_card_check layout, a ConstraintLayout root, through typed fields for
 * two LinearLayouts and the cancel and validate buttons. bind checks the four children in order
 * and throws on the first one missing, so any returned binding has all four. The inflate overloads
 * inflate the layout and defer to bind.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class DialogCreditCardCheckBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomLinear;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnValidate;

    @NonNull
    public final LinearLayout topLinearLayout;

    private DialogCreditCardCheckBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bottomLinear, @NonNull Button btnCancel,
            @NonNull Button btnValidate, @NonNull LinearLayout topLinearLayout) {
        this.rootView = rootView;
        this.bottomLinear = bottomLinear;
        this.btnCancel = btnCancel;
        this.btnValidate = btnValidate;
        this.topLinearLayout = topLinearLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCreditCardCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCreditCardCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the parent for layout parameters only, so the returned view is the
        // layout root; with attachToParent true the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.dialog_credit_card_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCreditCardCheckBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup breaks out with id still set to that child's id, skipping the
        // lookups after it.
        missingId: {
            id = R.id.bottomLinear;
            LinearLayout bottomLinear = ViewBindings.findChildViewById(rootView, id);
            if (bottomLinear == null) {
                break missingId;
            }

            // The resource id is btn_cancel while the field is btnCancel, so renaming the id in
            // the layout means changing this reference as well.
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnValidate;
            Button btnValidate = ViewBindings.findChildViewById(rootView, id);
            if (btnValidate == null) {
                break missingId;
            }

            id = R.id.topLinearLayout;
            LinearLayout topLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLinearLayout == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type fails with
            // ClassCastException.
            return new DialogCreditCardCheckBinding((ConstraintLayout) rootView, bottomLinear,
                    btnCancel, btnValidate, topLinearLayout);
        }
        // If btnValidate were absent, id would be R.id.btnValidate and its full resource name
        // would end the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
