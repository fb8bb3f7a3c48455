/*
 * Holds a menu label with its search word and search link as three strings, which the Home(Menu)
 * constructor copies.
 */
package com.jl.rabbos.models.remote.home;

import java.io.Serializable;

public class Menu implements Serializable{

    /**
     * name : 电子产品
     * search_word : 电子
     */

    private String name;
    private String searchWord;
    /**
     * If this is null, a Home built from this menu stores null as its search url.
     */
    private String searchUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSearchWord() {
        return searchWord;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public String getSearchUrl() {
        return searchUrl;
    }

    public void setSearchUrl(String searchUrl) {
        this.searchUrl = searchUrl;
    }
}
