/*
 * Read-only home product entry filled by deserialisation: title, current and original price,
 * picture path, discount image and the link it opens.
 */
package com.jl.rabbos.models.remote.home;

import java.io.Serializable;

/**
 * An entry of HomeProduce.item_list; discount is an image url.
 */
public class HomeProduceItem implements Serializable {
    private String title;
    private String price;
    private String org_price;
    private String pic_path;
    private String discount;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getOrg_price() {
        return org_price;
    }

    public String getPic_path() {
        return pic_path;
    }

    public String getDiscount() {
        return discount;
    }

    public String getUrl() {
        return url;
    }
}
