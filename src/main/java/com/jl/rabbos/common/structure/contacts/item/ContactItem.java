/*
 * Holds one title string, readable through the public field or accessors.
 */
package com.jl.rabbos.common.structure.contacts.item;

public class ContactItem {

    public String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
