/*
 * Wraps the layout_item_establishment view tree in an object that holds typed references to its
 * RelativeLayout root and to each of its 18 required child views. Callers either inflate the
 * layout through one of the two inflate methods or pass an existing view tree to bind. Both paths
 * end in bind, which looks up every child by id once and hands them all to the private
 * constructor. Because any lookup that returns null makes bind throw, a returned instance has
 * every field set, and callers can read the fields without null checks.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Implements ViewBinding, so code that handles bindings in general can reach the root view through
 * getRoot.
 */
public final class LayoutItemEstablishmentBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it as a RelativeLayout rather
     * than as a plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is final and is set once by the constructor. bind only reaches the
     * constructor after finding every view, so none of these fields is ever null.
     */
    @NonNull
    public final LinearLayout boxOnEstablishmentListInf;

    @NonNull
    public final LinearLayout establishmentDetail;

    @NonNull
    public final ImageView imgCreditCardEnable;

    @NonNull
    public final CircleImage imgEstablishment;

    @NonNull
    public final ImageView imgInf;

    @NonNull
    public final ImageView imgLoyalty;

    @NonNull
    public final ImageView imgOffers;

    @NonNull
    public final LinearLayout linearDetail;

    @NonNull
    public final TextView txtAddress;

    @NonNull
    public final TextView txtAddressResume;

    @NonNull
    public final TextView txtCategory;

    @NonNull
    public final TextView txtCreditCardEnable;

    @NonNull
    public final TextView txtDiscount;

    @NonNull
    public final TextView txtEstablishment;

    @NonNull
    public final TextView txtLoyalty;

    @NonNull
    public final TextView txtMoneyDetail;

    @NonNull
    public final TextView txtOffers;

    @NonNull
    public final TextView txtWynksQtd;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * the view tree. The constructor just stores the references and does no checks of its own.
     */
    private LayoutItemEstablishmentBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout boxOnEstablishmentListInf,
            @NonNull LinearLayout establishmentDetail, @NonNull ImageView imgCreditCardEnable,
            @NonNull CircleImage imgEstablishment, @NonNull ImageView imgInf,
            @NonNull ImageView imgLoyalty, @NonNull ImageView imgOffers,
            @NonNull LinearLayout linearDetail, @NonNull TextView txtAddress,
            @NonNull TextView txtAddressResume, @NonNull TextView txtCategory,
            @NonNull TextView txtCreditCardEnable, @NonNull TextView txtDiscount,
            @NonNull TextView txtEstablishment, @NonNull TextView txtLoyalty,
            @NonNull TextView txtMoneyDetail, @NonNull TextView txtOffers,
            @NonNull TextView txtWynksQtd) {
        this.rootView = rootView;
        this.boxOnEstablishmentListInf = boxOnEstablishmentListInf;
        this.establishmentDetail = establishmentDetail;
        this.imgCreditCardEnable = imgCreditCardEnable;
        this.imgEstablishment = imgEstablishment;
        this.imgInf = imgInf;
        this.imgLoyalty = imgLoyalty;
        this.imgOffers = imgOffers;
        this.linearDetail = linearDetail;
        this.txtAddress = txtAddress;
        this.txtAddressResume = txtAddressResume;
        this.txtCategory = txtCategory;
        this.txtCreditCardEnable = txtCreditCardEnable;
        this.txtDiscount = txtDiscount;
        this.txtEstablishment = txtEstablishment;
        this.txtLoyalty = txtLoyalty;
        this.txtMoneyDetail = txtMoneyDetail;
        this.txtOffers = txtOffers;
        this.txtWynksQtd = txtWynksQtd;
    }

    /**
     * Narrows the ViewBinding return type from View to RelativeLayout, which matches the cast done
     * in bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. Without a parent the inflater builds no layout
     * parameters for the root, so whoever adds the view somewhere else must size it.
     */
    @NonNull
    public static LayoutItemEstablishmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemEstablishmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, so the inflater returns the layout's own root instead of parent.
        // parent is still used to build layout parameters that fit it, and attaching is done in
        // the next step.
        View root = inflater.inflate(R.layout.layout_item_establishment, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so a freshly inflated tree goes through the same id checks
        // as a tree the caller supplies.
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order inside the labeled block. The first lookup
     * that returns null breaks out with id still holding that view's id, and the code after the
     * block reports it. A complete pass returns from inside the block, so the throw is reached
     * only when a view is missing.
     */
    @NonNull
    public static LayoutItemEstablishmentBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is assigned before every search, so its value
        // at a break names the missing view.
        int id;
        // Example: if txtAddress is absent, the first eight lookups succeed, id is set to
        // R.id.txtAddress, that lookup returns null, and the break skips the constructor. If
        // txtCategory and txtOffers were both absent, only txtCategory would be named, because it
        // is checked first.
        missingId: {
            id = R.id.boxOnEstablishmentListInf;
            LinearLayout boxOnEstablishmentListInf = ViewBindings.findChildViewById(rootView, id);
            if (boxOnEstablishmentListInf == null) {
                break missingId;
            }
            id = R.id.establishmentDetail;
            LinearLayout establishmentDetail = ViewBindings.findChildViewById(rootView, id);
            if (establishmentDetail == null) {
                break missingId;
            }
            id = R.id.imgCreditCardEnable;
            ImageView imgCreditCardEnable = ViewBindings.findChildViewById(rootView, id);
            if (imgCreditCardEnable == null) {
                break missingId;
            }
            id = R.id.imgEstablishment;
            CircleImage imgEstablishment = ViewBindings.findChildViewById(rootView, id);
            if (imgEstablishment == null) {
                break missingId;
            }
            id = R.id.imgInf;
            ImageView imgInf = ViewBindings.findChildViewById(rootView, id);
            if (imgInf == null) {
                break missingId;
            }
            id = R.id.imgLoyalty;
            ImageView imgLoyalty = ViewBindings.findChildViewById(rootView, id);
            if (imgLoyalty == null) {
                break missingId;
            }
            id = R.id.imgOffers;
            ImageView imgOffers = ViewBindings.findChildViewById(rootView, id);
            if (imgOffers == null) {
                break missingId;
            }
            id = R.id.linearDetail;
            LinearLayout linearDetail = ViewBindings.findChildViewById(rootView, id);
            if (linearDetail == null) {
                break missingId;
            }
            id = R.id.txtAddress;
            TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtAddress == null) {
                break missingId;
            }
            id = R.id.txtAddressResume;
            TextView txtAddressResume = ViewBindings.findChildViewById(rootView, id);
            if (txtAddressResume == null) {
                break missingId;
            }
            id = R.id.txtCategory;
            TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
            if (txtCategory == null) {
                break missingId;
            }
            id = R.id.txtCreditCardEnable;
            TextView txtCreditCardEnable = ViewBindings.findChildViewById(rootView, id);
            if (txtCreditCardEnable == null) {
                break missingId;
            }
            id = R.id.txtDiscount;
            TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
            if (txtDiscount == null) {
                break missingId;
            }
            id = R.id.txtEstablishment;
            TextView txtEstablishment = ViewBindings.findChildViewById(rootView, id);
            if (txtEstablishment == null) {
                break missingId;
            }
            id = R.id.txtLoyalty;
            TextView txtLoyalty = ViewBindings.findChildViewById(rootView, id);
            if (txtLoyalty == null) {
                break missingId;
            }
            id = R.id.txtMoneyDetail;
            TextView txtMoneyDetail = ViewBindings.findChildViewById(rootView, id);
            if (txtMoneyDetail == null) {
                break missingId;
            }
            id = R.id.txtOffers;
            TextView txtOffers = ViewBindings.findChildViewById(rootView, id);
            if (txtOffers == null) {
                break missingId;
            }
            id = R.id.txtWynksQtd;
            TextView txtWynksQtd = ViewBindings.findChildViewById(rootView, id);
            if (txtWynksQtd == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout. Any other root type fails
            // here with a ClassCastException, but only after every child lookup has passed.
            return new LayoutItemEstablishmentBinding((RelativeLayout) rootView,
                    boxOnEstablishmentListInf, establishmentDetail, imgCreditCardEnable,
                    imgEstablishment, imgInf, imgLoyalty, imgOffers, linearDetail, txtAddress,
                    txtAddressResume, txtCategory, txtCreditCardEnable, txtDiscount,
                    txtEstablishment, txtLoyalty, txtMoneyDetail, txtOffers, txtWynksQtd);
        }
        // Resolves the int id to its full resource name, for example
        // "com.sybevo.wynk:id/txtAddress", so the exception message shows which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout without a required id fails here, when bind runs, instead of later when a field
        // is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
