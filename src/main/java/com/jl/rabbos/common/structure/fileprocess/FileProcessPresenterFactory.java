/*
 * Dagger factory for the file-processing presenter: each get() call builds a new
 * FileProcessPresenterImpl from a Context, an ApiClient and a DisposableManager, each taken from
 * its own provider. The static create method only wraps the constructor.
 */
package com.jl.rabbos.common.structure.fileprocess;

import android.content.Context;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileProcessPresenterFactory implements Factory<FileProcessPresenterImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiClient> dataManagerProvider;

  private final Provider<DisposableManager> appManagerProvider;

  public FileProcessPresenterFactory(
      Provider<Context> contextProvider,
      Provider<ApiClient> dataManagerProvider,
      Provider<DisposableManager> appManagerProvider) {
    // These asserts only run when assertions are enabled. Otherwise a null provider is stored and
    // fails with a NullPointerException on the first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FileProcessPresenterImpl get() {
    return new FileProcessPresenterImpl(
        contextProvider.get(), dataManagerProvider.get(), appManagerProvider.get());
  }

  public static Factory<FileProcessPresenterImpl> create(
      Provider<Context> contextProvider,
      Provider<ApiClient> dataManagerProvider,
      Provider<DisposableManager> appManagerProvider) {
    return new FileProcessPresenterFactory(contextProvider, dataManagerProvider, appManagerProvider);
  }
}
