/*
 * Dagger factory for the NotificationManager: every get obtains a Context from contextProvider,
 * hands it to ApplicationModule, and refuses a null result.
 */
package com.jl.rabbos.common.data.injector.module;

import android.content.Context;
import android.app.NotificationManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the NotificationManager binding of ApplicationModule.
 */
public final class ApplicationModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final ApplicationModule module;
  /**
   * Gives the Context for provideNotificationManager, fetched anew on each get.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideNotificationManagerFactory(ApplicationModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    // Without assertions enabled, a null provider passes here and fails at the first get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    return Preconditions.checkNotNull(
        module.provideNotificationManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationManager> create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideNotificationManagerFactory(module, contextProvider);
  }
}
