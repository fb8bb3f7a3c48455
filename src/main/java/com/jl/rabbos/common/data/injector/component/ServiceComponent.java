/*
 * Per-service component that reuses ApplicationComponent's bindings plus ServiceModule; it exposes
 * the Service and fills UploadService's fields with HttpHelp and JsonUtil from the parent.
 */
package com.jl.rabbos.common.data.injector.component;

import android.app.Service;

import com.jl.rabbos.common.data.injector.PerService;
import com.jl.rabbos.common.data.injector.module.ServiceModule;
import com.jl.rabbos.common.data.utils.upload.UploadService;

import dagger.Component;

/**
 * 描述：注入器-注入到具体的颗粒度service上
 */
@PerService
@Component(dependencies = ApplicationComponent.class, modules = ServiceModule.class)
public interface ServiceComponent {
    Service getServiceContext();

    void inject(UploadService uploadService);
}
