/*
 * Wraps a download link string and a list of FreightWay options, exposing both through getters and
 * setters.
 */
package com.jl.rabbos.models.remote.freight;

import java.io.Serializable;
import java.util.List;

/**
 * 快递
 */
public class Freight implements Serializable{

    private String download_url;
    /**
     * Stays null until set, so callers must check it before iterating.
     */
    private List<FreightWay> list;

    public List<FreightWay> getList() {
        return list;
    }

    public void setList(List<FreightWay> list) {
        this.list = list;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }
}
