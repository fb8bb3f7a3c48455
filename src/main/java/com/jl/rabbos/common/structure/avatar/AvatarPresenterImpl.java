/*
 * Avatar presenter that holds the injected Context and ApiClient, and keeps the view only between
 * attachView and detachView.
 */
package com.jl.rabbos.common.structure.avatar;

import android.content.Context;
import android.net.Uri;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.common.data.injector.PerActivity;

import java.io.File;

import javax.inject.Inject;

import rx.Subscription;

@PerActivity
public class AvatarPresenterImpl implements AvatarContract.AvatarPresenter {

    ApiClient dataManager;
    Context context;
    AvatarContract.AvatarView view;

    private Subscription uploadSubscription;
    private Subscription loadSubscription;

    @Inject
    public AvatarPresenterImpl(Context context, ApiClient dataManager) {
        this.context = context;
        this.dataManager = dataManager;
    }

    /**
     * Each subscription is cancelled only if it has been set. The view is then dropped, so calls
     * made after detaching must not use it.
     */
    @Override
    public void detachView() {
        if (loadSubscription != null) loadSubscription.unsubscribe();
        if (uploadSubscription != null) uploadSubscription.unsubscribe();
        view = null;
    }

    @Override
    public void attachView(AvatarContract.AvatarView view) {
        this.view = view;
    }

    @Override
    public void uploadAvatar(Uri uri) {
    }

    @Override
    public void uploadAvatarFile(final File toLocalFile) {
    }


}
