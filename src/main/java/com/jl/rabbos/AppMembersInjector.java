/*
 * Fills App's uploadFiles and httpHelp fields from two providers under Dagger's MembersInjector
 * contract. The constructor stores the providers and create wraps them. injectApp, or the raw
 * injectMembers, pulls a fresh value from each provider on every call. The static helpers set one
 * field from a provider the caller supplies.
 */
package com.jl.rabbos;

import com.jl.rabbos.common.data.http.HttpHelp;
import com.jl.rabbos.common.data.utils.upload.UploadFiles;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppMembersInjector implements MembersInjector {
  private final Provider<UploadFiles> uploadFilesProvider;
  private final Provider<HttpHelp> httpHelpProvider;

  @Override
  public void injectMembers(Object instance) {
    // An argument that is not an App fails here with ClassCastException before any field is set.
    injectApp((App) instance);
  }

  public AppMembersInjector(
      Provider<UploadFiles> uploadFilesProvider, Provider<HttpHelp> httpHelpProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider surfaces later
    // as a NullPointerException in injectApp.
    assert uploadFilesProvider != null;
    this.uploadFilesProvider = uploadFilesProvider;
    assert httpHelpProvider != null;
    this.httpHelpProvider = httpHelpProvider;
  }

  public static MembersInjector<App> create(
      Provider<UploadFiles> uploadFilesProvider, Provider<HttpHelp> httpHelpProvider) {
    return new AppMembersInjector(uploadFilesProvider, httpHelpProvider);
  }

  public void injectApp(App instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.uploadFiles = uploadFilesProvider.get();
    instance.httpHelp = httpHelpProvider.get();
  }

  public static void injectUploadFiles(App instance, Provider<UploadFiles> uploadFilesProvider) {
    instance.uploadFiles = uploadFilesProvider.get();
  }

  public static void injectHttpHelp(App instance, Provider<HttpHelp> httpHelpProvider) {
    instance.httpHelp = httpHelpProvider.get();
  }
}
