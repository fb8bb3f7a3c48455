/*
 * Holds one account list row: an integer item type, a title, and an optional integer for a
 * right-side drawable. It has getters only, so the values are fixed once the object is built.
 */
package com.jl.rabbos.models.remote.account;

import java.io.Serializable;

public class AccountItem implements Serializable {

    private int itemType;
    private String title;
    private int drawableRight;

    /**
     * This two-argument form leaves drawableRight at its default of 0.
     */
    public AccountItem(int itemType, String title) {
        this.itemType = itemType;
        this.title = title;
    }

    public AccountItem(int itemType, String title, int drawableRight) {
        this.itemType = itemType;
        this.title = title;
        this.drawableRight = drawableRight;
    }

    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public int getDrawableRight() {
        return drawableRight;
    }
}
