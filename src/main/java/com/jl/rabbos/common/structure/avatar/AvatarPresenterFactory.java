/*
 * Dagger factory for the avatar presenter: each get() call pulls a Context and an ApiClient from
 * the stored providers and constructs a new AvatarPresenterImpl from them.
 */
package com.jl.rabbos.common.structure.avatar;

import android.content.Context;

import com.jl.rabbos.api.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarPresenterFactory implements Factory<AvatarPresenterImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiClient> dataManagerProvider;

  public AvatarPresenterFactory(
      Provider<Context> contextProvider, Provider<ApiClient> dataManagerProvider) {
    // Asserts only run when assertions are enabled; otherwise a null provider is accepted and
    // fails later inside get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AvatarPresenterImpl get() {
    return new AvatarPresenterImpl(contextProvider.get(), dataManagerProvider.get());
  }

  public static Factory<AvatarPresenterImpl> create(
      Provider<Context> contextProvider, Provider<ApiClient> dataManagerProvider) {
    return new AvatarPresenterFactory(contextProvider, dataManagerProvider);
  }
}
