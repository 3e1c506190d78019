/*
 * Reports a success flag with a list of AccountStatementEntryModel, both read-only; the
 * no-argument constructor leaves both null.
 */
package com.sybevo.wynk.eventbus;

import com.sybevo.wynk.model.AccountStatementEntryModel;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;

@NoArgsConstructor
public class RefreshStatementEvent {

    @Getter
    private Boolean sucess;

    @Getter
    private List<AccountStatementEntryModel> models;

    /**
     * Stores the list reference as given, so later changes to that list show through getModels.
     */
    public RefreshStatementEvent(Boolean sucess, List<AccountStatementEntryModel> models) {
        this.sucess = sucess;
        this.models = models;
    }
}
