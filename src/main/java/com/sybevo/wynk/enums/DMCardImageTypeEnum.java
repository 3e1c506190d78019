/*
 * Numbers the kinds of card image, from document front 1 to signature 4.
 */
package com.sybevo.wynk.enums;

public enum  DMCardImageTypeEnum {

    DOCUMENT_FRONT(1),
    DOCUMENT_BACK(2),
    FACE(3),
    SIGNATURE(4);

    public int type;

    DMCardImageTypeEnum(int type) {
        this.type = type;
    }
}
