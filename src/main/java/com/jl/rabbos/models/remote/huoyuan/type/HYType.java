/*
 * Plain holder of four strings (text, search_word, picLink and url), each read and written through
 * an unchecked accessor pair. HyMainType keeps a list of these as its children, and unlike several
 * sibling models this class does not implement Serializable.
 */
package com.jl.rabbos.models.remote.huoyuan.type;

/**
 * 货源分类
 */
public class HYType {

    private String text;
    private String search_word;
    private String picLink;
    private String url;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSearch_word() {
        return search_word;
    }

    public void setSearch_word(String search_word) {
        this.search_word = search_word;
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
