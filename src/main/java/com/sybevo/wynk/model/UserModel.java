/*
 * Holds a user's profile and session data in one mutable bean that is both serializable and
 * cloneable: personal and contact fields, a password and token, notification settings, nested
 * address and region objects, a roles array, and the msg, operation and sucess fields. Apart from
 * plain getters and setters, its only behavior is clone(), which copies every field into a new
 * instance. The copy is shallow, so nested objects stay shared between the copy and the original.
 */
package com.sybevo.wynk.model;

import java.io.Serializable;

/**
 * Implementing Cloneable is what lets super.clone() inside clone() succeed; without it,
 * Object.clone throws CloneNotSupportedException, which the method catches.
 */
public class UserModel implements Cloneable, Serializable {

    private String address;
    private Boolean automatic_sync_nf_enable;
    private String automatic_sync_nf_register;
    private String birthday;
    private Boolean boolNotification;
    private String cep;
    private String cpf;
    /**
     * customerAddress, region and roles are references, so a clone shares the same
     * CustomerAddress, RegionModel and String array with its source. Changing a role element
     * through the clone changes it in the original too.
     */
    private CustomerAddress customerAddress;
    private String email;
    private Integer gender;
    private Boolean liveloEnabled;
    private String msg;
    private String name;
    private String operation;
    private String password;
    private String phone;
    private String profileImage;
    private RegionModel region;
    /**
     * setRoles and getRoles pass the same array reference in and out, with no copy and no null
     * check.
     */
    private String[] roles;
    /**
     * Boxed, so a result that was never set reads as null rather than false.
     */
    private Boolean sucess;
    private String token;
    private String tokenNotification;

    /**
     * Narrows the return type to UserModel and drops the checked exception, so callers need
     * neither a cast nor a try block. Object.clone copies each field value. String and boxed
     * fields are immutable, so sharing them has no visible effect. If cloning were refused, the
     * catch branch would return this same object rather than a copy.
     */
    @Override
    public UserModel clone() {
        try {
            return (UserModel) super.clone();
        } catch (CloneNotSupportedException e) {
            return this;
        }
    }

    public String getAddress() {
        return address;
    }

    public Boolean getAutomatic_sync_nf_enable() {
        return automatic_sync_nf_enable;
    }

    public String getAutomatic_sync_nf_register() {
        return automatic_sync_nf_register;
    }

    public String getBirthday() {
        return birthday;
    }

    public Boolean getBoolNotification() {
        return boolNotification;
    }

    public String getCep() {
        return cep;
    }

    public String getCpf() {
        return cpf;
    }

    public CustomerAddress getCustomerAddress() {
        return customerAddress;
    }

    public String getEmail() {
        return email;
    }

    public Integer getGender() {
        return gender;
    }

    public Boolean getLiveloEnabled() {
        return liveloEnabled;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    public String getOperation() {
        return operation;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public RegionModel getRegion() {
        return region;
    }

    public String[] getRoles() {
        return roles;
    }

    public Boolean getSucess() {
        return sucess;
    }

    public String getToken() {
        return token;
    }

    public String getTokenNotification() {
        return tokenNotification;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAutomatic_sync_nf_enable(Boolean automatic_sync_nf_enable) {
        this.automatic_sync_nf_enable = automatic_sync_nf_enable;
    }

    public void setAutomatic_sync_nf_register(String automatic_sync_nf_register) {
        this.automatic_sync_nf_register = automatic_sync_nf_register;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBoolNotification(Boolean boolNotification) {
        this.boolNotification = boolNotification;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public void setCustomerAddress(CustomerAddress customerAddress) {
        this.customerAddress = customerAddress;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setLiveloEnabled(Boolean liveloEnabled) {
        this.liveloEnabled = liveloEnabled;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setName(String name) {
        this.name = name;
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

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setRegion(RegionModel region) {
        this.region = region;
    }

    public void setRoles(String[] roles) {
        this.roles = roles;
    }

    public void setSucess(Boolean sucess) {
        this.sucess = sucess;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenNotification(String tokenNotification) {
        this.tokenNotification = tokenNotification;
    }
}
