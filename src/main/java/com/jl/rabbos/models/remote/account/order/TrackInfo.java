/*
 * Read-only tracking step filled by deserialisation; date, time and weekday arrive as separate
 * preformatted strings, so the class holds no parsed date or time.
 */
package com.jl.rabbos.models.remote.account.order;

import java.io.Serializable;

/**
 * One tracking step of a parcel.
 */
public class TrackInfo implements Serializable {
    private String date;
    private String time;
    private String week;
    private String info;

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getWeek() {
        return week;
    }

    public String getInfo() {
        return info;
    }
}
