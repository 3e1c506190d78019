/*
 * Callback that receives an EventSessionDatesModel together with one of its Hour entries.
 */
package com.sybevo.wynk.model;

public interface OnEventClickedListener {
    void onClick(EventSessionDatesModel parent, EventSessionDatesModel.Hour item);
}
