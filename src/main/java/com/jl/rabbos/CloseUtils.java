/*
 * Closes each given Closeable in order, skipping a null array and null entries; an IOException
 * from one close is printed and the remaining ones are still closed.
 */
package com.jl.rabbos;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes streams, ignoring failures on close.
 */
public class CloseUtils {

    private CloseUtils() {
    }

    public static void close(Closeable... closeables) {
        if (closeables == null) return;
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
