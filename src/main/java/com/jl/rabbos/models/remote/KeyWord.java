/*
 * A keyword entry with a title, a target URL and a native flag, with value-based equality so equal
 * entries can be matched or deduplicated.
 */
package com.jl.rabbos.models.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KeyWord implements Serializable{

    String title;
    String item_url;

    /**
     * The JSON key "native" is a Java reserved word, so Gson maps it onto is_native; this field
     * has no getter or setter.
     */
    @SerializedName("native")
    int is_native;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getItem_url() {
        return item_url;
    }

    public void setItem_url(String item_url) {
        this.item_url = item_url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof KeyWord) {
                KeyWord keyword = (KeyWord) obj;
                // All three fields must match, and two null titles or two null URLs count as
                // equal.
                return this.is_native == keyword.is_native
                        && (getTitle() != null ? getTitle().equals(keyword.getTitle()) : keyword.getTitle() == null)
                        && (getItem_url() != null ? getItem_url().equals(keyword.getItem_url()) : keyword.getItem_url() == null);
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, which keeps the two consistent; with a null title,
        // a null URL and is_native 1, the result is (0*31+0)*31+1 = 1.
        int hash = getTitle() != null ? getTitle().hashCode() : 0;
        hash = hash * 31 + (getItem_url() != null ? getItem_url().hashCode() : 0);
        hash = hash * 31 + this.is_native;
        return hash;
    }
}
