/*
 * Activity-scoped component over ApplicationComponent with no modules of its own, so base
 * activities, fragments and dialogs are injected from application-level bindings only.
 */
package com.jl.rabbos.common.data.injector.component;

import com.jl.rabbos.common.data.injector.PerActivity;
import com.jl.rabbos.common.structure.ui.dialog.BaseDialog;
import com.jl.rabbos.common.structure.ui.activity.BaseActivity;
import com.jl.rabbos.common.structure.ui.base.BaseFragment;

import dagger.Component;

/**
 * 描述：所有自定义ui的统一注入器
 */
@PerActivity
@Component(dependencies = {ApplicationComponent.class})
public interface CommonComponent {
    void inject(BaseActivity baseActivity);

    void inject(BaseFragment baseFragment);

    void inject(BaseDialog baseDialog);
}
