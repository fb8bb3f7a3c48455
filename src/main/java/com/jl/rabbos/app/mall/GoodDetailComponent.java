/*
 * Declares the activity-scoped injection component for GoodDetailActivity, built from
 * ActivityModule plus the application component; its one inject call fills the activity's injected
 * fields.
 */
package com.jl.rabbos.app.mall;

import com.jl.rabbos.common.data.injector.PerActivity;
import com.jl.rabbos.common.data.injector.component.ApplicationComponent;
import com.jl.rabbos.common.data.injector.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(modules = ActivityModule.class, dependencies = ApplicationComponent.class)
public interface GoodDetailComponent {
  void inject(GoodDetailActivity activity);
}
