/*
 * Declares the per-activity Dagger component that injects ConfirmStyleOrderActivity, using
 * ActivityModule and bindings exported by ApplicationComponent.
 */
package com.jl.rabbos.app.shopcar;

import com.jl.rabbos.app.shopcar.confirm.ConfirmStyleOrderActivity;
import com.jl.rabbos.common.data.injector.PerActivity;
import com.jl.rabbos.common.data.injector.component.ApplicationComponent;
import com.jl.rabbos.common.data.injector.module.ActivityModule;

import dagger.Component;

/**
 * ConfirmStyleOrderActivity Dagger Component
 */
@PerActivity
@Component(modules = ActivityModule.class, dependencies = ApplicationComponent.class)
public interface ConfirmStyleOrderComponent {

  /**
   * The generated DaggerConfirmStyleOrderComponent implements this by filling the activity's
   * injectable fields.
   */
  void inject(ConfirmStyleOrderActivity activity);

}
