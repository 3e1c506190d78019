/*
 * Gives notification states the codes 1 to 4, kept private and read only through getStatus.
 */
package com.sybevo.wynk.enums;

public enum NotificationStatusEnum {

    CREATE(1),
    PENDENT(2),
    READ(3),
    OPEN(4);

    private Integer status;

    NotificationStatusEnum(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }

}
