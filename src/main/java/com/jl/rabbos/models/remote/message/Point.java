/*
 * Serializable holder of two int point values, one before and one after, plus a note and an add
 * time kept as an unparsed string. Each getter returns its field and each setter overwrites it,
 * with no check on how the before and after values relate.
 */
package com.jl.rabbos.models.remote.message;

import java.io.Serializable;

public class Point implements Serializable {
    /**
     * The int fields default to 0 when never set, so an entry with neither set reads as a change
     * from 0 to 0.
     */
    private int spendlog_point_before;
    private int spendlog_point_after;
    private String spendlog_note;
    private String spendlog_addtime;

    public int getSpendlog_point_before() {
        return spendlog_point_before;
    }

    public void setSpendlog_point_before(int spendlog_point_before) {
        this.spendlog_point_before = spendlog_point_before;
    }

    public int getSpendlog_point_after() {
        return spendlog_point_after;
    }

    public void setSpendlog_point_after(int spendlog_point_after) {
        this.spendlog_point_after = spendlog_point_after;
    }

    public String getSpendlog_note() {
        return spendlog_note;
    }

    public void setSpendlog_note(String spendlog_note) {
        this.spendlog_note = spendlog_note;
    }

    public String getSpendlog_addtime() {
        return spendlog_addtime;
    }

    public void setSpendlog_addtime(String spendlog_addtime) {
        this.spendlog_addtime = spendlog_addtime;
    }
}
