/*
 * One help entry: an id, a title, a description and a feedback type from HelpFeedbackTypeEnum. The
 * constructor sets all four and there are only getters, so no method here changes an entry after
 * it is built.
 */
package com.sybevo.wynk.model;

import com.sybevo.wynk.enums.HelpFeedbackTypeEnum;

public class HelpModel {
    private String description;
    private Integer id;
    private String title;
    private HelpFeedbackTypeEnum type;

    public HelpModel(Integer id, String title, String description, HelpFeedbackTypeEnum type) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public HelpFeedbackTypeEnum getType() {
        return type;
    }
}
