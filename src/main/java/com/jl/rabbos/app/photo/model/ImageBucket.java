/*
 * A Parcelable folder record that holds a name and the images in it. The parcel holds the name
 * first, then the typed item list, and the Parcel constructor reads them back in the same order.
 * The items are rebuilt through ImageItem.CREATOR, so they keep only the fields that ImageItem
 * writes.
 */
package com.jl.rabbos.app.photo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 图片目录（相册，文件夹）
 */
public class ImageBucket implements Parcelable {

    //目录名称
    private String name;
    //目录下包含的图片
    private List<ImageItem> items;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ImageItem> getItems() {
        return items;
    }

    public void setItems(List<ImageItem> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // A null list is written as a marker that createTypedArrayList reads back as null.
        dest.writeTypedList(items);
    }

    public ImageBucket() {
    }

    protected ImageBucket(Parcel in) {
        this.name = in.readString();
        // The read order must match writeToParcel, or the fields get swapped values.
        this.items = in.createTypedArrayList(ImageItem.CREATOR);
    }

    public static final Parcelable.Creator<ImageBucket> CREATOR = new Parcelable.Creator<ImageBucket>() {
        @Override
        public ImageBucket createFromParcel(Parcel source) {
            return new ImageBucket(source);
        }

        @Override
        public ImageBucket[] newArray(int size) {
            return new ImageBucket[size];
        }
    };
}
