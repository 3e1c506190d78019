/*
 * Wraps the activity_confirm_nf layout and exposes 24 of its child views as typed fields, so
 * callers do not have to search the view tree themselves. An instance is made in one of two ways:
 * inflate builds the layout and passes it to bind, or a caller hands bind a view it already has.
 * bind looks up each required child by id in a fixed order. It either builds the instance with all
 * of them or throws, naming the first id it could not find. A returned instance therefore never
 * holds a null field, and because every field is final it keeps pointing at the same views for its
 * whole life.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot without knowing
 * this concrete type.
 */
public final class ActivityConfirmNfBinding implements ViewBinding {
    /**
     * Root passed to bind, kept private and exposed only through getRoot with its concrete
     * RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout boxMonthDay;

    @NonNull
    public final LinearLayout boxSellerCode;

    @NonNull
    public final LinearLayout boxValueNf;

    /**
     * Typed as a LinearLayout rather than a Button, so only LinearLayout and View methods are
     * available on it.
     */
    @NonNull
    public final LinearLayout btnClose;

    @NonNull
    public final Button btnFinish;

    @NonNull
    public final EditText editMonthDay;

    @NonNull
    public final EditText editSellerCode;

    @NonNull
    public final EditText editValueNf;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final CircleImageView imgEstablishment;

    @NonNull
    public final TextView lbPercentDescription;

    @NonNull
    public final LinearLayout lineAttention;

    @NonNull
    public final LinearLayout lineCpf;

    @NonNull
    public final LinearLayout lineEmission;

    @NonNull
    public final LinearLayout lineValue;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final TextView txtAttention;

    @NonNull
    public final TextView txtCPF;

    @NonNull
    public final TextView txtCnpj;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtDateDay;

    @NonNull
    public final TextView txtMessageForLimit;

    @NonNull
    public final TextView txtTotal;

    /**
     * Private, so bind is the only way to build an instance, and it passes each argument only
     * after checking it is non-null.
     */
    private ActivityConfirmNfBinding(@NonNull RelativeLayout rootView,
                                     @NonNull LinearLayout boxMonthDay, @NonNull LinearLayout boxSellerCode,
                                     @NonNull LinearLayout boxValueNf, @NonNull LinearLayout btnClose,
                                     @NonNull Button btnFinish, @NonNull EditText editMonthDay,
                                     @NonNull EditText editSellerCode, @NonNull EditText editValueNf,
                                     @NonNull ImageView image, @NonNull ImageView imageBack,
                                     @NonNull CircleImageView imgEstablishment, @NonNull TextView lbPercentDescription,
                                     @NonNull LinearLayout lineAttention, @NonNull LinearLayout lineCpf,
                                     @NonNull LinearLayout lineEmission, @NonNull LinearLayout lineValue,
                                     @NonNull LinearLayout linear, @NonNull TextView txtAttention,
                                     @NonNull TextView txtCPF, @NonNull TextView txtCnpj,
                                     @NonNull TextView txtDate, @NonNull TextView txtDateDay,
                                     @NonNull TextView txtMessageForLimit, @NonNull TextView txtTotal) {
        this.rootView = rootView;
        this.boxMonthDay = boxMonthDay;
        this.boxSellerCode = boxSellerCode;
        this.boxValueNf = boxValueNf;
        this.btnClose = btnClose;
        this.btnFinish = btnFinish;
        this.editMonthDay = editMonthDay;
        this.editSellerCode = editSellerCode;
        this.editValueNf = editValueNf;
        this.image = image;
        this.imageBack = imageBack;
        this.imgEstablishment = imgEstablishment;
        this.lbPercentDescription = lbPercentDescription;
        this.lineAttention = lineAttention;
        this.lineCpf = lineCpf;
        this.lineEmission = lineEmission;
        this.lineValue = lineValue;
        this.linear = linear;
        this.txtAttention = txtAttention;
        this.txtCPF = txtCPF;
        this.txtCnpj = txtCnpj;
        this.txtDate = txtDate;
        this.txtDateDay = txtDateDay;
        this.txtMessageForLimit = txtMessageForLimit;
        this.txtTotal = txtTotal;
    }

    /**
     * Returns the same RelativeLayout that bind received, so showing it displays exactly the views
     * these fields reference.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, for callers that install the root themselves, for
     * example as the activity content.
     */
    @NonNull
    public static ActivityConfirmNfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params and is the target when attaching. If attachToParent is
     * true, the parent must be non-null, otherwise parent.addView throws a NullPointerException.
     */
    @NonNull
    public static ActivityConfirmNfBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes LayoutInflater return the layout root instead of the parent, and
        // bind needs that root as its starting point; attaching is done by hand just below.
        View root = inflater.inflate(R.layout.activity_confirm_nf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so a layout missing a required id fails at inflation time
        // rather than on first use of a field.
        return bind(root);
    }

