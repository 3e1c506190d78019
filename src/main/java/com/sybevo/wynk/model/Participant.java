/*
 * Holds one participant's identity, prices and status. status and isUser are final and fixed by
 * the constructor, and price, tax, idade, name and type have no setters, so only doc, id and
 * personResponsible can change after construction.
 */
package com.sybevo.wynk.model;

public class Participant {

    /**
     * status keeps the Integer wrapper, so getStatus can return null.
     */
    private final Integer status;
    private final boolean isUser;
    private double price;
    private double tax;
    private int idade;
    private String name;
    private String type;
    private int id;
    private String doc;
    private String personResponsible;

    /**
     * idade arrives as an Integer; null is stored as 0 to fit the primitive field, so a missing
     * value and a real 0 look the same afterwards.
     */
    public Participant(int id, String name, String type, double price, double tax, Integer idade, String doc, String personResponsible, boolean isUser, Integer status) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.price = price;
        this.tax = tax;
        this.idade = (idade == null) ? 0 : idade;
        this.doc = doc;
        this.isUser = isUser;
        this.personResponsible = personResponsible;
        this.status = status;
    }

    public String getDoc() {
        return doc;
    }

    public int getId() {
        return id;
    }

    public int getIdade() {
        return idade;
    }

    public String getName() {
        return name;
    }

    public String getPersonResponsible() {
        return personResponsible;
    }

    public double getPrice() {
        return price;
    }

    public Integer getStatus() {
        return status;
    }

    public double getTax() {
        return tax;
    }

    public String getType() {
        return type;
    }

    public boolean isUser() {
        return isUser;
    }

    public void setDoc(String doc) {
        this.doc = doc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPersonResponsible(String personResponsible) {
        this.personResponsible = personResponsible;
    }
}
