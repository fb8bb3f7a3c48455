/*
 * Holds one delivery option as thirty-four String fields, each with a getter and setter. Nothing
 * is computed here, so weights, prices, limits, flags and sort keys all arrive and leave as text.
 * Code that ranks, filters or prices options must parse these strings itself and handle null,
 * empty or non-numeric values. The class is Serializable with no declared serialVersionUID, so
 * adding, removing or retyping a field changes the default serial identity, and instances
 * serialized earlier then fail to deserialize.
 */
package com.jl.rabbos.models.remote.freight;

import java.io.Serializable;

public class FreightWay implements Serializable {
    /**
     * Identifier kept as text; compare it with equals rather than ==, since two equal ids may be
     * different String objects.
     */
    private String d_id;
    private String d_c_name;
    private String d_en_name;
    private String d_shipping_method; //配送方式
    /**
     * Stored as text, so parse it before comparing it with a parcel weight: as strings, "10" sorts
     * before "9".
     */
    private String d_start_weight;//起重
    /**
     * This price and the other price fields below are text, so a value such as "12.50" must be
     * parsed into a number before any arithmetic.
     */
    private String d_start_price;//开始单价
    private String d_start_gte_price; //启程
    private String d_continue_weight;//续重
    private String d_continue_price;//持续单价
    private String d_continue_gte_price; //持续
    private String d_url;
    /**
     * A time kept as text with no parsing here, so its format is whatever was stored.
     */
    private String d_addtime;
    private String d_parent_id;
    private String d_serve;
    private String volumeweight;//体积
    /**
     * This class accepts any string here; any status check happens in the callers.
     */
    private String d_status;
    /**
     * Separate from d_start_weight and d_continue_weight; nothing in this class relates the three,
     * so any derived weight is computed by callers.
     */
    private String weight;
    private String distribution_cycle; //配送时效
    private String distribution_desc; //配送描述
    /**
     * Flag-like fields such as this one, is_prior and is_hot are strings, so callers test them by
     * text comparison rather than as booleans.
     */
    private String is_recommend; //是否推荐
    /**
     * The lower and upper limits are independent strings; nothing here checks that the minimum
     * does not exceed the maximum, or that either one is numeric.
     */
    private String limited_min; //限制下限
    private String limited_max; //限制上限
    private String limited_base;
    /**
     * sort_num and sort are two separate text fields; sorting on either as text puts "10" before
     * "2", so numeric ordering needs parsing.
     */
    private String sort_num;
    private String special;
    private String classes;
    private String d_short_name;
    private String is_prior;
    private String sort;
    private String is_hot;
    private String limit_offer;
    /**
     * No code here ties this to limited_max or weight.
     */
    private String max_weight;
    private String tese_title; //特设标题
    private String tese_text; //特设文本
    /**
     * Every accessor below returns or replaces the stored reference directly, with no defaulting,
     * trimming or validation.
     */
    public String getD_id() {
        return d_id;
    }

    public void setD_id(String d_id) {
        this.d_id = d_id;
    }

    public String getD_c_name() {
        return d_c_name;
    }

    public void setD_c_name(String d_c_name) {
        this.d_c_name = d_c_name;
    }

    public String getD_en_name() {
        return d_en_name;
    }

    public void setD_en_name(String d_en_name) {
        this.d_en_name = d_en_name;
    }

    public String getD_shipping_method() {                  //配送方式
        return d_shipping_method;
    }

    public void setD_shipping_method(String d_shipping_method) {
        this.d_shipping_method = d_shipping_method;
    }

    public String getD_start_weight() {                    //起重
        return d_start_weight;
    }

    public void setD_start_weight(String d_start_weight) {
        this.d_start_weight = d_start_weight;
    }

    public String getD_start_price() {                      //开始单价
        return d_start_price;
    }

    public void setD_start_price(String d_start_price) {
        this.d_start_price = d_start_price;
    }

    public String getD_start_gte_price() {                  //启程
        return d_start_gte_price;
    }

