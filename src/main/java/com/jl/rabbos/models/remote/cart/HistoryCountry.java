/*
 * Holds one saved address record as String fields (name, address, country, state, city, zip,
 * phones, area and user values) plus a selection flag. Each accessor reads or writes just its own
 * field, so nothing keeps related fields in step, for instance a phone and its _old counterpart.
 * Fields left unset stay null.
 */
package com.jl.rabbos.models.remote.cart;

import java.io.Serializable;

public class HistoryCountry implements Serializable {

    private String u_a_id;
    private String u_a_name;
    private String u_a_address;
    private String u_a_country;
    private String u_a_city;
    private String u_a_state;
    private String u_a_zip;
    /**
     * u_a_phone_old and u_a_phone, and likewise the two emerg phone fields, are stored separately;
     * setting one never updates the other, so code that wants a particular number must pick the
     * field itself.
     */
    private String u_a_phone_old;
    private String u_a_userId;
    private String u_a_userName;
    /**
     * u_a_isPrimeKey is a String, not a boolean, so tests against it are text comparisons and a
     * null value matches nothing.
     */
    private String u_a_isPrimeKey;
    private String u_a_area;
    private String u_a_emerg_phone_old;
    private String u_a_phone;
    private String u_a_emerg_phone;
    /**
     * d_e_name and area_id sit beside u_a_area with no link between them in this class; setting
     * one leaves the others as they were.
     */
    private String d_e_name;
    private String area_id;
    /**
     * 是否选择
     */
    private boolean isChose;

    public String getU_a_id() {
        return u_a_id;
    }

    public void setU_a_id(String u_a_id) {
        this.u_a_id = u_a_id;
    }

    public String getU_a_name() {
        return u_a_name;
    }

    public void setU_a_name(String u_a_name) {
        this.u_a_name = u_a_name;
    }

    public String getU_a_address() {
        return u_a_address;
    }

    public void setU_a_address(String u_a_address) {
        this.u_a_address = u_a_address;
    }

    public String getU_a_country() {
        return u_a_country;
    }

    public void setU_a_country(String u_a_country) {
        this.u_a_country = u_a_country;
    }

    public String getU_a_city() {
        return u_a_city;
    }

    public void setU_a_city(String u_a_city) {
        this.u_a_city = u_a_city;
    }

    public String getU_a_state() {
        return u_a_state;
    }

    public void setU_a_state(String u_a_state) {
        this.u_a_state = u_a_state;
    }

    public String getU_a_zip() {
        return u_a_zip;
    }

    public void setU_a_zip(String u_a_zip) {
        this.u_a_zip = u_a_zip;
    }

    public String getU_a_phone_old() {
        return u_a_phone_old;
    }

    public void setU_a_phone_old(String u_a_phone_old) {
        this.u_a_phone_old = u_a_phone_old;
    }

    public String getU_a_userId() {
        return u_a_userId;
    }

    public void setU_a_userId(String u_a_userId) {
        this.u_a_userId = u_a_userId;
    }

    public String getU_a_userName() {
        return u_a_userName;
    }

    public void setU_a_userName(String u_a_userName) {
        this.u_a_userName = u_a_userName;
    }

    public String getU_a_isPrimeKey() {
        return u_a_isPrimeKey;
    }

    /**
     * Stores the text as given; no value passed to any setter here is checked or normalised.
     */
    public void setU_a_isPrimeKey(String u_a_isPrimeKey) {
        this.u_a_isPrimeKey = u_a_isPrimeKey;
    }

    public String getU_a_area() {
        return u_a_area;
    }

    public void setU_a_area(String u_a_area) {
        this.u_a_area = u_a_area;
    }

    public String getU_a_emerg_phone_old() {
        return u_a_emerg_phone_old;
    }

    public void setU_a_emerg_phone_old(String u_a_emerg_phone_old) {
        this.u_a_emerg_phone_old = u_a_emerg_phone_old;
    }

    public String getU_a_phone() {
        return u_a_phone;
    }

    public void setU_a_phone(String u_a_phone) {
        this.u_a_phone = u_a_phone;
    }

    public String getU_a_emerg_phone() {
        return u_a_emerg_phone;
    }

    public void setU_a_emerg_phone(String u_a_emerg_phone) {
        this.u_a_emerg_phone = u_a_emerg_phone;
    }

    public String getD_e_name() {
        return d_e_name;
    }

    public void setD_e_name(String d_e_name) {
        this.d_e_name = d_e_name;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    /**
     * The flag starts false and changes only through setChose; it is the one field here that is
     * not a String.
     */
    public boolean isChose() {
        return isChose;
    }

    public void setChose(boolean chose) {
        isChose = chose;
    }
}
