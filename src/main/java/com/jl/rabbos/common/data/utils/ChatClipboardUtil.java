package com.jl.rabbos.common.data.utils;

import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.f;

import java.util.UUID;

public class ChatClipboardUtil {
    public static final String ACTION_TEXT = "ACTION_TEXT";

    public static final String BODY_TEXT = "BODY_TEXT";

    /**
     * Random per class load, so the value differs between runs.
     */
    public static final String HASHCODE = String.valueOf(UUID.randomUUID().toString().hashCode());

    public static void copy(String action, String context) {
        Intent intent = new Intent(action);
        // The text travels under BODY_TEXT with the caller's action. paste only reacts to
        // ACTION_TEXT.
        intent.putExtra(BODY_TEXT, context);
        f.a(intent);
    }

    public static void paste(TextView editText) {
        Intent intent = f.c();
        String action = intent.getAction();
        String text = intent.getStringExtra(BODY_TEXT);

        // A null action makes this String switch throw NullPointerException. Any action other than
        // ACTION_TEXT leaves the view unchanged.
        switch (action) {
            case ACTION_TEXT:
                editText.setText(text);
                break;
        }
    }
}
