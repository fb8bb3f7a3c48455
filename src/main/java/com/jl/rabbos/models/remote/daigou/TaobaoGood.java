/*
 * Carries one item as six text fields (link, count, photo link, remark, price, name). It is built
 * either empty and filled by setters, or in one call by the six-argument constructor, and toString
 * can print it.
 */
package com.jl.rabbos.models.remote.daigou;

import java.io.Serializable;

public class TaobaoGood implements Serializable{
    private String goodUrl;
    /**
     * Kept as text, like price, so any counting or arithmetic needs parsing first and must cope
     * with null or non-numeric values.
     */
    private String goodNum;
    private String photoUrl;
    private String remark;
    private String price;
    private String name;

    /**
     * Leaves every field null until the setters run.
     */
    public TaobaoGood() {
    }

    public String getGoodUrl() {
        return goodUrl;
    }

    public void setGoodUrl(String goodUrl) {
        this.goodUrl = goodUrl;
    }

    public String getGoodNum() {
        return goodNum;
    }

    public void setGoodNum(String goodNum) {
        this.goodNum = goodNum;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Arguments are all strings in the same order as the fields, so swapping two of them still
     * compiles without error.
     */
    public TaobaoGood(String goodUrl, String goodNum, String photoUrl, String remark, String price, String name) {
        this.goodUrl = goodUrl;
        this.goodNum = goodNum;
        this.photoUrl = photoUrl;
        this.remark = remark;
        this.price = price;
        this.name = name;
    }

    @Override
    public String toString() {
        // Prints each field inside single quotes; a null field appears as 'null' because string
        // concatenation converts it that way.
        return "TaobaoGood{" +
                "goodUrl='" + goodUrl + '\'' +
                ", goodNum='" + goodNum + '\'' +
                ", photoUrl='" + photoUrl + '\'' +
                ", remark='" + remark + '\'' +
                ", price='" + price + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
