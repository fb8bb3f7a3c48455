/*
 * Holds one load's output: the folder list and a flat list of every image. showSelection shows the
 * empty state when the whole result is null or its folder list is empty, and otherwise the items
 * fill the first grid.
 */
package com.jl.rabbos.app.photo.model;

import java.util.List;

public class PhotoLoadResult {
    private List<ImageBucket> buckets;
    private List<ImageItem> items;

    public PhotoLoadResult() {
    }

    /**
     * The lists are kept by reference, so later changes to them by the caller show through the
     * getters.
     */
    public PhotoLoadResult(List<ImageBucket> buckets, List<ImageItem> items) {
        this.buckets = buckets;
        this.items = items;
    }

    public List<ImageBucket> getBuckets() {
        return buckets;
    }

    public void setBuckets(List<ImageBucket> buckets) {
        this.buckets = buckets;
    }

    public List<ImageItem> getItems() {
        return items;
    }

    public void setItems(List<ImageItem> items) {
        this.items = items;
    }
}
