/*
 * Shipment record holding a pg_code string, a shipping method string, and a list of TrackInfo
 * entries, each exposed through a getter and setter pair. The list reference is kept as passed in,
 * so later changes the caller makes to that list show through getTrack_info.
 */
package com.jl.rabbos.models.remote.account.order;

import java.io.Serializable;
import java.util.List;

public class Logistic implements Serializable {

    private String pg_code;
    private String shipping_method;
    private List<TrackInfo> track_info;


    public String getPg_code() {
        return pg_code;
    }

    public void setPg_code(String pg_code) {
        this.pg_code = pg_code;
    }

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

}
