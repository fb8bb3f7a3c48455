/*
 * Serializable pair of AccountItem slots, featured and other. Each slot holds whatever reference
 * was last passed to its setter and stays null until then.
 */
package com.jl.rabbos.models.remote.account;

import java.io.Serializable;

public class AccountPublic implements Serializable {

    private AccountItem featured;
    private AccountItem other;

    public AccountItem getOther() {
        return other;
    }

    public void setOther(AccountItem other) {
        this.other = other;
    }

    public AccountItem getFeatured() {
        return featured;
    }

    public void setFeatured(AccountItem featured) {
        this.featured = featured;
    }
}