    public void setD_start_gte_price(String d_start_gte_price) {
        this.d_start_gte_price = d_start_gte_price;
    }

    public String getD_continue_weight() {                  //续重
        return d_continue_weight;
    }

    public void setD_continue_weight(String d_continue_weight) {
        this.d_continue_weight = d_continue_weight;
    }

    public String getD_continue_price() {                   //持续单价
        return d_continue_price;
    }

    public void setD_continue_price(String d_continue_price) {
        this.d_continue_price = d_continue_price;
    }

    public String getD_continue_gte_price() {               //持续
        return d_continue_gte_price;
    }

    public void setD_continue_gte_price(String d_continue_gte_price) {
        this.d_continue_gte_price = d_continue_gte_price;
    }

    public String getD_url() {
        return d_url;
    }

    public void setD_url(String d_url) {
        this.d_url = d_url;
    }

    public String getD_addtime() {
        return d_addtime;
    }

    public void setD_addtime(String d_addtime) {
        this.d_addtime = d_addtime;
    }

    public String getD_parent_id() {
        return d_parent_id;
    }

    public void setD_parent_id(String d_parent_id) {
        this.d_parent_id = d_parent_id;
    }

    public String getD_serve() {
        return d_serve;
    }

    public void setD_serve(String d_serve) {
        this.d_serve = d_serve;
    }

    public String getVolumeweight() {                     //体积
        return volumeweight;
    }

    public void setVolumeweight(String volumeweight) {
        this.volumeweight = volumeweight;
    }

    public String getD_status() {
        return d_status;
    }

    public void setD_status(String d_status) {
        this.d_status = d_status;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getDistribution_cycle() {               //配送时效
        return distribution_cycle;
    }

    public void setDistribution_cycle(String distribution_cycle) {
        this.distribution_cycle = distribution_cycle;
    }

    public String getDistribution_desc() {                //配送描述
        return distribution_desc;
    }

    public void setDistribution_desc(String distribution_desc) {
        this.distribution_desc = distribution_desc;
    }

    public String getIs_recommend() {                      //是否推荐
        return is_recommend;
    }

    public void setIs_recommend(String is_recommend) {
        this.is_recommend = is_recommend;
    }

    public String getLimited_min() {                        //限制下限
        return limited_min;
    }

    public void setLimited_min(String limited_min) {
        this.limited_min = limited_min;
    }

    public String getLimited_max() {                       //限制上限
        return limited_max;
    }

    public void setLimited_max(String limited_max) {
        this.limited_max = limited_max;
    }

    public String getLimited_base() {
        return limited_base;
    }

    public void setLimited_base(String limited_base) {
        this.limited_base = limited_base;
    }

    public String getSort_num() {
        return sort_num;
    }

    public void setSort_num(String sort_num) {
        this.sort_num = sort_num;
    }

    public String getSpecial() {
        return special;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public String getClasses() {
        return classes;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public String getD_short_name() {
        return d_short_name;
    }

    public void setD_short_name(String d_short_name) {
        this.d_short_name = d_short_name;
    }

    public String getIs_prior() {
        return is_prior;
    }

    public void setIs_prior(String is_prior) {
        this.is_prior = is_prior;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public String getLimit_offer() {
        return limit_offer;
    }

    public void setLimit_offer(String limit_offer) {
        this.limit_offer = limit_offer;
    }

    /**
     * Returns null when never set, like every getter in this class.
     */
    public String getMax_weight() {
        return max_weight;
    }

    public void setMax_weight(String max_weight) {
        this.max_weight = max_weight;
    }

    public String getTese_title() {
        return tese_title;
    }

    public void setTese_title(String tese_title) {
        this.tese_title = tese_title;
    }

    /**
     * Pairs with tese_title, though either one can be null on its own.
     */
    public String getTese_text() {
        return tese_text;
    }

    public void setTese_text(String tese_text) {
        this.tese_text = tese_text;
    }
}
