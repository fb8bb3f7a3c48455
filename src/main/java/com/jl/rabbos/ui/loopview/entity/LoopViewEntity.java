/*
 * Plain holder for one banner page. LoopView reads only the image URL; the description can be set
 * but has no getter.
 */
package com.jl.rabbos.ui.loopview.entity;

/**
 * A LoopView page: image url and description.
 */
public class LoopViewEntity {
    private String imageUrl;
    private String descript;

    public LoopViewEntity() {
    }

    public LoopViewEntity(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }
}
