// Stand-in for QDownload's DownloadEntity (not served here): one download, its id (the file name), URL, state and
// how many of its bytes have come.
package com.qw.download;

public class DownloadEntity {

    public enum State {
        idle, wait, connect, ing, paused, cancelled, error, done
    }

    public String id;
    public String url;
    public volatile State state = State.idle;
    public volatile long currentLength;
    public volatile long contentLength;

    public DownloadEntity(String id, String url) {
        this.id = id;
        this.url = url;
    }
}
