/*
 * Bundles the sessions of one day with the day, month and year as ints and a day-level status. The
 * constructor sets all five fields, and setters can replace each one later.
 */
package com.sybevo.wynk.model;

import java.util.List;

public class EventSessionsDayModel {

    /**
     * The day, month and year are stored as given, with no range check, so a value such as a 13th
     * month is accepted.
     */
    private int day;
    private int month;
    private int year;
    /**
     * The day's status is held apart from each session's own statusSessao, and nothing here
     * derives one from the others.
     */
    private int statusSessao;
    private List<EventSessionModel> listSessions;

    /**
     * The list is stored by reference and may be null, because the constructor does not check it.
     */
    public EventSessionsDayModel(int day, int month, int year, int statusSessao, List<EventSessionModel> listSessions) {
        this.day = day;
        this.month = month;
        this.year = year;
        this.statusSessao = statusSessao;
        this.listSessions = listSessions;
    }

    public int getDay() {
        return day;
    }

    public List<EventSessionModel> getListSessions() {
        return listSessions;
    }

    public int getMonth() {
        return month;
    }

    public int getStatusSessao() {
        return statusSessao;
    }

    public int getYear() {
        return year;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setListSessions(List<EventSessionModel> listSessions) {
        this.listSessions = listSessions;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setStatusSessao(int statusSessao) {
        this.statusSessao = statusSessao;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
