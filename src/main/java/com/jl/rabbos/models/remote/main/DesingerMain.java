/*
 * Groups one page of store data: a store name and seller id, a page value and currency symbol, a
 * selected category id with a cached category list, a store list and a list of HomeMall products.
 * It implements MultiItemEntity so it can sit in a multi-type list adapter, and Serializable so it
 * can be passed whole. Every field is a plain reference that is set and read through accessors.
 */
package com.jl.rabbos.models.remote.main;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jl.rabbos.models.remote.home.HomeMall;

import java.io.Serializable;
import java.util.List;

public class DesingerMain implements MultiItemEntity, Serializable {

    /**
     * Kept as a String, so callers must parse it before doing any page arithmetic.
     */
    String page;
    private String store_name;
    private String seller_id;
    private List<DesingerType> cacheCategoryList;
    String category_id;//选中分类

    public List<DesingerStore> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<DesingerStore> storeList) {
        this.storeList = storeList;
    }

    private List<DesingerStore> storeList;//本地店铺

    public List<DesingerType> getCacheCategoryList() {
        return cacheCategoryList;
    }

    public void setCacheCategoryList(List<DesingerType> cacheCategoryList) {
        this.cacheCategoryList = cacheCategoryList;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    String currency_symbol;//币符号

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public List<HomeMall> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<HomeMall> product_list) {
        this.product_list = product_list;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    private List<HomeMall> product_list;



    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }
}
