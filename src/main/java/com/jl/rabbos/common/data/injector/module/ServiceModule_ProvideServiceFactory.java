/*
 * Supplies the Service held by a ServiceModule each time get runs; the factory itself adds no
 * scoping.
 */
package com.jl.rabbos.common.data.injector.module;

import android.app.Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideServiceFactory implements Factory<Service> {
  private final ServiceModule module;

  public ServiceModule_ProvideServiceFactory(ServiceModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Service get() {  
    // A module built with a null Service makes this throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Service> create(ServiceModule module) {  
    return new ServiceModule_ProvideServiceFactory(module);
  }
}
