/*
 * Builds AccountPresenter instances for dependency injection. It holds one provider per
 * constructor argument plus a members injector. get delegates to injectInstance, which constructs
 * a new presenter and then runs member injection on it. create is the static entry point that
 * wires the four collaborators together.
 */
package com.jl.rabbos.app.account;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountPresenterFactory implements Factory<AccountPresenter> {
  // Applied to each presenter after construction, for any fields marked for injection.
  private final MembersInjector<AccountPresenter> membersInjector;

  private final Provider<ApiClient> apiProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<DisposableManager> subscriptionManagerProvider;

  public AccountPresenterFactory(
      MembersInjector<AccountPresenter> membersInjector,
      Provider<ApiClient> apiProvider,
      Provider<Activity> activityProvider,
      Provider<DisposableManager> subscriptionManagerProvider) {
    // These checks only run when Java assertions are enabled; otherwise a null provider fails
    // later, on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  // Each call builds a fresh presenter; any reuse within an activity scope has to come from
  // outside this class.
  @Override
  public AccountPresenter get() {
    return injectInstance();
  }

  // Constructor arguments are drawn in order: api, activity, then manager. The built presenter
  // goes through MembersInjectors.injectMembers with the members injector before it is returned.
  public AccountPresenter injectInstance() {
    return MembersInjectors.injectMembers(
        membersInjector, new AccountPresenter(apiProvider.get(), activityProvider.get(), subscriptionManagerProvider.get()));
  }

  // Same as calling the constructor directly, but typed as the Factory interface.
  public static Factory<AccountPresenter> create(
      MembersInjector<AccountPresenter> membersInjector,
      Provider<ApiClient> apiProvider,
      Provider<Activity> activityProvider,
      Provider<DisposableManager> subscriptionManagerProvider) {
    return new AccountPresenterFactory(membersInjector, apiProvider, activityProvider, subscriptionManagerProvider);
  }
}
