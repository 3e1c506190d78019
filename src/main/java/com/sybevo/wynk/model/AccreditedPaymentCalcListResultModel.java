/*
 * Result of a payment calculation: credit-card and first-calc flags, a currency string and an
 * array of payment options. getOptionsAvailable and getOptionsSelected split that array by each
 * option's used flag into two new lists in array order. Together the two lists hold every option
 * exactly once.
 */
package com.sybevo.wynk.model;

import java.util.ArrayList;
import java.util.List;

public class AccreditedPaymentCalcListResultModel {
    private Boolean isCreditCard;
    private Boolean isFirstCalc;
    private String currency;
    /**
     * getOptions returns this same array, and both filtering methods read it. Changing an option's
     * used flag therefore moves it between the two lists on the next call.
     */
    private AccreditedPaymentOptionModel[] options;

    /**
     * Options not yet used, in array order, as a new list on each call. options must be non-null;
     * an option whose isUsed is null counts as not used.
     */
    public List<AccreditedPaymentOptionModel> getOptionsAvailable() {
        List<AccreditedPaymentOptionModel> available = new ArrayList<>();
        for (AccreditedPaymentOptionModel option : options) {
            if (!Boolean.TRUE.equals(option.getUsed())) {
                available.add(option);
            }
        }
        return available;
    }

    /**
     * Options whose used flag is Boolean.TRUE, in array order, returned in a new list. For
     * {A(used=true), B(used=null), C(used=false)} it returns [A], and getOptionsAvailable returns
     * [B, C]. A null array or a null element throws NullPointerException.
     */
    public List<AccreditedPaymentOptionModel> getOptionsSelected() {
        List<AccreditedPaymentOptionModel> selected = new ArrayList<>();
        for (AccreditedPaymentOptionModel option : options) {
            if (Boolean.TRUE.equals(option.getUsed())) {
                selected.add(option);
            }
        }
        return selected;
    }

    public Boolean getCreditCard() {
        return isCreditCard;
    }

    public String getCurrency() {
        return currency;
    }

    public Boolean getFirstCalc() {
        return isFirstCalc;
    }

    public AccreditedPaymentOptionModel[] getOptions() {
        return options;
    }

    public void setCreditCard(Boolean creditCard) {
        isCreditCard = creditCard;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFirstCalc(Boolean firstCalc) {
        isFirstCalc = firstCalc;
    }

    public void setOptions(AccreditedPaymentOptionModel[] options) {
        this.options = options;
    }
}
