/*
 * Pairs a ScratchCardModel with a mutable selection flag that ScratchCampaignAdapter flips on tap
 * and reads to choose the row background.
 */
package com.sybevo.wynk.views.fragments.adapters;

import com.sybevo.wynk.model.ScratchCardModel;

public class ScracthCampaignObject {

    /**
     * The flag must be non-null by the time the row is bound, because the adapter unboxes it
     * directly in its if checks.
     */
    private Boolean select;
    private ScratchCardModel model;

    public ScracthCampaignObject(Boolean isSelect, ScratchCardModel scratchCardModel){

        this.select = isSelect;
        this.model = scratchCardModel;
    }

    public ScratchCardModel getModel() {
        return model;
    }

    public Boolean getSelect() {
        return select;
    }

    public void setModel(ScratchCardModel model) {
        this.model = model;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }
}
