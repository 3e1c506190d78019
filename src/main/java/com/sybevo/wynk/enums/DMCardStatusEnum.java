/*
 * Lists card states as public integer codes 1 to 8, from available through pending shipping and
 * shipping to approved, not approved or canceled.
 */
package com.sybevo.wynk.enums;

public enum DMCardStatusEnum {
    
    CARD_AVAILABLE(1),
    CARD_PENDING_ANALYSIS(2),
    CARD_REQUEST_FIX_DATA(3),
    CARD_PENDING_SHIPPING(4),
    CARD_SHIPPING(5),
    CARD_APPROVED(6),
    CARD_NOT_APPROVED(7),
    CARD_CANCELED(8);

    public int type;

    DMCardStatusEnum(int type) {
        this.type = type;
    }
}
