/*
 * Carries an image's original and compressed addresses and makes them Parcelable, so the pair can
 * be written into and rebuilt from a Parcel.
 */
package com.jl.rabbos.app.photo.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 预览图片: 原图与压缩图地址
 */
public class PhotoItem implements Parcelable {
    private String originUrl;//原图地址
    private String compressUrl;//压缩图地址

    public PhotoItem(String originUrl, String compressUrl) {
        this.originUrl = originUrl;
        this.compressUrl = compressUrl;
    }

    /**
     * Reads in the same order writeToParcel writes, origin first and compressed second; changing
     * one order without the other swaps the two addresses.
     */
    protected PhotoItem(Parcel in) {
        this.originUrl = in.readString();
        this.compressUrl = in.readString();
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public String getCompressUrl() {
        return compressUrl;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originUrl);
        dest.writeString(compressUrl);
    }

    /**
     * Android looks up this static CREATOR by name to rebuild PhotoItem objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<PhotoItem> CREATOR = new Parcelable.Creator<PhotoItem>() {
        @Override
        public PhotoItem createFromParcel(Parcel source) {
            return new PhotoItem(source);
        }

        @Override
        public PhotoItem[] newArray(int size) {
            return new PhotoItem[size];
        }
    };
}
