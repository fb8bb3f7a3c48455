/*
 * Top-level entry that holds a text label and a list of HYType children, plus an isChose flag that
 * the accessors read and write.
 */
package com.jl.rabbos.models.remote.huoyuan.type;

import java.util.List;

/**
 * 货源主类型
 */
public class HyMainType {

    private String text;
    private List<HYType> children;

    /**
     * Package-private and set by no constructor, so it starts false until setChose is called.
     */
    boolean isChose;

    public boolean isChose() {
        return isChose;
    }

    public void setChose(boolean chose) {
        isChose = chose;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<HYType> getChildren() {
        return children;
    }

    public void setChildren(List<HYType> children) {
        this.children = children;
    }

}
