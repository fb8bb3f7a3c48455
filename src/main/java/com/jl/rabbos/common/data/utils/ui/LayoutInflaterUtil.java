/*
 * Static inflation helpers that share one LayoutInflater, built from the application context when
 * the class loads. App.getInstance() must therefore be ready before first use.
 */
package com.jl.rabbos.common.data.utils.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jl.rabbos.App;

public class LayoutInflaterUtil {

    private static LayoutInflater sLayoutInflater = LayoutInflater.from(App.getInstance().getApplicationContext());

    public static View inflater(int recourseId) {

        // With a null root, the layout's root attributes are not turned into layout params on the
        // returned view.
        return sLayoutInflater.inflate(recourseId, null);
    }

    public static View inflater(int recourseId, ViewGroup parent, boolean attach) {
        return sLayoutInflater.inflate(recourseId, parent, attach);
    }
}
