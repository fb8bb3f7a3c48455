/*
 * Puts both shapes in one class: category fields cid to last_time and message fields id to
 * location_url, with no marker of which set an instance carries. Fields the source leaves out stay
 * null, or 0 for the ints. img is the only field with a setter, so it alone can be replaced after
 * loading.
 */
package com.jl.rabbos.models.remote.message;

import java.io.Serializable;

/**
 * A message category (cid, name, num unread, last message) or a message in it; read and expire are
 * 0 or 1.
 */
public class Message implements Serializable {
    private String cid;
    private String name;
    private int num;
    private String img;
    private String last_msg;
    private String last_time;
    private String id;
    private String title;
    private String content;
    private String addtime;
    /**
     * A missing value also reads 0, so it cannot be told from an explicit 0.
     */
    private int read;
    private int expire;
    private String location_url;

    public String getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLast_msg() {
        return last_msg;
    }

    public String getLast_time() {
        return last_time;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAddtime() {
        return addtime;
    }

    public int getRead() {
        return read;
    }

    public int getExpire() {
        return expire;
    }

    public String getLocation_url() {
        return location_url;
    }
}
