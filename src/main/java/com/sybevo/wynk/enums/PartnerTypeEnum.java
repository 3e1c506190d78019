/*
 * Assigns integer type codes to partner kinds. The codes do not follow declaration order:
 * INDEFINIDO takes 0, and the _NEW variants use 16 and 17.
 */
package com.sybevo.wynk.enums;

public enum PartnerTypeEnum {

    AZUL(1),
    LIVELO(2),
    VOUCHER(4),
    KINOPLEX(4),
    PHONE_CREDIT(5),
    VOUCHER_PRODUCTS(6),
    DEAL_DISCOUNT_PRODUCTS(9),
    DEAL_DISCOUNT_PRODUCTS_NEW(17),
    PARKING(7),
    GIFT_CARDS(8),
    GIFT_CARDS_NEW(16),
    VALLEY_BUY(18),
    PURCHASE_WYNKS(10),
    LOTTERY(11),
    MAX_MILHAS(12),
    BUY_WYNK(13),
    BUY_WYNK_SELECT(14),
    INDEFINIDO(0),
    ESFERA(19);

    public int type;

    PartnerTypeEnum(int type) {
        this.type = type;
    }
}
