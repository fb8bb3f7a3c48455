package com.jl.rabbos.models.remote.account;

/**
 * Third-party identity sent as JSON with a login or bind: the platform type and its user data.
 */
public class ThirdPart {
    private String type;
    private ThirdPartData data;

    public void setType(String type) {
        this.type = type;
    }

    public void setData(ThirdPartData data) {
        this.data = data;
    }
}
