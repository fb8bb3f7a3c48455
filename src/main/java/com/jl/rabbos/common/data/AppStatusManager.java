package com.jl.rabbos.common.data;

/**
 * Holds the app's start status: -1 until the launcher screen sets it, so a screen recreated after
 * the process was killed can tell and restart from the main screen.
 */
public class AppStatusManager {

    private static final AppStatusManager INSTANCE = new AppStatusManager();

    private int appStatus = -1;

    private AppStatusManager() {
    }

    public static AppStatusManager getInstance() {
        return INSTANCE;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
