/*
 * Implements the sharing SDK's callback interface with no fields. Start, success and cancel each
 * write one debug line naming the platform; an error goes to a short toast instead of the log.
 */
package com.jl.rabbos.utils;

import com.jl.rabbos.Logger;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Share callback: a failed share shows its message; the other outcomes are only logged.
 */
public class ShareListener implements UMShareListener {

    @Override
    public void onStart(SHARE_MEDIA platform) {
        Logger.debug("share start: " + platform);
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        Logger.debug("share done: " + platform);
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // The toast shows the throwable's message text, with no platform name added.
        ToastUtil.getToastUtil().showShort(t.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Logger.debug("share cancelled: " + platform);
    }
}
