/*
 * Holds a rating choice tied to a source: the constructor fixes sourceType and sourceTypeId, which
 * have no setters, and option is set afterwards.
 */
package com.sybevo.wynk.model;

public class AppRateModel {
    /**
     * option stays null until setOption is called.
     */
    private Integer option;
    private Integer sourceType;
    private Integer sourceTypeId;

    public AppRateModel(Integer sourceType, Integer sourceTypeId) {
        this.sourceType = sourceType;
        this.sourceTypeId = sourceTypeId;
    }

    public Integer getOption() {
        return option;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public Integer getSourceTypeId() {
        return sourceTypeId;
    }

    public void setOption(Integer option) {
        this.option = option;
    }
}
