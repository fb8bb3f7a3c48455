/*
 * Dagger factory that constructs a new SpUtil from the provider's Context on each get call,
 * separate from the static instance that SpUtil holds.
 */
package com.jl.rabbos.common.data.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpUtil_Factory implements Factory<SpUtil> {
  private final Provider<Context> contextProvider;

  public SpUtil_Factory(final Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SpUtil get() {
    return new SpUtil(contextProvider.get());
  }

  public static Factory<SpUtil> create(final Provider<Context> contextProvider) {
    return new SpUtil_Factory(contextProvider);
  }
}
