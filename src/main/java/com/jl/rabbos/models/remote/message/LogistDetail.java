/*
 * Serializable holder for a shipping method name, a pg_code string and a list of TrackInfo
 * entries. Each field is read and written only through its paired getter and setter, with no
 * validation.
 */
package com.jl.rabbos.models.remote.message;

import com.jl.rabbos.models.remote.account.order.TrackInfo;

import java.io.Serializable;
import java.util.List;

public class LogistDetail implements Serializable {
    private String shipping_method;
    private String pg_code;
    /**
     * Null until set. The setter stores the caller's list reference as is, so later changes to
     * that list show through here.
     */
    private List<TrackInfo> track_info;

    public String getShipping_method() {
        return shipping_method;
    }

    public void setShipping_method(String shipping_method) {
        this.shipping_method = shipping_method;
    }

    public List<TrackInfo> getTrack_info() {
        return track_info;
    }

    public void setTrack_info(List<TrackInfo> track_info) {
        this.track_info = track_info;
    }

    public String getPg_code() {
        return pg_code;
    }

    public void setPg_code(String pg_code) {
        this.pg_code = pg_code;
    }
}
