/*
 * An address keyed by a CEP: only cep has a setter, and it has no getter; bairro, estado,
 * localidade, logradouro and tipo have getters but no setters, so they stay null until filled from
 * outside.
 */
package com.sybevo.wynk.model;

public class PartnerRegisterAddressModel {
    private String bairro;
    private String cep;
    private String estado;
    private String localidade;
    private String logradouro;
    private String tipo;

    public String getBairro() {
        return bairro;
    }

    public String getEstado() {
        return estado;
    }

    public String getLocalidade() {
        return localidade;
    }

    public String getLogradouro() {
        return logradouro;
    }

    public String getTipo() {
        return tipo;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }
}
