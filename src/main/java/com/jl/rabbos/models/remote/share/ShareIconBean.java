/*
 * Bundles a share-board entry's drawable id, title and the share library's SHARE_MEDIA platform,
 * set once in the constructor; with no setters, an entry never changes after it is built.
 */
package com.jl.rabbos.models.remote.share;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * A share-board entry: icon resource, title and platform.
 */
public class ShareIconBean {
    private int pic;
    private String title;
    private SHARE_MEDIA type;

    public ShareIconBean(int pic, String title, SHARE_MEDIA type) {
        this.pic = pic;
        this.title = title;
        this.type = type;
    }

    public int getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public SHARE_MEDIA getType() {
        return type;
    }
}
