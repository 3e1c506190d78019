/*
 * Holds one participant record as plain mutable fields with getters and setters, and has no
 * behaviour of its own. Two constructors fill it differently: the no-argument one leaves every
 * object field null and myUse false, and the nine-argument one sets only the fields grouped at the
 * top. The fields in the second group, from id through deleteDate, are never set by either
 * constructor and can only be filled through their setters. Nothing validates, formats or links
 * fields to each other, so any consistency between them is up to the caller.
 */
package com.sybevo.wynk.model;

import java.util.Date;

public class EventParticipantModel {
    /**
     * Neither constructor sets whatsapp, so it stays null until setWhatsapp is called.
     */
    private String whatsapp;
    private String name;
    private String doc;
    /**
     * The birthday is kept as a String and is never parsed or format-checked here.
     */
    private String birthday;
    private String contact;
    private String email;
    private String personResponsible;
    /**
     * Because myUse is a primitive it can never be null and defaults to false, unlike the Integer
     * fields around it.
     */
    private boolean myUse;
    private Integer relationship;
    private Integer ticketTypeId;

    /**
     * The fields from here down are never set by a constructor and start as null.
     */
    private Integer id;
    private String id_hash;
    private Integer subscriptionId;
    private Long    accountId;
    /**
     * Date is mutable and the getter returns this same reference, so a caller who changes the
     * returned Date also changes this object's value.
     */
    private Date    registerDate;
    private Integer status;
    private String  statusText;
    private Ticket  ticket;
    private String  imageUrl;
    private Date checkinDate;
    private Integer checkinMode;
    /**
     * idade is stored exactly as given, and nothing derives it from birthday, so the two can
     * disagree.
     */
    private Integer idade;
    private Date deleteDate;

    /**
     * Leaves every reference field null and myUse false, so callers must fill the fields through
     * setters.
     */
    public EventParticipantModel() {
    }

    /**
     * Sets the nine given fields only; whatsapp and everything from id onward remain null.
     */
    public EventParticipantModel(String name,
                                 String doc,
                                 String birthday,
                                 String contact,
                                 String email,
                                 String personResponsible,
                                 boolean myUse,
                                 Integer relationship,
                                 Integer ticketTypeId) {
        this.name = name;
        this.doc = doc;
        this.birthday = birthday;
        this.contact = contact;
        this.email = email;
        this.personResponsible = personResponsible;
        this.myUse = myUse;
        this.relationship = relationship;
        this.ticketTypeId = ticketTypeId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public String getBirthday() {
        return birthday;
    }

    public Date getCheckinDate() {
        return checkinDate;
    }

    public Integer getCheckinMode() {
        return checkinMode;
    }

    public String getContact() {
        return contact;
    }

    public Date getDeleteDate() {
        return deleteDate;
    }

    public String getDoc() {
        return doc;
    }

    public String getEmail() {
        return email;
    }

    public Integer getId() {
        return id;
    }

    public String getId_hash() {
        return id_hash;
    }

    public Integer getIdade() {
        return idade;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getPersonResponsible() {
        return personResponsible;
    }

    public Date getRegisterDate() {
        return registerDate;
    }

    public Integer getRelationship() {
        return relationship;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public Integer getSubscriptionId() {
        return subscriptionId;
    }

    public Ticket getTicket() {
        return ticket;
    }

    public Integer getTicketTypeId() {
        return ticketTypeId;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    /**
     * Uses the boolean is-prefix getter form, so there is no getMyUse.
     */
    public boolean isMyUse() {
        return myUse;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCheckinDate(Date checkinDate) {
        this.checkinDate = checkinDate;
    }

    public void setCheckinMode(Integer checkinMode) {
        this.checkinMode = checkinMode;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setDeleteDate(Date deleteDate) {
        this.deleteDate = deleteDate;
    }

    public void setDoc(String doc) {
        this.doc = doc;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setId_hash(String id_hash) {
        this.id_hash = id_hash;
    }

    public void setIdade(Integer idade) {
        this.idade = idade;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMyUse(boolean myUse) {
        this.myUse = myUse;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPersonResponsible(String personResponsible) {
        this.personResponsible = personResponsible;
    }

    public void setRegisterDate(Date registerDate) {
        this.registerDate = registerDate;
    }

    public void setRelationship(Integer relationship) {
        this.relationship = relationship;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setSubscriptionId(Integer subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setTicket(Ticket ticket) {
        this.ticket = ticket;
    }

    public void setTicketTypeId(Integer ticketTypeId) {
        this.ticketTypeId = ticketTypeId;
    }

    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }
}
