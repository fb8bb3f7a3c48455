/*
 * Copies and pastes chat text through the system clipboard as an Intent clip. copy stores the text
 * as a BODY_TEXT extra on an intent named by the given action. paste fills a TextView only when
 * the first clip item holds an ACTION_TEXT intent.
 */
package com.jl.rabbos.common.data.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

import java.util.UUID;

public class ChatClipboardUtil {
    public static final String ACTION_TEXT = "ACTION_TEXT";

    public static final String BODY_TEXT = "BODY_TEXT";

    /**
     * Computed once when the class loads, from a random UUID, so it differs between process starts
     * but stays fixed within one.
     */
    public static final String HASHCODE = String.valueOf(UUID.randomUUID().toString().hashCode());

    public static void copy(String action, String context) {
        Intent intent = new Intent(action);
        intent.putExtra(BODY_TEXT, context);
        // utilcode 1.30.7 has no ClipboardUtils.copyIntent, so the intent clip is set directly.
        ((ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newIntent("intent", intent));
    }

    public static void paste(TextView editText) {
        ClipData clip = ((ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        if (clip == null) {
            return;
        }
        // Clips copied as plain text carry no intent and are ignored.
        Intent intent = clip.getItemAt(0).getIntent();
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        String text = intent.getStringExtra(BODY_TEXT);

        switch (action) {
            case ACTION_TEXT:
                editText.setText(text);
                break;
        }
    }
}
