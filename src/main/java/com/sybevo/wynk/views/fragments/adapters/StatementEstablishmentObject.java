/*
 * Pairs a statement entry with a boxed selection flag, which StatementEstablishmentAdapter flips
 * on tap and reads to set a tile's transparency; the adapter unboxes the flag, so it must not be
 * null.
 */
package com.sybevo.wynk.views.fragments.adapters;

import com.sybevo.wynk.model.AccountStatementEntryModel;

public class StatementEstablishmentObject {


    private Boolean select;
    private AccountStatementEntryModel model;

    public StatementEstablishmentObject(Boolean select, AccountStatementEntryModel model) {
        this.select = select;
        this.model = model;
    }

    public AccountStatementEntryModel getModel() {
        return model;
    }

    public Boolean getSelect() {
        return select;
    }

    public void setModel(AccountStatementEntryModel model) {
        this.model = model;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }
}
