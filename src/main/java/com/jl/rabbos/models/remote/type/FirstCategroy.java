/*
 * Holds a first-level category's name, icon string and child SecondCategroy list, plus isChose,
 * the only field with a setter. Nothing here keeps one category chosen. getSub_category_list
 * returns the stored list itself, so changes to it reach this object.
 */
package com.jl.rabbos.models.remote.type;

import java.io.Serializable;
import java.util.List;

/**
 * A first-level category of the category page; chose marks the picked one.
 */
public class FirstCategroy implements Serializable {
    private String name;
    private String icon;
    private boolean isChose;
    private List<SecondCategroy> sub_category_list;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isChose() {
        return isChose;
    }

    public void setChose(boolean chose) {
        isChose = chose;
    }

    public List<SecondCategroy> getSub_category_list() {
        return sub_category_list;
    }
}
