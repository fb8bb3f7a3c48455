package com.jl.rabbos.models.remote;

/**
 * One phone contact read by ContactsUtil: name, number, contact id, the phone book index label and
 * the copied photo path.
 */
public class MailList {
    private String name;
    private String phone;
    private Long id;
    private String py;
    private String imagePath;

    public MailList(String name, String phone, Long id) {
        this.name = name;
        this.phone = phone;
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPy(String py) {
        this.py = py;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
