package com.jl.rabbos.models.remote.main;

import java.io.Serializable;

/**
 * A language option: its name in that language and its code.
 */
public class Language implements Serializable {
    private String foreign_name;
    private String code;

    public String getForeign_name() {
        return foreign_name;
    }

    public String getCode() {
        return code;
    }
}
