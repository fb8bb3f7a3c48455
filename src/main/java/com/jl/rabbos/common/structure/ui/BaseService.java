/*
 * Base service that cannot be bound: onBind returns null, so it can only be started.
 */
package com.jl.rabbos.common.structure.ui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

/**
 * 服务类基类
 */
public class BaseService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
