/*
 * Codes a discount as a barcode, 1, or a QR code, 2.
 */
package com.sybevo.wynk.enums;

public class DiscountType {

    public static Integer BARCODE = 1;
    public static Integer QRCODE = 2;

}
