/*
 * Codes a request as help 1, feedback 2, or both 3.
 */
package com.sybevo.wynk.enums;

public enum HelpFeedbackTypeEnum {

    HELP(1),
    FEEDBACK(2),
    HELP_FEEDBACK(3);

    public int type;
    
    HelpFeedbackTypeEnum(int i) {
        type = i;
    }

}
