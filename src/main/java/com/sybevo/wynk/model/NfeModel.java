/*
 * Holds one record of string fields and three Boolean flags, with a plain getter and setter for
 * each and no checks, conversion or logic between them. A setter stores exactly what it receives,
 * including null, and the matching getter returns it unchanged. Every field type here (String,
 * Boolean) is serializable, so whole instances can pass through Java object serialization.
 */
package com.sybevo.wynk.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field changes that value, and instances serialized before the change will not
 * deserialize.
 */
public class NfeModel implements Serializable {

    private String ano;
    private String cnpj;
    private String cpf;
    private String data;
    private String descrProcessing;
    private String id;
    private String image;
    /**
     * imageByte is a String, not a byte array, and this class does no encoding or decoding of its
     * own.
     */
    private String imageByte;
    private String inscricao;
    private String manualDate;
    private String mes;
    private String messageForLimit;
    private String numero;
    private String razaoSocial;
    private String serie;
    private String urlHelpSellerCode;
    private String valor;

    /**
     * The three flags are Boolean wrappers, so they start as null rather than false; unboxing an
     * unset flag into a boolean throws NullPointerException.
     */
    private Boolean isRequestImageNF;
    private Boolean isShowValueConfirm;
    private Boolean showSellerCode;

    public String getAno() {
        return ano;
    }

    public String getCnpj() {
        return cnpj;
    }

    public String getCpf() {
        return cpf;
    }

    public String getData() {
        return data;
    }

    public String getDescrProcessing() {
        return descrProcessing;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImageByte() {
        return imageByte;
    }

    public String getInscricao() {
        return inscricao;
    }

    public String getManualDate() {
        return manualDate;
    }

    public String getMes() {
        return mes;
    }

    public String getMessageForLimit() {
        return messageForLimit;
    }

    public String getNumero() {
        return numero;
    }

    /**
     * getRequestImageNF and getRequestImageNf read the same field, and setRequestImageNF and
     * setRequestImageNf write it, so a value written through either spelling is returned by both
     * getters.
     */
    public Boolean getRequestImageNF() {
        return isRequestImageNF;
    }

    public String getRazaoSocial() {
        return razaoSocial;
    }

    public Boolean getRequestImageNf() {
        return isRequestImageNF;
    }

    public String getSerie() {
        return serie;
    }

    public Boolean getShowSellerCode() {
        return showSellerCode;
    }

    public Boolean getShowValueConfirm() {
        return isShowValueConfirm;
    }

    public String getUrlHelpSellerCode() {
        return urlHelpSellerCode;
    }

    public String getValor() {
        return valor;
    }

    public void setAno(String ano) {
        this.ano = ano;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDescrProcessing(String descrProcessing) {
        this.descrProcessing = descrProcessing;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageByte(String imageByte) {
        this.imageByte = imageByte;
    }

    public void setInscricao(String inscricao) {
        this.inscricao = inscricao;
    }

    public void setManualDate(String manualDate) {
        this.manualDate = manualDate;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    public void setMessageForLimit(String messageForLimit) {
        this.messageForLimit = messageForLimit;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public void setRazaoSocial(String razaoSocial) {
        this.razaoSocial = razaoSocial;
    }

    public void setRequestImageNF(Boolean requestImageNF) {
        isRequestImageNF = requestImageNF;
    }

    public void setRequestImageNf(Boolean requestImageNf) {
        isRequestImageNF = requestImageNf;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public void setShowSellerCode(Boolean showSellerCode) {
        this.showSellerCode = showSellerCode;
    }

    public void setShowValueConfirm(Boolean showValueConfirm) {
        isShowValueConfirm = showValueConfirm;
    }

    public void setUrlHelpSellerCode(String urlHelpSellerCode) {
        this.urlHelpSellerCode = urlHelpSellerCode;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }
}
