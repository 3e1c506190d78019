/*
 * Shows a WynkPaymentCard view with a confirm button in a full-width dialog with a transparent
 * background. Each setter caches its value in a field and also forwards it to the view or button
 * when that exists. The remaining methods pass calls straight to the card view, such as the
 * installment calculation, the selected card and the card list. The value, partner, model and
 * listener getters return the cached fields rather than reading the view.
 */
package com.sybevo.wynk.views.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.WynkPaymentCard;
import com.sybevo.wynk.model.AccreditedPaymentConfirmModel;
import com.sybevo.wynk.model.CreditCardModel;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.model.PaymentInstallmentModel;

public class PaymentCardDialog extends Dialog {
    private WynkPaymentCard wynkPaymentCard;
    private View buttonConfirm;
    private String value;
    private PartnerModel partnerModel;
    private AccreditedPaymentConfirmModel accreditedPaymentConfirmModel;
    private OnConfirmClickListener onConfirmClickListener;

    /**
     * The view lookups run before any setter can be called, so the null checks in the setters pass
     * once construction is done.
     */
    public PaymentCardDialog(@NonNull Context context) {
        super(context);

        setContentView(R.layout.dialog_payment_card);
        wynkPaymentCard = findViewById(R.id.wynk_payment_card_dialog_payment_card);
        buttonConfirm = findViewById(R.id.button_payment_card_confirm);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent window background leaves only the layout's own drawing visible around
        // the card.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        if (value != null) {
            wynkPaymentCard.setValue(value);
        }
        if (partnerModel != null) {
            wynkPaymentCard.setPartnerModel(partnerModel);
        }

        if (accreditedPaymentConfirmModel != null) {
            wynkPaymentCard.setAccreditedPaymentModel(accreditedPaymentConfirmModel);
        }

        if (onConfirmClickListener != null) {
            buttonConfirm.setOnClickListener(onConfirmClickListener);
        }
    }

    /**
     * Forwards to the card view and keeps a copy, which getValue returns without reading the view.
     */
    public void setValue(String value) {
        if (wynkPaymentCard != null) {
            wynkPaymentCard.setValue(value);
        }
        this.value = value;
    }

    public void setPartnerModel(PartnerModel partnerModel) {
        if (wynkPaymentCard != null) {
            wynkPaymentCard.setPartnerModel(partnerModel);
        }
        this.partnerModel = partnerModel;
    }

    public void setAccreditedPaymentConfirmModel(AccreditedPaymentConfirmModel accreditedPaymentConfirmModel) {
        if (wynkPaymentCard != null) {
            wynkPaymentCard.setAccreditedPaymentModel(accreditedPaymentConfirmModel);
        }
        this.accreditedPaymentConfirmModel = accreditedPaymentConfirmModel;
    }

    /**
     * A listener set after construction is attached to the confirm button right away.
     */
    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        if (buttonConfirm != null) {
            buttonConfirm.setOnClickListener(onConfirmClickListener);
        }
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public void calcInstallment() {
        wynkPaymentCard.calcInstallment();
    }

    public CreditCardModel getCreditCardModel() {
        return wynkPaymentCard.getCreditCardModel();
    }

    public boolean isCreditCardModelNotSelected() {
        return wynkPaymentCard.isCreditCardModelNotSelected();
    }

    public void showCreditCardAddView() {
        wynkPaymentCard.showCreditCardAddView();
    }

    public boolean isPaymentInstallmentEnable() {
        return wynkPaymentCard.isPaymentInstallmentEnable();
    }

    public PaymentInstallmentModel getPaymentInstallmentModel() {
        return wynkPaymentCard.getPaymentInstallmentModel();
    }

    public void openList() {
        wynkPaymentCard.openList();
    }

    /**
     * Unlike getValue, this reads the formatted value from the card view.
     */
    public String getValueFormat() {
        return wynkPaymentCard.getValueFormat();
    }

    public String getValue() {
        return value;
    }

    public PartnerModel getPartnerModel() {
        return partnerModel;
    }

    public OnConfirmClickListener getOnConfirmClickListener() {
        return onConfirmClickListener;
    }

    public AccreditedPaymentConfirmModel getAccreditedPaymentConfirmModel() {
        return accreditedPaymentConfirmModel;
    }

    /**
     * Extends View.OnClickListener only so it can be passed directly to setOnClickListener on the
     * confirm button.
     */
    public interface OnConfirmClickListener extends View.OnClickListener {}
}
