/*
 * Dagger component with per-activity scope that takes app-wide objects from ApplicationComponent
 * and the Activity from ActivityModule, and declares five inject overloads for login screens;
 * DaggerChoseCountryComponent implements it.
 */
package com.jl.rabbos.app.login;

import com.jl.rabbos.app.login.fragment.AccountLoginFragment;
import com.jl.rabbos.app.login.fragment.EmailRegistFragment;
import com.jl.rabbos.common.data.injector.PerActivity;
import com.jl.rabbos.common.data.injector.component.ApplicationComponent;
import com.jl.rabbos.common.data.injector.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(
    modules = {
        ActivityModule.class
    },
    dependencies = {
        ApplicationComponent.class
    })
public interface ChoseCountryComponent {
  // Each overload fills the @Inject fields of the given screen, so the component must be built
  // with both dependencies before any screen calls it.
  void inject(MobileInputActivity activity);

  void inject(ChoseCountryActivity choseCountryActivity);

  void inject(AccountLoginFragment accountLoginFragment);

  void inject(EmailRegistFragment emailRegistFragment);

  void inject(MobileRegistActivity activity);
}
