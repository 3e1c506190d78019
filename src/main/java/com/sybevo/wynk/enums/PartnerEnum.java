/*
 * Maps partners to integer ids. The ids are neither sequential nor in declaration order: LOTERIA
 * is 4 and ESFERA is 19.
 */
package com.sybevo.wynk.enums;

public enum PartnerEnum {

    SMILES(1),
    AZUL(3),
    LIVELO(5),
    UBER(6),
    KINOPLEX(7),
    RECARGA_CELULAR(8),
    LOTERIA(4),
    ESFERA(19);

    public int type;
    
    PartnerEnum(int type) {
        this.type = type;
    }

}
