/*
 * Carries a status code, header, price and footer strings, a URL, a share code, button text, and
 * two integer markers, action_button and first_mark. The integer fields default to 0 when never
 * set. Nothing in the class interprets any of the values.
 */
package com.jl.rabbos.models.remote.account.order;

import java.io.Serializable;

public class SignCheck implements Serializable {

    /**
     * status is package-private, unlike the other fields, so same-package code can change it
     * without setStatus.
     */
    int status;
    private String str_head;
    private String price;
    private String str_foot;
    private String url;
    private String share_code;
    private String str_button;
    private int action_button;
    private int first_mark;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStr_head() {
        return str_head;
    }

    public void setStr_head(String str_head) {
        this.str_head = str_head;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStr_foot() {
        return str_foot;
    }

    public void setStr_foot(String str_foot) {
        this.str_foot = str_foot;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShare_code() {
        return share_code;
    }

    public void setShare_code(String share_code) {
        this.share_code = share_code;
    }

    public String getStr_button() {
        return str_button;
    }

    public void setStr_button(String str_button) {
        this.str_button = str_button;
    }

    public int getAction_button() {
        return action_button;
    }

    /**
     * This setter is spelled setAction_buttion while the getter is getAction_button. Callers and
     * any name-based tooling must use these exact names.
     */
    public void setAction_buttion(int action_button) {
        this.action_button = action_button;
    }

    public int getFirst_mark() {
        return first_mark;
    }

    public void setFirst_mark(int first_mark) {
        this.first_mark = first_mark;
    }
}
