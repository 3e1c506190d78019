package com.sybevo.wynk.eventbus;

import com.sybevo.wynk.model.FilterExtractModel;

import lombok.Setter;

public class RefreshFilterExtractEvent {

    /**
     * Only a setter is generated; the getter below is written by hand.
     */
    @Setter
    private FilterExtractModel model;

    public RefreshFilterExtractEvent(FilterExtractModel model){
        this.model = model;
    }

    // Hands out a copy so receivers can't alter the event's filter
    public FilterExtractModel getModel() {
        return model.clone();
    }
}
