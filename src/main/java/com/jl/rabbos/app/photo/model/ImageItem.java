/*
 * A Parcelable record for one image. It holds an id, name, file and thumbnail paths, its folder,
 * and two picker flags: selected, for checkbox state, and original, which is set when the image is
 * sent. Parcelling carries only name, path, selected and original, in that order. An item that
 * comes back through an intent, such as from the preview or the result, has imageId 0 and null
 * thumbnailPath and bucket.
 */
package com.jl.rabbos.app.photo.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 图片信息
 */
public class ImageItem implements Parcelable {
    private long imageId;//图片唯一ID
    private String name;//图片名称
    private String path;//图片地址
    private String thumbnailPath;//缩略图地址
    /**
     * Not written to the parcel, so it is null on any item rebuilt from one.
     */
    private ImageBucket bucket;//图片所在目录信息
    /**
     * Flipped by the grid; PhotoAdapter's separate counter must change with it.
     */
    private boolean selected = false;
    /**
     * Set to true on every item the grid's send button returns.
     */
    private boolean original = false;

    public ImageItem() {
    }

    /**
     * Reads in writeToParcel's order: two strings, then one byte per flag.
     */
    protected ImageItem(Parcel in) {
        this.name = in.readString();
        this.path = in.readString();
        this.selected = in.readByte() != 0;
        this.original = in.readByte() != 0;
    }

    public long getImageId() {
        return imageId;
    }

    public void setImageId(long imageId) {
        this.imageId = imageId;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public ImageBucket getBucket() {
        return bucket;
    }

    public void setBucket(ImageBucket bucket) {
        this.bucket = bucket;
    }


    public boolean isOriginal() {
        return original;
    }

    public void setOriginal(boolean original) {
        this.original = original;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        // Each flag takes one byte, 1 for true; reading treats any nonzero byte as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.original ? (byte) 1 : (byte) 0);
    }

    public static final Parcelable.Creator<ImageItem> CREATOR = new Parcelable.Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel source) {
            return new ImageItem(source);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };
}
