/*
 * Read-only list of home banner pictures, each a Picture.
 */
package com.jl.rabbos.models.remote.home;

import java.io.Serializable;
import java.util.List;

/**
 * The home banner pictures.
 */
public class CateAndBanner implements Serializable {
    private List<Picture> list;

    public List<Picture> getList() {
        return list;
    }
}
