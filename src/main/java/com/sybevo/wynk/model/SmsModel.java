/*
 * Wraps a single cpf string, fixed at construction because no setter exists.
 */
package com.sybevo.wynk.model;

public class SmsModel {

    private String cpf;

    public SmsModel(String cpf) {
        this.cpf = cpf;
    }

    public String getCpf() {
        return cpf;
    }
}
