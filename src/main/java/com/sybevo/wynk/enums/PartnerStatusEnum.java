/*
 * Codes partner visibility: available 1, invisible 2, disabled 3.
 */
package com.sybevo.wynk.enums;

public enum  PartnerStatusEnum {

    AVAIBLE(1),
    INVISIBLE(2),
    DISABLE(3);

    public int status;

    PartnerStatusEnum(int status) {
        this.status = status;
    }
}
