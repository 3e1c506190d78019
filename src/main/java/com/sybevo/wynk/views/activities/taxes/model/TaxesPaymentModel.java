/*
 * Holds one payment record as shown in the payments list: customer and payment ids, the vehicle's
 * placa and renavam, a description, an amount in currency, a numeric status with its text label,
 * and a registration timestamp. Every field has a plain getter and setter, and nothing is
 * validated or derived.
 */
package com.sybevo.wynk.views.activities.taxes.model;

import java.util.Date;

public class TaxesPaymentModel {

    /**
     * Numeric fields are boxed Integers and stay null until they are set.
     */
    Integer customer;
    Integer id;
    Integer imposto;
    Integer payment;
    Integer pedido;
    /**
     * ConsulPaymentAdapter treats status 1 as its own case when coloring the pay button, and it
     * shows status_desc as the button label.
     */
    Integer status;
    /**
     * Holds the amount as text; the adapter passes it through FormatUtil.maskValue for display.
     */
    String currency;
    String description;
    /**
     * The snake_case names id_hash and status_desc are kept as they are, so they match keys of the
     * same name when a mapper reads fields by name.
     */
    String id_hash;
    String placa;
    String renavam;
    String status_desc;
    /**
     * java.util.Date is mutable and the getter returns the stored instance, so a caller can change
     * this record's date.
     */
    Date register;

    public String getCurrency() {
        return currency;
    }

    public Integer getCustomer() {
        return customer;
    }

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public String getId_hash() {
        return id_hash;
    }

    public Integer getImposto() {
        return imposto;
    }

    public Integer getPayment() {
        return payment;
    }

    public Integer getPedido() {
        return pedido;
    }

    public String getPlaca() {
        return placa;
    }

    public Date getRegister() {
        return register;
    }

    public String getRenavam() {
        return renavam;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustomer(Integer customer) {
        this.customer = customer;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setId_hash(String id_hash) {
        this.id_hash = id_hash;
    }

    public void setImposto(Integer imposto) {
        this.imposto = imposto;
    }

    public void setPayment(Integer payment) {
        this.payment = payment;
    }

    public void setPedido(Integer pedido) {
        this.pedido = pedido;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public void setRegister(Date register) {
        this.register = register;
    }

    public void setRenavam(String renavam) {
        this.renavam = renavam;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }
}
