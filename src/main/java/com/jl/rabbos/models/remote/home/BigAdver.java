/*
 * Holds one advert's title, picture link, target url and an int flag read from the key "native".
 */
package com.jl.rabbos.models.remote.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BigAdver  implements Serializable{
    /**
     * title : 77777777777777777
     * native : 0
     * url : /default/zoom?id=4
     */


    private String title;
    /**
     * native is a reserved word in Java, so the field is named is_native and Gson binds the JSON
     * key to it through this annotation; a missing key leaves it at 0.
     */
    @SerializedName("native")
    private int is_native;
    private String picLink;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIs_native() {
        return is_native;
    }

    public void setIs_native(int is_native) {
        this.is_native = is_native;
    }

    public String getPicLink() {
        return picLink;
    }

    public void setPicLink(String picLink) {
        this.picLink = picLink;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
