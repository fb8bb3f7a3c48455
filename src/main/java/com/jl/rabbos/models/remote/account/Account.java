/*
 * Read-only signed-in user filled by deserialisation, as it has no setters or constructor;
 * Serializable lets the whole object be stored or passed along.
 */
package com.jl.rabbos.models.remote.account;

import java.io.Serializable;

/**
 * Signed-in user: id, e-mail and avatar url.
 */
public class Account implements Serializable {
    private String uid;
    private String email;
    private String photo;

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoto() {
        return photo;
    }
}
