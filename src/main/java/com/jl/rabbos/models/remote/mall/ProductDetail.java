/*
 * Holds what one product detail view carries: name, prices, currency, stock, sales and rating
 * figures, images, SKU entries and properties, specifications, store identity, a share URL, the
 * page_product_* strings, related HomeMall products and ShippingWay transport options. It is a
 * flat Serializable bean in which each field has one getter and one setter that store and return
 * the reference as given, with no validation, copying or derived values. Most numbers arrive as
 * strings, so a caller that compares or sums them must parse them first. stock, is_in_wishlist and
 * source are ints and read 0 when never set.
 */
package com.jl.rabbos.models.remote.mall;

import com.jl.rabbos.models.remote.cart.ShippingWay;
import com.jl.rabbos.models.remote.home.HomeMall;

import java.io.Serializable;
import java.util.List;

public class ProductDetail implements Serializable {

    private String name;
    private String currency_abbr;
    private String currency_symbol;
    private String sales;
    /**
     * Price, orig_price and discount are separate strings, so no discount is computed here from
     * the two prices; each value stays as it was supplied.
     */
    private String orig_price;
    private String discount;
    private String  page_product_return_refund;
    private String page_product_transaction_recode;
    private String return_red_price;
    /**
     * An int, unlike the string price fields, so a missing value reads as 0 rather than null.
     */
    private int stock;
    private String price;

    /**
     * Image addresses as strings; the getter returns this same list, so changes made through it
     * also change this object.
     */
    private List<String> image;
    /**
     * One Skumap per SKU, each with its own price, canBookCount, skuId and sku_option alongside
     * the product-level price above.
     */
    private List<Skumap> skuMap;
    private String wish_specification;
    private String total_reviews;
    private String average_rating;
    /**
     * An int flag rather than a boolean, so callers test its value explicitly; it is 0 when not
     * set.
     */
    private int is_in_wishlist;
    private String current_time;
    /**
     * Compare this with equals, since a string that holds 1 is not guaranteed to be the same
     * object as a literal.
     */
    private String is_event_product;//是否限时商品 1-是 0-否
    private String is_newuser_product;//是否新人专享
    /**
     * Each page_product_* field is a separate string with its own accessor pair; nothing here
     * joins or checks them.
     */
    private String page_product_fs;
    private String page_product_time;
    private String page_product_rate;
    private String page_product_shipping;
    private String page_product_also_like;
    private String page_product_related_goods;
    private String store_name;
    private String store_id;
    /**
     * An int with no named constants here; it is 0 until set.
     */
    private int source;

    /**
     * Product-level properties, held apart from the per-SKU entries in skuMap; nothing here links
     * the two lists.
     */
    private List<SkuProps> skuProps;

    private List<Specification> specification;


    /**
     * A list of HomeMall items, the same item type that the home and search product lists use.
     */
    private List<HomeMall> category_product_list;
    /**
     * Transport options as ShippingWay entries, stored by reference like the other lists.
     */
    private List<ShippingWay> transport;

    /**
     * Returns the product-level stock; each Skumap also carries its own canBookCount.
     */
    public int getStock() {
        return stock;
    }

    public String getShare_product_url() {
        return share_product_url;
    }

    public void setShare_product_url(String share_product_url) {
        this.share_product_url = share_product_url;
    }

    /**
     * Declared between accessors, but where it sits has no effect: it is an ordinary instance
     * field and is serialized with the rest.
     */
    private String share_product_url;

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCurrency_abbr() {
        return currency_abbr;
    }

    public void setCurrency_abbr(String currency_abbr) {
        this.currency_abbr = currency_abbr;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    /**
     * Despite its name this is a List, not a Map, so finding a SKU by skuId means scanning it; the
     * result may be null.
     */
    public List<Skumap> getSkuMap() {
        return skuMap;
    }

    public void setSkuMap(List<Skumap> skuMap) {
        this.skuMap = skuMap;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public List<SkuProps> getSkuProps() {
        return skuProps;
    }

    public void setSkuProps(List<SkuProps> skuProps) {
        this.skuProps = skuProps;
    }

    public List<Specification> getSpecification() {
        return specification;
    }

    public void setSpecification(List<Specification> specification) {
        this.specification = specification;
    }

    public String getWish_specification() {
        return wish_specification;
    }

    public void setWish_specification(String wish_specification) {
        this.wish_specification = wish_specification;
    }

    public String getTotal_reviews() {
        return total_reviews;
    }

    public void setTotal_reviews(String total_reviews) {
        this.total_reviews = total_reviews;
    }

    public String getAverage_rating() {
        return average_rating;
    }

    public void setAverage_rating(String average_rating) {
        this.average_rating = average_rating;
    }

    public int getIs_in_wishlist() {
        return is_in_wishlist;
    }

    public void setIs_in_wishlist(int is_in_wishlist) {
        this.is_in_wishlist = is_in_wishlist;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getOrig_price() {
        return orig_price;
    }

    public void setOrig_price(String orig_price) {
        this.orig_price = orig_price;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(String current_time) {
        this.current_time = current_time;
    }

    /**
     * Returns the raw string, so callers must handle null as well as the flag values.
     */
    public String getIs_event_product() {
        return is_event_product;
    }

    public void setIs_event_product(String is_event_product) {
        this.is_event_product = is_event_product;
    }

    public String getIs_newuser_product() {
        return is_newuser_product;
    }

    public void setIs_newuser_product(String is_newuser_product) {
        this.is_newuser_product = is_newuser_product;
    }

    public String getPage_product_fs() {
        return page_product_fs;
    }

    public void setPage_product_fs(String page_product_fs) {
        this.page_product_fs = page_product_fs;
    }

    public String getPage_product_time() {
        return page_product_time;
    }

    public void setPage_product_time(String page_product_time) {
        this.page_product_time = page_product_time;
    }

    public String getPage_product_return_refund() {
        return page_product_return_refund;
    }

    public void setPage_product_return_refund(String page_product_return_refund) {
        this.page_product_return_refund = page_product_return_refund;
    }

    public String getPage_product_rate() {
        return page_product_rate;
    }

    public void setPage_product_rate(String page_product_rate) {
        this.page_product_rate = page_product_rate;
    }

    public String getPage_product_shipping() {
        return page_product_shipping;
    }

    public void setPage_product_shipping(String page_product_shipping) {
        this.page_product_shipping = page_product_shipping;
    }

    public String getPage_product_also_like() {
        return page_product_also_like;
    }

    public void setPage_product_also_like(String page_product_also_like) {
        this.page_product_also_like = page_product_also_like;
    }
    public List<HomeMall> getCategory_product_list() {
        return category_product_list;
    }

    public void setCategory_product_list(List<HomeMall> category_product_list) {
        this.category_product_list = category_product_list;
    }

    public String getPage_product_related_goods() {
        return page_product_related_goods;
    }

    public void setPage_product_related_goods(String page_product_related_goods) {
        this.page_product_related_goods = page_product_related_goods;
    }

    public String getPage_product_transaction_recode() {
        return page_product_transaction_recode;
    }

    public void setPage_product_transaction_recode(String page_product_transaction_recode) {
        this.page_product_transaction_recode = page_product_transaction_recode;
    }

    public String getReturn_red_price() {
        return return_red_price;
    }

    public void setReturn_red_price(String return_red_price) {
        this.return_red_price = return_red_price;
    }

    public List<ShippingWay> getTransport() {
        return transport;
    }

    public void setTransport(List<ShippingWay> transport) {
        this.transport = transport;
    }
}
