package com.sybevo.wynk.views.util;

import com.sybevo.wynk.R;

import java.util.regex.Pattern;

/**
 * Card brands, told apart by the leading digits of the card number. Elo and Hipercard come before
 * Visa and Mastercard because some of their prefixes fall inside those ranges.
 */
public enum CardType {

    ELO("^(401178|401179|431274|438935|451416|457393|457631|457632|504175|506699|5067|509|627780|636297|636368|650|6516|6550)", "ELO", R.drawable.elo_card_flag),
    HIPERCARD("^(606282|3841)", "HIPERCARD", R.drawable.hipercard_card_flag),
    AMEX("^3[47]", "AMEX", R.drawable.amex_card_flag),
    DINERS("^3(0[0-5]|[68])", "DINERS", R.drawable.diners_card_flag),
    MASTERCARD("^(5[1-5]|2[2-7])", "MASTERCARD", R.drawable.mastercard_card_flag),
    VISA("^4", "VISA", R.drawable.visa_card_flag),
    UNKNOWN(null, "UNKNOWN", R.drawable.default_card_flag);

    private final Pattern pattern;
    private final String bandDescription;
    private final int frontResource;

    CardType(String regex, String bandDescription, int frontResource) {
        this.pattern = regex == null ? null : Pattern.compile(regex);
        this.bandDescription = bandDescription;
        this.frontResource = frontResource;
    }

    /**
     * Spaces and other separators are ignored, so a masked number such as "4111 1111" is read as
     * its digits. A number no brand matches gives UNKNOWN.
     */
    public static CardType forCardNumber(String number) {
        String digits = number == null ? "" : number.replaceAll("\\D", "");
        for (CardType type : values()) {
            if (type.pattern != null && type.pattern.matcher(digits).find()) {
                return type;
            }
        }
        return UNKNOWN;
    }

    /**
     * True when the number has 13 to 19 digits, belongs to this brand and passes the Luhn check.
     */
    public boolean validate(String number) {
        String digits = number == null ? "" : number.replaceAll("\\D", "");
        if (this == UNKNOWN || digits.length() < 13 || digits.length() > 19 || forCardNumber(digits) != this) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int digit = digits.charAt(i) - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    public String getBandDescription() {
        return bandDescription;
    }

    public int getFrontResource() {
        return frontResource;
    }
}
