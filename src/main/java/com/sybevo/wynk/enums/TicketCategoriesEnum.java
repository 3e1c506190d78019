/*
 * Pairs each ticket category with a display label and a drawable resource id from the app's R
 * class.
 */
package com.sybevo.wynk.enums;

import com.sybevo.wynk.R;

public enum  TicketCategoriesEnum {

    ONLINE("Ingressos Online", R.drawable.ic_online),
    LOCAL("Balcão", R.drawable.ic_store);

    public String desc;
    public int icon;

    TicketCategoriesEnum(String desc, int icon) {
        this.desc = desc;
        this.icon = icon;
    }
}
