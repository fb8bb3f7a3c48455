// Stand-in for com.umeng.socialize.ShareAction (Umeng share, a service not rebuilt here): builds a share the
// way the app does, but no share service exists, so share() and open(board) share nothing and report it
// through the listener's onError (with the chosen platform, or the first one on the board), and the
// app's own failure path runs.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private Object media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.displayList = platforms;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        fail(platform);
    }

    public void open(ShareBoardConfig config) {
        fail(displayList.length > 0 ? displayList[0] : platform);
    }

    private void fail(SHARE_MEDIA target) {
        if (listener != null) {
            listener.onError(target, new UnsupportedOperationException("sharing to " + target + " is not available in this build"));
        }
    }
}
