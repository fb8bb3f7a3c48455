/*
 * Serializable record for one SKU: its skuId, sku_option string, price as a string and
 * canBookCount as an int, each behind a plain accessor pair.
 */
package com.jl.rabbos.models.remote.mall;

import java.io.Serializable;

public class Skumap  implements Serializable {

    private String price;
    /**
     * An int that defaults to 0 when absent, while price stays a string that callers must parse.
     */
    private int canBookCount;
    private String skuId;
    private String sku_option;

    public int getCanBookCount() {
        return canBookCount;
    }

    public void setCanBookCount(int canBookCount) {
        this.canBookCount = canBookCount;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSku_option() {
        return sku_option;
    }

    public void setSku_option(String sku_option) {
        this.sku_option = sku_option;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
