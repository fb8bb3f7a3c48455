/*
 * Serializable wrapper holding one list of HomeMall products behind a single unchecked accessor
 * pair; the list is null until it is set.
 */
package com.jl.rabbos.models.remote.mall;

import com.jl.rabbos.models.remote.home.HomeMall;

import java.io.Serializable;
import java.util.List;

/**
 * 到底部展示商品
 */
public class SearchEndGood implements Serializable {

    private List<HomeMall> product_list;

    public List<HomeMall> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<HomeMall> product_list) {
        this.product_list = product_list;
    }


}
