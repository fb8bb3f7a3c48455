/*
 * Pairs an int display flag with a list of BenfitNewUser entries; when never set, the flag stays 0
 * and the list null.
 */
package com.jl.rabbos.models.remote.home;

import java.io.Serializable;
import java.util.List;

public class NewUserBenfit implements Serializable {
    /**
     * is_show : 1
     */

    int is_show;
    private List<BenfitNewUser> list;

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public List<BenfitNewUser> getList() {
        return list;
    }

    public void setList(List<BenfitNewUser> list) {
        this.list = list;
    }


}
