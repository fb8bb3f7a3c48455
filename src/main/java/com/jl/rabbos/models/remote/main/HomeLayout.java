/*
 * Serializable wrapper around a single list of Zoom entries, read and written through one accessor
 * pair with no checks.
 */
package com.jl.rabbos.models.remote.main;

import com.jl.rabbos.models.remote.home.Zoom;

import java.io.Serializable;
import java.util.List;

public class HomeLayout implements Serializable {

    private List<Zoom> pic_list;

    public List<Zoom> getPic_list() {
        return pic_list;
    }

    public void setPic_list(List<Zoom> pic_list) {
        this.pic_list = pic_list;
    }


}
