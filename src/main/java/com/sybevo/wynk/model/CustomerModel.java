/*
 * Read-only customer data: id, name, CPF and profile image link, all strings. Here the id is a
 * String, unlike the Integer ids in several other models.
 */
package com.sybevo.wynk.model;

public class CustomerModel {
    private String cpf;
    private String id;
    private String name;
    private String profileImage;

    public String getCpf() {
        return cpf;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProfileImage() {
        return profileImage;
    }
}
