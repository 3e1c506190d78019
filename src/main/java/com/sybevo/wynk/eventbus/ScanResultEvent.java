/*
 * Bundles two int codes, an android Intent, and origin and partner strings, all fixed by the
 * constructor and read through class-level Lombok getters.
 */
package com.sybevo.wynk.eventbus;

import android.content.Intent;

import lombok.Getter;

@Getter
public class ScanResultEvent {

    private int requestCode;
    private int resultCode;
    private Intent data;
    private String origin;
    private String partner;

    public ScanResultEvent(int requestCode, int resultCode, Intent data, String origin, String partner) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
        this.origin = origin;
        this.partner = partner;
    }

}
