/*
 * Gives typed access to the dialog_custom_nfc layout, a RelativeLayout root with twenty-two
 * required children: two editable text fields, nine text views, three images and eight
 * LinearLayouts. Every path, whether an inflate overload or a direct bind, runs the same sequence
 * of twenty-two id lookups and hands the results to the private constructor. A binding therefore
 * either exists with every view in place or is never created. The binding only holds references to
 * views inside the root it was given; it does not change them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class DialogCustomNfcBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout boxSellerCode;

    @NonNull
    public final LinearLayout boxValueNf;

    /**
     * Despite the btn prefix this is a LinearLayout, so callers get only layout and View methods
     * through it, and if the layout declares a different type under this id, bind fails with
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout btnClose;

    /**
     * Typed as TextView, like btnFinish below, so only TextView methods are reachable through
     * these fields even though their names start with btn.
     */
    @NonNull
    public final TextView btnDetalhar;

    @NonNull
    public final TextView btnFinish;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final LinearLayout ctn;

    @NonNull
    public final EditText editSellerCode;

    @NonNull
    public final EditText editValueNf;

    @NonNull
    public final ImageView helpSellerCode;

    @NonNull
    public final ImageView imgEstablishment;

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
    public final TextView txtAttention;

    @NonNull
    public final TextView txtCPF;

    @NonNull
    public final TextView txtCnpj;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtMessageForLimit;

    @NonNull
    public final TextView txtTotal;

    /**
     * Receives the twenty-two views in the order bind passes them; several neighbouring parameters
     * share a type, so swapping two of them at the call site would still compile and silently wire
     * the wrong views.
     */
    private DialogCustomNfcBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout boxSellerCode, @NonNull LinearLayout boxValueNf,
            @NonNull LinearLayout btnClose, @NonNull TextView btnDetalhar,
            @NonNull TextView btnFinish, @NonNull ImageView closeImage,
            @NonNull LinearLayout ctn, @NonNull EditText editSellerCode,
            @NonNull EditText editValueNf, @NonNull ImageView helpSellerCode,
            @NonNull ImageView imgEstablishment, @NonNull TextView lbPercentDescription,
            @NonNull LinearLayout lineAttention, @NonNull LinearLayout lineCpf,
            @NonNull LinearLayout lineEmission, @NonNull LinearLayout lineValue,
            @NonNull TextView txtAttention, @NonNull TextView txtCPF,
            @NonNull TextView txtCnpj, @NonNull TextView txtDate,
            @NonNull TextView txtMessageForLimit, @NonNull TextView txtTotal) {
        this.rootView = rootView;
        this.boxSellerCode = boxSellerCode;
        this.boxValueNf = boxValueNf;
        this.btnClose = btnClose;
        this.btnDetalhar = btnDetalhar;
        this.btnFinish = btnFinish;
        this.closeImage = closeImage;
        this.ctn = ctn;
        this.editSellerCode = editSellerCode;
        this.editValueNf = editValueNf;
        this.helpSellerCode = helpSellerCode;
        this.imgEstablishment = imgEstablishment;
        this.lbPercentDescription = lbPercentDescription;
        this.lineAttention = lineAttention;
        this.lineCpf = lineCpf;
        this.lineEmission = lineEmission;
        this.lineValue = lineValue;
        this.txtAttention = txtAttention;
        this.txtCPF = txtCPF;
        this.txtCnpj = txtCnpj;
        this.txtDate = txtDate;
        this.txtMessageForLimit = txtMessageForLimit;
        this.txtTotal = txtTotal;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomNfcBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes are not applied and the view is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomNfcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects;
        // attaching, when requested, is done by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_custom_nfc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomNfcBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so on the first null the break leaves it naming
        // that child and no later lookup runs.
        missingId: {
            id = R.id.boxSellerCode;
            // The lookup searches the root's descendants, not the root itself, and finds nothing
            // when the root is not a ViewGroup; in that case this first check already breaks out.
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

            id = R.id.btnDetalhar;
            TextView btnDetalhar = ViewBindings.findChildViewById(rootView, id);
            if (btnDetalhar == null) {
                break missingId;
            }

            id = R.id.btnFinish;
            TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.closeImage;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.ctn;
            LinearLayout ctn = ViewBindings.findChildViewById(rootView, id);
            if (ctn == null) {
                break missingId;
            }

            id = R.id.editSellerCode;
            // The expected type here is EditText; a plain TextView under this id would be found
            // but fail the implicit cast with ClassCastException instead of the missing-view
            // error.
            EditText editSellerCode = ViewBindings.findChildViewById(rootView, id);
            if (editSellerCode == null) {
                break missingId;
            }

            id = R.id.editValueNf;
            EditText editValueNf = ViewBindings.findChildViewById(rootView, id);
            if (editValueNf == null) {
                break missingId;
            }

            id = R.id.helpSellerCode;
            ImageView helpSellerCode = ViewBindings.findChildViewById(rootView, id);
            if (helpSellerCode == null) {
                break missingId;
            }

            id = R.id.imgEstablishment;
            ImageView imgEstablishment = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.txtMessageForLimit;
            TextView txtMessageForLimit = ViewBindings.findChildViewById(rootView, id);
            if (txtMessageForLimit == null) {
                break missingId;
            }

            // txtTotal is the last of the twenty-two lookups and is reached only after the other
            // twenty-one succeed; if it alone were missing, the exception would name txtTotal.
            id = R.id.txtTotal;
            TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
            if (txtTotal == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root and throws ClassCastException for any other
            // root type.
            return new DialogCustomNfcBinding((RelativeLayout) rootView, boxSellerCode, boxValueNf,
                    btnClose, btnDetalhar, btnFinish, closeImage, ctn, editSellerCode, editValueNf,
                    helpSellerCode, imgEstablishment, lbPercentDescription, lineAttention, lineCpf,
                    lineEmission, lineValue, txtAttention, txtCPF, txtCnpj, txtDate,
                    txtMessageForLimit, txtTotal);
        }
        // getResourceName converts the int id into its full package:type/entry name, so the
        // message identifies the absent view by the name used in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
