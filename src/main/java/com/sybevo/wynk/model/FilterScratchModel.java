/*
 * Holds campaign filter criteria and can copy itself: campaign ids, start and end date-times, a
 * label and a selected flag. clone builds a new instance through the setters instead of calling
 * Object.clone, so no CloneNotSupportedException can arise.
 */
package com.sybevo.wynk.model;

import java.util.List;

import org.joda.time.LocalDateTime;

public class FilterScratchModel implements Cloneable{

    private List<String> campaignIds;

    private LocalDateTime finish;

    private LocalDateTime init;

    private String label;

    private boolean selected;

    @Override
    public FilterScratchModel clone() {

        final FilterScratchModel filterClone = new FilterScratchModel();

        // campaignIds is copied by reference, so the original and the clone share one list and a
        // change made through either is seen by both. The immutable Joda dates and the String
        // label can be shared without that effect. A new field must be added to this sequence too.
        filterClone.setCampaignIds(getCampaignIds());
        filterClone.setLabel(getLabel());
        filterClone.setFinish(getFinish());
        filterClone.setInit(getInit());
        filterClone.setSelected(isSelected());

        return filterClone;
    }

    public List<String> getCampaignIds () {
        return campaignIds;
    }

    public LocalDateTime getFinish () {
        return finish;
    }

    public LocalDateTime getInit () {
        return init;
    }

    public String getLabel () {
        return label;
    }

    public boolean isSelected () {
        return selected;
    }

    public void setCampaignIds (final List<String> campaignIds) {
        this.campaignIds = campaignIds;
    }

    public void setFinish (final LocalDateTime finish) {
        this.finish = finish;
    }

    public void setInit (final LocalDateTime init) {
        this.init = init;
    }

    public void setLabel (final String label) {
        this.label = label;
    }

    public void setSelected (final boolean selected) {
        this.selected = selected;
    }
}
