/*
 * Classifies a card number with CardType.forCardNumber and reads three things from the result: its
 * band description, its check of the number, and its front image, which Picasso loads
 * asynchronously into the given ImageView.
 */
package com.sybevo.wynk.views.util;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class CreditCardUtils {
    // get the card type
    public static String getCardType(String number) {
        return CardType.forCardNumber(number).getBandDescription();
    }

    // validate the card number
    public static boolean isValid(String number) {
        return CardType.forCardNumber(number).validate(number);
    }

    public static void getImageCard(String number, ImageView image) {
       Picasso.get().load(CardType.forCardNumber(number).getFrontResource()).into(image);
    }
}
