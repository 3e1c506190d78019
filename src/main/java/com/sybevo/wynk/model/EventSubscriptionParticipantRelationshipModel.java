/*
 * One relationship option, an int id and a name; the participant dialog lists the names in its
 * spinner and stores the id.
 */
package com.sybevo.wynk.model;

public class EventSubscriptionParticipantRelationshipModel {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