    /**
     * Checks the children in the order the fields are declared, and the first absent id stops the
     * search, so a layout missing several ids reports only the earliest one. For example, if
     * editSellerCode is absent, the three box views, btnClose, btnFinish and editMonthDay are
     * found and then dropped, and the error names R.id.editSellerCode.
     */
    @NonNull
    public static ActivityConfirmNfBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.boxMonthDay;
            LinearLayout boxMonthDay = ViewBindings.findChildViewById(rootView, id);
            if (boxMonthDay == null) {
                break missingId;
            }

            id = R.id.boxSellerCode;
            LinearLayout boxSellerCode = ViewBindings.findChildViewById(rootView, id);
            if (boxSellerCode == null) {
                break missingId;
            }

            id = R.id.boxValueNf;
            LinearLayout boxValueNf = ViewBindings.findChildViewById(rootView, id);
            if (boxValueNf == null) {
                break missingId;
            }

            id = R.id.btnClose;
            LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnFinish;
            Button btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.editMonthDay;
            EditText editMonthDay = ViewBindings.findChildViewById(rootView, id);
            if (editMonthDay == null) {
                break missingId;
            }

            id = R.id.editSellerCode;
            EditText editSellerCode = ViewBindings.findChildViewById(rootView, id);
            if (editSellerCode == null) {
                break missingId;
            }

            id = R.id.editValueNf;
            EditText editValueNf = ViewBindings.findChildViewById(rootView, id);
            if (editValueNf == null) {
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

            id = R.id.imgEstablishment;
            // The declared CircleImageView type must match the class used in the layout. A
            // different class makes this assignment throw ClassCastException instead of producing
            // a null result.
            CircleImageView imgEstablishment = ViewBindings.findChildViewById(rootView, id);
            if (imgEstablishment == null) {
                break missingId;
            }

            id = R.id.lbPercentDescription;
            TextView lbPercentDescription = ViewBindings.findChildViewById(rootView, id);
            if (lbPercentDescription == null) {
                break missingId;
            }

            id = R.id.lineAttention;
            LinearLayout lineAttention = ViewBindings.findChildViewById(rootView, id);
            if (lineAttention == null) {
                break missingId;
            }

            id = R.id.lineCpf;
            LinearLayout lineCpf = ViewBindings.findChildViewById(rootView, id);
            if (lineCpf == null) {
                break missingId;
            }

            id = R.id.lineEmission;
            LinearLayout lineEmission = ViewBindings.findChildViewById(rootView, id);
            if (lineEmission == null) {
                break missingId;
            }

            id = R.id.lineValue;
            LinearLayout lineValue = ViewBindings.findChildViewById(rootView, id);
            if (lineValue == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.txtAttention;
            TextView txtAttention = ViewBindings.findChildViewById(rootView, id);
            if (txtAttention == null) {
                break missingId;
            }

            id = R.id.txtCPF;
            TextView txtCPF = ViewBindings.findChildViewById(rootView, id);
            if (txtCPF == null) {
                break missingId;
            }

            id = R.id.txtCnpj;
            TextView txtCnpj = ViewBindings.findChildViewById(rootView, id);
            if (txtCnpj == null) {
                break missingId;
            }

            id = R.id.txtDate;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtDateDay;
            TextView txtDateDay = ViewBindings.findChildViewById(rootView, id);
            if (txtDateDay == null) {
                break missingId;
            }

            id = R.id.txtMessageForLimit;
            TextView txtMessageForLimit = ViewBindings.findChildViewById(rootView, id);
            if (txtMessageForLimit == null) {
                break missingId;
            }

            id = R.id.txtTotal;
            TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
            if (txtTotal == null) {
                break missingId;
            }

            // Reached only when all 24 lookups returned a view. The cast assumes the root is a
            // RelativeLayout, so a different root type throws ClassCastException here, after every
            // child was found.
            return new ActivityConfirmNfBinding((RelativeLayout) rootView, boxMonthDay, boxSellerCode,
                    boxValueNf, btnClose, btnFinish, editMonthDay, editSellerCode, editValueNf, image,
                    imageBack, imgEstablishment, lbPercentDescription, lineAttention, lineCpf,
                    lineEmission, lineValue, linear, txtAttention, txtCPF, txtCnpj, txtDate,
                    txtDateDay, txtMessageForLimit, txtTotal);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message shows a readable id instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing-view case is reported as a NullPointerException, so a caller that wants to
        // catch a failed bind has to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
