/*
 * Exposes a public isStatus flag, defaulting to false, and a public id, both set by the
 * constructor.
 */
package com.sybevo.wynk.eventbus;

public class RefreshSortition {

    public Boolean isStatus = false;
    public Integer id;

    public RefreshSortition( Boolean isStatus, Integer id ) {
        this.isStatus = isStatus;
        this.id = id;
    }


}
