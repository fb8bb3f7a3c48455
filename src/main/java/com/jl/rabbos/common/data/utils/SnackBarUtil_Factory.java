/*
 * Dagger factory that builds a new SnackBarUtil on each get call, taking a ResourcesUtil from its
 * provider each time; create wraps a provider in such a factory.
 */
package com.jl.rabbos.common.data.utils;

import com.jl.rabbos.common.data.utils.ui.ResourcesUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnackBarUtil_Factory implements Factory<SnackBarUtil> {
  private final Provider<ResourcesUtil> resourcesUtilProvider;

  public SnackBarUtil_Factory(final Provider<ResourcesUtil> resourcesUtilProvider) {
    // Runs only when Java assertions are enabled.
    assert resourcesUtilProvider != null;
    this.resourcesUtilProvider = resourcesUtilProvider;
  }

  @Override
  public SnackBarUtil get() {
    return new SnackBarUtil(resourcesUtilProvider.get());
  }

  public static Factory<SnackBarUtil> create(final Provider<ResourcesUtil> resourcesUtilProvider) {
    return new SnackBarUtil_Factory(resourcesUtilProvider);
  }
}
