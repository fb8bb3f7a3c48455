/*
 * Activity-scoped Dagger component that builds on ApplicationComponent's bindings plus
 * ActivityModule and exposes the current Activity.
 */
package com.jl.rabbos.common.data.injector.component;

import android.app.Activity;

import com.jl.rabbos.common.data.injector.PerActivity;
import com.jl.rabbos.common.data.injector.module.ActivityModule;

import dagger.Component;

/**
 * 描述：注入器-注入到具体的颗粒度activity上
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    Activity getActivity();
}
