/*
 * Holds one voucher number entry: two integer ids, the number text, a value, date-like values kept
 * as strings, a resume text, a partner message and two flags, all through plain accessors with no
 * checks.
 */
package com.sybevo.wynk.model;

public class VoucherNumeroModel {

    /**
     * disableCopy and isUsed are boxed Booleans, so each can be null as well as true or false;
     * Boolean.TRUE.equals treats null as false.
     */
    private Boolean disableCopy;
    /**
     * id and numeroId are separate Integers, and nothing here keeps them in sync.
     */
    private Integer id;
    private String numero;
    private Integer numeroId;
    private String partnerCustomDetailsMessage;
    private String resgateDate;
    private String resume;
    /**
     * The field is named isUsed, but its accessors are getUsed and setUsed, so tools that derive
     * property names from accessors see "used", while tools that read fields directly see
     * "isUsed".
     */
    private Boolean isUsed;
    private String validade;
    private String value;

    public Boolean getDisableCopy() {
        return disableCopy;
    }

    public Integer getId() {
        return id;
    }

    public String getNumero() {
        return numero;
    }

    public Integer getNumeroId() {
        return numeroId;
    }

    public String getPartnerCustomDetailsMessage() {
        return partnerCustomDetailsMessage;
    }

    public String getResgateDate() {
        return resgateDate;
    }

    public String getResume() {
        return resume;
    }

    public Boolean getUsed() {
        return isUsed;
    }

    public String getValidade() {
        return validade;
    }

    public String getValue() {
        return value;
    }

    public void setDisableCopy(Boolean disableCopy) {
        this.disableCopy = disableCopy;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public void setNumeroId(Integer numeroId) {
        this.numeroId = numeroId;
    }

    public void setPartnerCustomDetailsMessage(String partnerCustomDetailsMessage) {
        this.partnerCustomDetailsMessage = partnerCustomDetailsMessage;
    }

    public void setResgateDate(String resgateDate) {
        this.resgateDate = resgateDate;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public void setUsed(Boolean used) {
        isUsed = used;
    }

    public void setValidade(String validade) {
        this.validade = validade;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
