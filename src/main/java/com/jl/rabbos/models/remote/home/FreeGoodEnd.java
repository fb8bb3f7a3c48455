/*
 * Holds the content of one promotional block as plain strings. These are block-level id, name,
 * image, formula id and two free-text variables, then a first item group (goodId through
 * current_price), then a second group with bottom_ names that mirrors it. All values, prices
 * included, are text such as "24.00", so any arithmetic needs parsing. The twenty-argument
 * constructor fills every field except the two detail links, and because a constructor is
 * declared, Java supplies no no-argument one.
 */
package com.jl.rabbos.models.remote.home;

import java.io.Serializable;

public class FreeGoodEnd implements Serializable{

    /**
     * id 1
     * name 管理-底部welfare2背景
     * formula_id 1
     * var_b
     全球直邮超级加速器
     商品将经过超过21天仓库速定的拣货/打包/清理中，从收件到出口发货只需要2天时间，加快物流时效，首次尝鲜即将免费福利。
     * goodId 243
     * title 温迪-台湾欣葉畔原片面膜10片入
     * sub_title
     100%安全无公害的绿色蔬菜，清脆爽口，值得尝试!
     * promo_price 24.00
     * good_formula_id 1
     * current_price 24.00
     * bottm_goodId 投票链接
     * bottom_title
     福利次上新！立可试用
     新品立可
     免费试用
     * bottom_sub_title
     活動詳细
     * bottom_promo_price 24.00
     * bottom_good_formula_id 1
     * bottom_current_price 24.00
     */



    private String detail_link;

    /**
     * Neither this nor detail_link is a constructor parameter, so both stay null until
     * setDetail_link or setBottom_detail_link is called.
     */
    private String bottom_detail_link;

    private String id;
    private String name;
    private String image;
    private String formula_id;
    /**
     * var_a and var_b are free-form strings; the sample in the class comment shows var_b holding
     * multi-line text.
     */
    private String var_a;
    private String var_b;
    /**
     * goodId through current_price form the first group of seven fields; bottm_goodId through
     * bottom_current_price mirror them one for one, in the same order.
     */
    private String goodId;
    private String title;
    private String sub_title;
    private String goodImage;
    /**
     * promo_price and current_price are separate strings; nothing here compares them or checks
     * which one is lower.
     */
    private String promo_price;
    private String good_formula_id;
    private String current_price;
    /**
     * Its accessors keep this exact spelling, getBottm_goodId and setBottm_goodId, so any code
     * that matches names as text must use it too.
     */
    private String bottm_goodId;
    private String bottom_title;
    private String bottom_sub_title;
    private String bottom_goodImage;
    private String bottom_promo_price;
    private String bottom_good_formula_id;
    private String bottom_current_price;

    /**
     * Parameters follow field order: the six block fields, the seven first-group fields, then the
     * seven bottom fields. Every one is a String, so swapping two positions compiles silently; for
     * example, passing a price in the title slot stores it as the title without error.
     */
    public FreeGoodEnd(String id, String name, String image, String formula_id, String var_a, String var_b, String goodId, String title, String sub_title, String goodImage, String promo_price, String good_formula_id, String current_price, String bottm_goodId, String bottom_title, String bottom_sub_title, String bottom_goodImage, String bottom_promo_price, String bottom_good_formula_id, String bottom_current_price) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.formula_id = formula_id;
        this.var_a = var_a;
        this.var_b = var_b;
        this.goodId = goodId;
        this.title = title;
        this.sub_title = sub_title;
        this.goodImage = goodImage;
        this.promo_price = promo_price;
        this.good_formula_id = good_formula_id;
        this.current_price = current_price;
        this.bottm_goodId = bottm_goodId;
        this.bottom_title = bottom_title;
        this.bottom_sub_title = bottom_sub_title;
        this.bottom_goodImage = bottom_goodImage;
        this.bottom_promo_price = bottom_promo_price;
        this.bottom_good_formula_id = bottom_good_formula_id;
        this.bottom_current_price = bottom_current_price;
    }

    /**
     * Getters return the stored references directly and give null for any field the constructor
     * received as null.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getFormula_id() {
        return formula_id;
    }

    public void setFormula_id(String formula_id) {
        this.formula_id = formula_id;
    }

    public String getVar_a() {
        return var_a;
    }

    public void setVar_a(String var_a) {
        this.var_a = var_a;
    }

    public String getVar_b() {
        return var_b;
    }

    public void setVar_b(String var_b) {
        this.var_b = var_b;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getGoodImage() {
        return goodImage;
    }

    public void setGoodImage(String goodImage) {
        this.goodImage = goodImage;
    }

    public String getPromo_price() {
        return promo_price;
    }

    public void setPromo_price(String promo_price) {
        this.promo_price = promo_price;
    }

    public String getGood_formula_id() {
        return good_formula_id;
    }

    public void setGood_formula_id(String good_formula_id) {
        this.good_formula_id = good_formula_id;
    }

    public String getCurrent_price() {
        return current_price;
    }

    public void setCurrent_price(String current_price) {
        this.current_price = current_price;
    }

    public String getBottm_goodId() {
        return bottm_goodId;
    }

    public void setBottm_goodId(String bottm_goodId) {
        this.bottm_goodId = bottm_goodId;
    }

    public String getBottom_title() {
        return bottom_title;
    }

    public void setBottom_title(String bottom_title) {
        this.bottom_title = bottom_title;
    }

    public String getBottom_sub_title() {
        return bottom_sub_title;
    }

    public void setBottom_sub_title(String bottom_sub_title) {
        this.bottom_sub_title = bottom_sub_title;
    }

    /**
     * Can be null independently of goodImage; nothing links the two groups.
     */
    public String getBottom_goodImage() {
        return bottom_goodImage;
    }

    public void setBottom_goodImage(String bottom_goodImage) {
        this.bottom_goodImage = bottom_goodImage;
    }

    public String getBottom_promo_price() {
        return bottom_promo_price;
    }

    public void setBottom_promo_price(String bottom_promo_price) {
        this.bottom_promo_price = bottom_promo_price;
    }

    public String getBottom_good_formula_id() {
        return bottom_good_formula_id;
    }

    public void setBottom_good_formula_id(String bottom_good_formula_id) {
        this.bottom_good_formula_id = bottom_good_formula_id;
    }

    public String getBottom_current_price() {
        return bottom_current_price;
    }

    public void setBottom_current_price(String bottom_current_price) {
        this.bottom_current_price = bottom_current_price;
    }

    /**
     * Returns null unless setDetail_link was called, since the constructor never assigns it.
     */
    public String getDetail_link() {
        return detail_link;
    }

    public void setDetail_link(String detail_link) {
        this.detail_link = detail_link;
    }

    public String getBottom_detail_link() {
        return bottom_detail_link;
    }

    public void setBottom_detail_link(String bottom_detail_link) {
        this.bottom_detail_link = bottom_detail_link;
    }
}
