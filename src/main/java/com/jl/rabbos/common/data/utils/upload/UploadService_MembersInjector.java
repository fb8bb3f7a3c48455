/*
 * Fills the two injected fields of UploadService, mHttpHelp and mJsonUtil, from the providers
 * given to create. injectMembers sets both fields and rejects a null instance with
 * NullPointerException. The two static methods each set one field from a provider passed in
 * directly.
 */
package com.jl.rabbos.common.data.utils.upload;

import com.jl.rabbos.common.data.http.HttpHelp;
import com.jl.rabbos.common.data.utils.JsonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadService_MembersInjector implements MembersInjector<UploadService> {
  private final Provider<HttpHelp> mHttpHelpProvider;
  private final Provider<JsonUtil> mJsonUtilProvider;

  public UploadService_MembersInjector(
      Provider<HttpHelp> mHttpHelpProvider, Provider<JsonUtil> mJsonUtilProvider) {

    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later, at get.
    assert mHttpHelpProvider != null;
    this.mHttpHelpProvider = mHttpHelpProvider;
    assert mJsonUtilProvider != null;
    this.mJsonUtilProvider = mJsonUtilProvider;
  }

  public static MembersInjector<UploadService> create(
      Provider<HttpHelp> mHttpHelpProvider, Provider<JsonUtil> mJsonUtilProvider) {
    return new UploadService_MembersInjector(mHttpHelpProvider, mJsonUtilProvider);
  }

  @Override
  public void injectMembers(UploadService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether the same objects come back depends on the
    // providers.
    instance.mHttpHelp = mHttpHelpProvider.get();
    instance.mJsonUtil = mJsonUtilProvider.get();
  }

  public static void injectMHttpHelp(
      UploadService instance, Provider<HttpHelp> mHttpHelpProvider) {
    instance.mHttpHelp = mHttpHelpProvider.get();
  }

  public static void injectMJsonUtil(
      UploadService instance, Provider<JsonUtil> mJsonUtilProvider) {
    instance.mJsonUtil = mJsonUtilProvider.get();
  }
}
