package com.jl.rabbos.models.remote.daigou;

import java.io.Serializable;

/**
 * There are no getters or setters, so values are fixed by the constructor and leave the object
 * only through reflection-based or Java serialization.
 */
public class UploadGood implements Serializable{
    /**
     * title	否	string	商品标题
     price	否	string	商品价格
     num	否	string	商品数量
     saler	否	string	商家名称
     attr_txt	否	string	商品属性
     item_url	否	string	详情链接
     pic_url	否	string	图片url
     is_tmall	否	int*/
    private String title;
    private String price;
    private String num;
    private String saler;
    private String attr_txt;
    private String item_url;
    private String pic_url;
    /**
     * This is the only int field, as the doc comment above lists; all others are String.
     */
    private int is_tmall;

    public UploadGood(String title, String price, String num, String saler, String attr_txt, String item_url, String pic_url, int is_tmall) {
        this.title = title;
        this.price = price;
        this.num = num;
        this.saler = saler;
        this.attr_txt = attr_txt;
        this.item_url = item_url;
        this.pic_url = pic_url;
        this.is_tmall = is_tmall;
    }
}
