/*
 * Data for confirming a gift card: email, phone, message, the gift identifier and a CPF. Name has
 * a getter but no setter, and CPF has a setter but no getter, so name stays null unless filled
 * from outside and CPF is never read here.
 */
package com.sybevo.wynk.model;

public class GiftCardConfirmModel {
    private String cpf;
    private String email;
    private String idHashGift;
    private String message;
    private String name;
    private String phone;

    public String getEmail() {
        return email;
    }

    public String getIdHashGift() {
        return idHashGift;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIdHashGift(String idHashGift) {
        this.idHashGift = idHashGift;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
