// Stand-in for com.umeng.socialize.shareboard.ShareBoardConfig (Umeng share, a service not rebuilt here): the
// share-board options the app sets. The stand-in ShareAction shows no board, so they are only held.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    private boolean indicatorVisible = true;
    private String titleText;
    private String cancelButtonText;

    public ShareBoardConfig setIndicatorVisibility(boolean visible) {
        this.indicatorVisible = visible;
        return this;
    }

    public ShareBoardConfig setTitleText(String text) {
        this.titleText = text;
        return this;
    }

    public ShareBoardConfig setCancelButtonText(String text) {
        this.cancelButtonText = text;
        return this;
    }
}
