/*
 * Supplies CommonWebActitivity's injected fields from two providers, either all at once through
 * injectMembers or one field at a time through the static helpers. Each assignment draws a new
 * value from its provider at that moment.
 */
package com.jl.rabbos.app.account;

import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.wxapi.WXPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the subscriptions and wxPayPresenter fields of CommonWebActitivity from its two providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonWebActivityMembersInjector implements MembersInjector<CommonWebActitivity> {
  private final Provider<DisposableManager> subscriptionManagerProvider;

  private final Provider<WXPayPresenter> wxApiProvider;

  public CommonWebActivityMembersInjector(
      Provider<DisposableManager> subscriptionManagerProvider,
      Provider<WXPayPresenter> wxApiProvider) {
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert wxApiProvider != null;
    this.wxApiProvider = wxApiProvider;
  }

  public static MembersInjector<CommonWebActitivity> create(
      Provider<DisposableManager> subscriptionManagerProvider,
      Provider<WXPayPresenter> wxApiProvider) {
    return new CommonWebActivityMembersInjector(subscriptionManagerProvider, wxApiProvider);
  }

  // Rejects null with a NullPointerException before touching any field, so a partial injection
  // never happens.
  @Override
  public void injectMembers(CommonWebActitivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Field names differ from the provider names: subscriptions is filled from
    // subscriptionManagerProvider, wxPayPresenter from wxApiProvider.
    instance.subscriptions = subscriptionManagerProvider.get();
    instance.wxPayPresenter = wxApiProvider.get();
  }

  // Sets only the subscriptions field; the other field is left as it was.
  public static void injectSubscriptionManager(
      CommonWebActitivity instance, Provider<DisposableManager> subscriptionManagerProvider) {
    instance.subscriptions = subscriptionManagerProvider.get();
  }

  // Sets only wxPayPresenter, and skips the null check that injectMembers performs.
  public static void injectWxApi(
      CommonWebActitivity instance, Provider<WXPayPresenter> wxApiProvider) {
    instance.wxPayPresenter = wxApiProvider.get();
  }
}
