package com.jl.rabbos.models.remote.account;

/**
 * The platform user id and name of a ThirdPart.
 */
public class ThirdPartData {
    private String uid;
    private String name;

    public ThirdPartData(String uid, String name) {
        this.uid = uid;
        this.name = name;
    }
}
