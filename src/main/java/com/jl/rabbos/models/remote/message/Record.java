/*
 * Exposes a balance change's title, amount, order_sn, note, pm_id and addtime through getters
 * alone, all as strings; amount in particular stays text, so any sum or sign check must parse it
 * first.
 */
package com.jl.rabbos.models.remote.message;

import java.io.Serializable;

/**
 * A business record (balance change).
 */
public class Record implements Serializable {
    private String title;
    private String amount;
    private String order_sn;
    private String note;
    private String pm_id;
    private String addtime;

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getNote() {
        return note;
    }

    public String getPm_id() {
        return pm_id;
    }

    public String getAddtime() {
        return addtime;
    }
}
