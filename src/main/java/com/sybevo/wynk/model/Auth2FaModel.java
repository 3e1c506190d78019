/*
 * Write-only model: channel, code, cpf, email, hash, operation, password and phone are filled
 * through setters. Nothing in the class reads them back, so they leave the object only through
 * field-level access such as serialization. Fields left unset stay null.
 */
package com.sybevo.wynk.model;

public class Auth2FaModel {
    private String channel;
    private String code;
    private String cpf;
    private String email;
    private String hash;
    private String operation;
    private String password;
    private String phone;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
