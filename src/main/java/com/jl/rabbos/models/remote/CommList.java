/*
 * Serializable container for list-style results. It has two payload slots of generic type T plus
 * new-user gift and savings fields, all plain properties with no logic.
 */
package com.jl.rabbos.models.remote;

import java.io.Serializable;

public class CommList<T> implements Serializable{
    /**
     * Both slots share type T, and nothing here links them, so a caller reads whichever slot its
     * data fills.
     */
    private T list;
    /**
     * Serializing a CommList also needs the runtime values in these T slots to be Serializable,
     * otherwise Java serialization throws NotSerializableException.
     */
    private T product_list;
    private String new_user_gift_img;
    /**
     * This show flag is kept as a String, not a boolean, so callers compare its text.
     */
    private String is_show_new_user_gift;
    private String new_user_gift_price;
    private String new_user_gift_url;
    /**
     * time_left is the only numeric field; prices and the saved amount stay as strings, with no
     * arithmetic done here.
     */
    private long time_left;
    private String money_saved;
    private String orig_total_price;
    private String sym;

    public T getList() {
        return list;
    }

    public void setList(T list) {
        this.list = list;
    }

    public T getProduct_list() {
        return product_list;
    }

    public void setProduct_list(T product_list) {
        this.product_list = product_list;
    }

    public String getNew_user_gift_img() {
        return new_user_gift_img;
    }

    public void setNew_user_gift_img(String new_user_gift_img) {
        this.new_user_gift_img = new_user_gift_img;
    }

    public String getIs_show_new_user_gift() {
        return is_show_new_user_gift;
    }

    public void setIs_show_new_user_gift(String is_show_new_user_gift) {
        this.is_show_new_user_gift = is_show_new_user_gift;
    }

    public String getNew_user_gift_price() {
        return new_user_gift_price;
    }

    public void setNew_user_gift_price(String new_user_gift_price) {
        this.new_user_gift_price = new_user_gift_price;
    }

    public String getNew_user_gift_url() {
        return new_user_gift_url;
    }

    public void setNew_user_gift_url(String new_user_gift_url) {
        this.new_user_gift_url = new_user_gift_url;
    }

    public long getTime_left() {
        return time_left;
    }

    public void setTime_left(long time_left) {
        this.time_left = time_left;
    }

    public String getMoney_saved() {
        return money_saved;
    }

    public void setMoney_saved(String money_saved) {
        this.money_saved = money_saved;
    }

    public String getOrig_total_price() {
        return orig_total_price;
    }

    public void setOrig_total_price(String orig_total_price) {
        this.orig_total_price = orig_total_price;
    }

    public String getSym() {
        return sym;
    }

    public void setSym(String sym) {
        this.sym = sym;
    }
}
