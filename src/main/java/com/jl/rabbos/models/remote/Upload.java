/*
 * Holds a media path and a thumbnail path as plain properties, with no logic.
 */
package com.jl.rabbos.models.remote;

public class Upload {

    private String media_path;
    private String mediathumb_path;

    public String getMedia_path() {
        return media_path;
    }

    public void setMedia_path(String media_path) {
        this.media_path = media_path;
    }

    public String getMediathumb_path() {
        return mediathumb_path;
    }

    public void setMediathumb_path(String mediathumb_path) {
        this.mediathumb_path = mediathumb_path;
    }
}
