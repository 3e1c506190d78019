/*
 * Describes one event session with plain fields, getters and setters, and adds a selection flag
 * for the caller to toggle. The session date appears three ways, as the raw text, the formatted
 * text and a Date, and they are set independently, so nothing here keeps them consistent.
 */
package com.sybevo.wynk.model;

import java.util.Date;

public class EventSessionModel {
    /**
     * The int ids default to 0, so an unset id cannot be told apart from a real id of 0.
     */
    private int eventId;
    private String localEvento;

    private String dataEvento;
    private String dataEventoFormatada;
    private String horarioSessao;
    private int id;
    private int statusSessao;
    private int tickets;
    private int localId;
    /**
     * The selection flag starts false and is changed only through setSelected.
     */
    private boolean isSelected = false;
    /**
     * The Date is stored and returned by reference, so changing the returned object changes this
     * session.
     */
    private Date date;

    public String getDataEvento() {
        return dataEvento;
    }

    public String getDataEventoFormatada() {
        return dataEventoFormatada;
    }

    public Date getDate() {
        return date;
    }

    public int getEventId() {
        return eventId;
    }

    public String getHorarioSessao() {
        return horarioSessao;
    }

    public int getId() {
        return id;
    }

    public String getLocalEvento() {
        return localEvento;
    }

    public int getLocalId() {
        return localId;
    }

    public int getStatusSessao() {
        return statusSessao;
    }

    public int getTickets() {
        return tickets;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDataEvento(String dataEvento) {
        this.dataEvento = dataEvento;
    }

    public void setDataEventoFormatada(String dataEventoFormatada) {
        this.dataEventoFormatada = dataEventoFormatada;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setHorarioSessao(String horarioSessao) {
        this.horarioSessao = horarioSessao;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocalEvento(String localEvento) {
        this.localEvento = localEvento;
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    /**
     * The setter parameter is named selected while the field is isSelected, and the getter is
     * isSelected.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStatusSessao(int statusSessao) {
        this.statusSessao = statusSessao;
    }

    public void setTickets(int tickets) {
        this.tickets = tickets;
    }
}
