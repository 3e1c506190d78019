/*
 * Models one event subscription: its ids, display text about the event, session and venue, a
 * status, a validity flag and the list of participant records under it. Objects start either empty
 * or with their four ids, and every other field comes in through setters. The class does no checks
 * or calculations.
 */
package com.sybevo.wynk.model;

import java.util.List;

public class EventSubscriptionModel {

    /**
     * The ids are Integer objects, so each may be null when the no-argument constructor is used.
     */
    private Integer id;
    private Integer eventId;
    private Integer localId;
    private Integer sessionId;
    /**
     * status is a primitive int and defaults to 0, unlike the Integer status in
     * EventParticipantModel.
     */
    private int status;
    private String statusText;
    private String nomeEvento;
    private String dataSessao;
    private String nomeLocal;
    private String descEvento;
    private String dataEventoFormatada;
    private String horarioSessao;
    private String actionButtonText;
    /**
     * participants is null until setParticipants is called, and the setter keeps the caller's list
     * rather than a copy.
     */
    private List<EventParticipantModel> participants;
    /**
     * isValid is a Boolean object, so it starts null and can be null, true or false; unboxing a
     * null result of getValid into a boolean throws NullPointerException.
     */
    private Boolean isValid;

    /**
     * Leaves every reference field null and status 0.
     */
    public EventSubscriptionModel() {
    }

    /**
     * Sets only the four ids and leaves the text fields, participants and isValid null.
     */
    public EventSubscriptionModel(Integer id, Integer eventId, Integer localId, Integer sessionId) {
        this.id = id;
        this.eventId = eventId;
        this.localId = localId;
        this.sessionId = sessionId;
    }

    public String getActionButtonText() {
        return actionButtonText;
    }

    public String getDataEventoFormatada() {
        return dataEventoFormatada;
    }

    public String getDataSessao() {
        return dataSessao;
    }

    public String getDescEvento() {
        return descEvento;
    }

    public Integer getEventId() {
        return eventId;
    }

    public String getHorarioSessao() {
        return horarioSessao;
    }

    public Integer getId() {
        return id;
    }

    public Integer getLocalId() {
        return localId;
    }

    public String getNomeEvento() {
        return nomeEvento;
    }

    public String getNomeLocal() {
        return nomeLocal;
    }

    public List<EventParticipantModel> getParticipants() {
        return participants;
    }

    public Integer getSessionId() {
        return sessionId;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public Boolean getValid() {
        return isValid;
    }

    public void setActionButtonText(String actionButtonText) {
        this.actionButtonText = actionButtonText;
    }

    public void setDataEventoFormatada(String dataEventoFormatada) {
        this.dataEventoFormatada = dataEventoFormatada;
    }

    public void setDataSessao(String dataSessao) {
        this.dataSessao = dataSessao;
    }

    public void setDescEvento(String descEvento) {
        this.descEvento = descEvento;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    public void setHorarioSessao(String horarioSessao) {
        this.horarioSessao = horarioSessao;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLocalId(Integer localId) {
        this.localId = localId;
    }

    public void setNomeEvento(String nomeEvento) {
        this.nomeEvento = nomeEvento;
    }

    public void setNomeLocal(String nomeLocal) {
        this.nomeLocal = nomeLocal;
    }

    public void setParticipants(List<EventParticipantModel> participants) {
        this.participants = participants;
    }

    public void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    /**
     * The getter and setter drop the is-prefix of the field name, giving getValid and setValid.
     */
    public void setValid(Boolean valid) {
        isValid = valid;
    }
}
