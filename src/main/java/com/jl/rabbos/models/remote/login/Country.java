/*
 * Serializable country record whose Gson annotations map the JSON keys id, name and phonecode onto
 * cid, en_name and area_num, while code and is_hot keep their own field names as keys.
 */
package com.jl.rabbos.models.remote.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Country implements Serializable {
    /**
     * Gson reads and writes this field under the key id, not cid, so renaming the Java field
     * leaves the JSON format unchanged.
     */
    @SerializedName("id")
    private String cid;
    @SerializedName("name")
    private String en_name;

    @SerializedName("phonecode")
    private String area_num;
    private String code;
    private int is_hot;


    public Country() {
    }

    /**
     * Sets only cid and en_name; area_num and code stay null and is_hot stays 0.
     */
    public Country(String cid, String en_name ) {
        this.cid = cid;
        this.en_name = en_name;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public String getArea_num() {
        return area_num;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public void setArea_num(String area_num) {
        this.area_num = area_num;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
