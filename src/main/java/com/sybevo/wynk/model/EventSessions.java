/*
 * Groups one date string with the list of sessions on that date, and both are set in the
 * constructor.
 */
package com.sybevo.wynk.model;

import java.util.List;

public class EventSessions {

    private String date;
    private List<EventSessionModel> events;

    /**
     * Stores the given list reference, so changes the caller makes later are seen through
     * getEvents.
     */
    public EventSessions(String date, List<EventSessionModel> events) {
        this.date = date;
        this.events = events;
    }

    public String getDate() {
        return date;
    }

    public List<EventSessionModel> getEvents() {
        return events;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEvents(List<EventSessionModel> events) {
        this.events = events;
    }
}
