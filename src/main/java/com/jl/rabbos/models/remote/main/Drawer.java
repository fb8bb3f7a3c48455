package com.jl.rabbos.models.remote.main;

/**
 * A row of the home drawer: a setting entry (icon resource, type 0 language, 1 country, 2 currency)
 * or a currency choice (name, id, symbol, image url).
 */
public class Drawer {
    private int drawable;
    private int type;
    private String name;
    private String id;
    private String symbol;
    private String imgUrl;

    public Drawer(int drawable, int type) {
        this.drawable = drawable;
        this.type = type;
    }

    public Drawer(String name, String id, String symbol, String imgUrl) {
        this.name = name;
        this.id = id;
        this.symbol = symbol;
        this.imgUrl = imgUrl;
    }

    public int getDrawable() {
        return drawable;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
