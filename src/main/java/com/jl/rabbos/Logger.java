/*
 * Wraps android.util.Log with static methods that log under the fixed tag "rabbos" or a caller's
 * tag, passing messages through String.valueOf so a null message logs as "null". error with a tag
 * and Throwable also appends a dated line and the stack trace to error.log in the FileUtil log
 * directory, and getZipPath packs that directory for sending. A failure to write or zip is logged
 * as a warning and never reaches the caller.
 */
package com.jl.rabbos;

import android.util.Log;

import com.jl.rabbos.common.data.utils.FileUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Date;

/**
 * The app's log: messages go to logcat; errors with a Throwable are also appended to the log
 * directory, which getZipPath packs for the crash-log upload.
 */
public class Logger {

    private static final String TAG = "rabbos";

    private Logger() {
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(String tag, String msg, Throwable throwable) {
        Log.e(tag, String.valueOf(msg), throwable);
        try {
            File logFile = new File(FileUtil.getInstance().getLogDir(), "error.log");
            // Append mode, so each call adds to error.log instead of replacing earlier entries.
            PrintWriter writer = new PrintWriter(new FileWriter(logFile, true));
            try {
                writer.println(new Date() + " " + tag + ": " + msg);
                if (throwable != null) {
                    throwable.printStackTrace(writer);
                }
            } finally {
                // Closes the file even if writing throws; a failure to open it is caught below
                // instead.
                writer.close();
            }
        } catch (Exception e) {
            Log.w(TAG, "log file not written", e);
        }
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void debugJoined(String tag, String... msgs) {
        StringBuilder sb = new StringBuilder();
        for (String msg : msgs) {
            // Each message gets a trailing space, so ("a", "b") logs "a b "; a null element adds
            // "null".
            sb.append(msg).append(' ');
        }
        Log.d(tag, sb.toString());
    }

    /**
     * Packs the log directory into a zip and returns its path, or "" when there is nothing to send.
     */
    public static String getZipPath() {
        try {
            File logDir = FileUtil.getInstance().getLogDir();
            String[] logs = logDir.list();
            // list() gives null when the directory is missing or unreadable; both that case and an
            // empty directory return "" without making a zip.
            if (logs == null || logs.length == 0) {
                return "";
            }
            File zip = new File(FileUtil.getInstance().getZipDir(), "log.zip");
            return ZipUtils.zipFile(logDir, zip) ? zip.getPath() : "";
        } catch (Exception e) {
            Log.w(TAG, "log not zipped", e);
            return "";
        }
    }
}
