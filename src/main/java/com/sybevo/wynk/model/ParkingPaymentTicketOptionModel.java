/*
 * Wraps the payment options returned for a ticket together with a currency string, and turns that
 * string into a BigDecimal price. getCurrency substitutes "R$0,00" when the stored value is blank,
 * getPrice strips the mask from that result, and getPriceFormatted passes the price to
 * Numbers.formatPT_BR. getOptions hands out the options sorted by numeric type.
 */
package com.sybevo.wynk.model;

import com.sybevo.wynk.utils.Numbers;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ParkingPaymentTicketOptionModel{

    private String accredited;
    private String currency;
    private ParkingPaymentOptionModel[] options;

    public String getCurrency() {
        // StringUtils.isNotBlank treats null, empty and whitespace-only strings as blank, so all
        // three fall back to the default.
        return StringUtils.isNotBlank(currency) ? currency : "R$0,00";
    }

    public BigDecimal getPrice() {
        // Removes R, $, comma, dot and non-breaking space, trims, and reads the remaining digits
        // as cents. Example: "R$ 12,50" becomes "1250", giving 12.50; "R$1.234,56" gives 1234.56;
        // the default gives 0.00. A space between digits or any other leftover character makes
        // Long.valueOf throw NumberFormatException.
        String priceWitoutMask = getCurrency().replaceAll("[R$,.\u00a0]", "").trim();
        long value = Long.valueOf(priceWitoutMask);
        return BigDecimal.valueOf(value, 2);
    }

    public String getPriceFormatted() {
        return Numbers.formatPT_BR(getPrice());
    }

    public ParkingPaymentOptionModel[] getOptions() {

        // Arrays.asList is backed by this.options, so the sort reorders the stored array itself;
        // the returned array is a separate copy. A null or empty array is returned unchanged.
        ParkingPaymentOptionModel[] result = this.options;
        if(result!=null && result.length > 0) {
            List<ParkingPaymentOptionModel> options = Arrays.asList(result);
            Collections.sort(options, new Comparator<ParkingPaymentOptionModel>() {
                @Override
                public int compare(ParkingPaymentOptionModel m1, ParkingPaymentOptionModel m2) {
                    // Each type must parse as an integer, else NumberFormatException; example
                    // types "11", "4", "9", "7" sort to 4, 7, 9, 11.
                    int value1 = Integer.valueOf(m1.getType());
                    int value2 = Integer.valueOf(m2.getType());
                    return value1 - value2;
                }
            });
            result = options.toArray(new ParkingPaymentOptionModel[options.size()]);
        }

        return result;
    }

    public String getAccredited() {
        return accredited;
    }

    public void setAccredited(String accredited) {
        this.accredited = accredited;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setOptions(ParkingPaymentOptionModel[] options) {
        this.options = options;
    }
}
