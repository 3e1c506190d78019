/*
 * Holds filter criteria and can copy itself: a list of ids, start and end date-times, a list of
 * integer types, a label and a selected flag. clone builds the copy through the setters instead of
 * calling Object.clone, so it never throws CloneNotSupportedException.
 */
package com.sybevo.wynk.model;

import java.util.List;

import org.joda.time.LocalDateTime;

public class FilterExtractModel implements Cloneable{

    private List<String> accreditedIds;

    private LocalDateTime finish;

    private LocalDateTime init;

    private String label;

    private boolean selected;

    private List<Integer> types;

    @Override
    public FilterExtractModel clone() {

        // Copies each field through its getter and setter. The accreditedIds and types lists are
        // passed by reference, so adding to the clone's list also changes the original's. Joda
        // LocalDateTime is immutable, so sharing init and finish carries no such effect. Any field
        // added to the class must also be copied here, or the clone leaves it at its default.
        final FilterExtractModel filterClone = new FilterExtractModel();

        filterClone.setAccreditedIds(getAccreditedIds());
        filterClone.setLabel(getLabel());
        filterClone.setFinish(getFinish());
        filterClone.setInit(getInit());
        filterClone.setTypes(getTypes());
        filterClone.setSelected(isSelected());

        return filterClone;
    }

    public List<String> getAccreditedIds () {
        return accreditedIds;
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

    public List<Integer> getTypes () {
        return types;
    }

    public boolean isSelected () {
        return selected;
    }

    public void setAccreditedIds (final List<String> accreditedIds) {
        this.accreditedIds = accreditedIds;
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

    public void setTypes (final List<Integer> types) {
        this.types = types;
    }
}
