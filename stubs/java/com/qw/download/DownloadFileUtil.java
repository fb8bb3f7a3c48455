// Stand-in for QDownload's DownloadFileUtil (not served here): where a download's file lies, by its id, in the
// folder DownloadManager chose for the app (its external files' Download folder, or its files folder).
package com.qw.download;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class DownloadFileUtil {

    private static File directory;

    static synchronized void init(Context context) {
        if (directory == null) {
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            directory = dir != null ? dir : new File(context.getFilesDir(), "download");
        }
    }

    static synchronized File getDirectory() {
        if (directory == null) {
            directory = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
        }
        return directory;
    }

    public static String getDownloadPath(String id) {
        return new File(getDirectory(), id).getAbsolutePath();
    }
}
