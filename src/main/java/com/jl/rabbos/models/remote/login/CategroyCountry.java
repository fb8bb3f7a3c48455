package com.jl.rabbos.models.remote.login;

import java.io.Serializable;
import java.util.List;

/**
 * A group of countries (one initial letter).
 */
public class CategroyCountry implements Serializable {
    private List<Country> list;

    public List<Country> getList() {
        return list;
    }
}
