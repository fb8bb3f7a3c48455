package com.jl.rabbos.app;

import dagger.internal.Factory;

/**
 * Factory for the DisposableManager binding (the component's RxDisposable). Each get() returns a
 * new manager.
 */
public enum RxDisposable_Factory implements Factory<DisposableManager> {
  INSTANCE;

  @Override
  public DisposableManager get() {
    return new DisposableManager();
  }

  public static Factory<DisposableManager> create() {
    return INSTANCE;
  }
}
