/*
 * Binds the one Service the module is built with under the per-service scope, so injections within
 * that scope share it.
 */
package com.jl.rabbos.common.data.injector.module;

import android.app.Service;

import com.jl.rabbos.common.data.injector.PerService;

import dagger.Module;
import dagger.Provides;

@Module
public class ServiceModule {
    private Service mService;

    public ServiceModule(Service mService) {
        this.mService = mService;
    }

    /**
     * Binds the Service given to the constructor.
     */
    @PerService
    @Provides
    public Service provideService() {
        return mService;
    }
}
