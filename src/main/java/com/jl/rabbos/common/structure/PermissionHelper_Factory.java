/*
 * Builds PermissionHelper for Dagger from three providers, one per constructor argument. create
 * and the constructor only store the providers. Each get call asks every provider for a value and
 * constructs a new PermissionHelper, so the helper itself is not cached here, and any sharing
 * depends on how the providers scope their values.
 */
package com.jl.rabbos.common.structure;

import android.app.Activity;

import com.jl.rabbos.common.data.utils.ui.ResourcesUtil;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionHelper_Factory implements Factory<PermissionHelper> {
  private final Provider<Activity> activityProvider;

  private final Provider<ToastUtil> toastUtilProvider;

  private final Provider<ResourcesUtil> resourcesUtilProvider;

  public PermissionHelper_Factory(
      Provider<Activity> activityProvider,
      Provider<ToastUtil> toastUtilProvider,
      Provider<ResourcesUtil> resourcesUtilProvider) {
    // Asserts run only when assertions are enabled, so otherwise a null provider may surface only
    // at get.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert toastUtilProvider != null;
    this.toastUtilProvider = toastUtilProvider;
    assert resourcesUtilProvider != null;
    this.resourcesUtilProvider = resourcesUtilProvider;
  }

  @Override
  public PermissionHelper get() {
    return new PermissionHelper(
        activityProvider.get(), toastUtilProvider.get(), resourcesUtilProvider.get());
  }

  public static Factory<PermissionHelper> create(
      Provider<Activity> activityProvider,
      Provider<ToastUtil> toastUtilProvider,
      Provider<ResourcesUtil> resourcesUtilProvider) {
    return new PermissionHelper_Factory(activityProvider, toastUtilProvider, resourcesUtilProvider);
  }
}
