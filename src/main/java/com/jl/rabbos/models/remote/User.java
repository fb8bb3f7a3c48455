/*
 * Serializable user record holding session tokens, profile details, a cart count, flags and a
 * countdown with savings figures. All fields are plain properties with no logic, and uid is the
 * only field whose JSON name differs from its field name.
 */
package com.jl.rabbos.models.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Description：用户信息
 */

public class User implements Serializable {

    /**
     * Session identifiers are kept as plain strings on a Serializable class, so serializing a User
     * copies them along with the other fields.
     */
    private String access_token;
    private String set_password;
    private String PHPSESSID;//sessionid
    /**
     * Flags such as is_landingpage_reg and is_new_user are ints, not booleans; if a key is
     * missing, Gson leaves them at 0.
     */
    private int is_landingpage_reg;
    private String id;//用户id
    private String img_url;//用户头像地址
    /**
     * JSON key uid fills u_id, and id is a separate field, so both are kept.
     */
    @SerializedName("uid")
    private String u_id;//uid
    /**
     * The pending-payment value is kept as a String, not a number.
     */
    private String to_pay;//待支付
    private int num;//购物车物品数量
    private int is_new_user;//是不是新用户
    private String address_id;//用户地址id

    /**
     * time_left, money_saved, orig_total_price and sym have the same names and types as the fields
     * in CommList.
     */
    private long time_left;//倒计时
    private String money_saved;//省下的钱
    private String orig_total_price;//商品原价
    private String sym;//货币符号

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getSet_password() {
        return set_password;
    }

    public void setSet_password(String set_password) {
        this.set_password = set_password;
    }

    public String getPHPSESSID() {
        return PHPSESSID;
    }

    public void setPHPSESSID(String PHPSESSID) {
        this.PHPSESSID = PHPSESSID;
    }

    public int getIs_landingpage_reg() {
        return is_landingpage_reg;
    }

    public void setIs_landingpage_reg(int is_landingpage_reg) {
        this.is_landingpage_reg = is_landingpage_reg;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getU_id() {
        return u_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTo_pay() {
        return to_pay;
    }

    public void setTo_pay(String to_pay) {
        this.to_pay = to_pay;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getIs_new_user() {
        return is_new_user;
    }

    public void setIs_new_user(int is_new_user) {
        this.is_new_user = is_new_user;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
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
