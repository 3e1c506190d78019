/*
 * Assigns boxed Integer codes to app events. The lifecycle and interaction codes run from 1 to 14
 * in declaration order, while ERROR sits apart at 99.
 */
package com.sybevo.wynk.enums;

public enum EventCodeEnum {

    OPEN(1),
    CLOSE(2),
    BACK(3),
    CLICK(4),
    CLICK_ROUTE(5),
    NAVIGATION(6),
    IMPRESSION(7),
    LOAD(8),
    DISMISSED(9),
    REQUEST(10),
    RESUME(11),
    DESTROY(12),
    STOP(13),
    PAUSE(14),
    ERROR(99);

    public Integer event;

    EventCodeEnum(Integer event) {
        this.event = event;
    }

    public Integer getEvent() {
        return event;
    }
}
