/*
 * Delivery address that is both read from the server and edited in the app, so nearly every field
 * has a getter and a setter. phonecode is the exception: it has only a getter and is never changed
 * here. Country and state are kept as an id and a name, while city is only a name. Serializable
 * lets a whole address be passed or stored as one object.
 */
package com.jl.rabbos.models.remote.address;

import java.io.Serializable;

/**
 * Delivery address; is_default is 1 for the default one.
 */
public class Address implements Serializable {
    /**
     * Address id; an edit keeps it so the server can tell which address changes.
     */
    private String id;
    private String firstname;
    private String lastname;
    /**
     * Dialling code, read-only here; only setPhone changes the number itself.
     */
    private String phonecode;
    private String phone;
    /**
     * Country id and name are set separately, so whoever changes one must change the other to keep
     * them matching.
     */
    private String country_id;
    private String country_name;
    private String state_id;
    private String state_name;
    private String city;
    private String address;
    private String postcode;
    /**
     * 1 marks the default address; an int field starts at 0, that is not default, when unset.
     */
    private int is_default;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getPhonecode() {
        return phonecode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public String getState_name() {
        return state_name;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
}
