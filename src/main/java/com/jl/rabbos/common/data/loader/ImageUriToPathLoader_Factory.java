/*
 * Supplies ImageUriToPathLoader instances for injection, each get() building a new loader around
 * the Activity its provider returns; the constructor's asserts check the provider only when
 * assertions are enabled.
 */
package com.jl.rabbos.common.data.loader;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageUriToPathLoader_Factory implements Factory<ImageUriToPathLoader> {
  private final Provider<Activity> activityProvider;

  public ImageUriToPathLoader_Factory(Provider<Activity> activityProvider) {  
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImageUriToPathLoader get() {  
    return new ImageUriToPathLoader(activityProvider.get());
  }

  public static Factory<ImageUriToPathLoader> create(Provider<Activity> activityProvider) {  
    return new ImageUriToPathLoader_Factory(activityProvider);
  }
}
