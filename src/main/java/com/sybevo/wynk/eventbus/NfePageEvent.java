/*
 * Wraps a content string, set only by the all-args constructor and read through getContent.
 */
package com.sybevo.wynk.eventbus;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
public class NfePageEvent {
    private String content;

    public String getContent() {
        return content;
    }
}
