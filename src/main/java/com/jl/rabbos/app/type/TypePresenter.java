/*
 * Loads the first-level categories through ApiClient and passes their list to the attached
 * TypeContract.View. attachView must come before loadCategories, because the subscriber is built
 * with the view held at that moment, while the result is delivered through the view field when it
 * arrives. Each request is registered with DisposableManager, whose subscriptions detachView
 * clears before it drops the activity and view references.
 */
package com.jl.rabbos.app.type;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.common.data.http.AppSubscriber;
import com.jl.rabbos.common.data.injector.PerActivity;
import com.jl.rabbos.common.structure.mvp.PagedListBase;
import com.jl.rabbos.models.remote.CommList;
import com.jl.rabbos.models.remote.type.FirstCategroy;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter实现类，用来传递View和Model
 */
@PerActivity
public class TypePresenter extends PagedListBase implements TypeContract.Presenter {
    private TypeContract.View view;
    private DisposableManager subscriptionManager;
    private ApiClient dataManager;
    private Activity activity;

    @Inject
    public TypePresenter(ApiClient dataManager, Activity activity, DisposableManager subscriptionManager) {
        this.dataManager = dataManager;
        this.activity = activity;
        this.subscriptionManager = subscriptionManager;
    }

    @Override
    public void attachView(TypeContract.View view) {
        this.view = view;
    }


    @Override
    public void detachView() {
        if (this.subscriptionManager != null) {
            this.subscriptionManager.clearSubscriptions();
        }

        if (this.activity != null) {
            this.activity = null;
        }

        this.view = null;
    }

    @Override
    public void loadCategories() {
        subscriptionManager.addSubscriptions(dataManager.loadFirstCategories()
                .subscribe(new AppSubscriber(view) {

                    @Override
                    public void next(Object o) {
                        // The cast is unchecked; a result that is not a CommList fails here with
                        // ClassCastException.
                        handleCategories((CommList<List<FirstCategroy>>) o);
                    }

                    public void handleCategories(CommList<List<FirstCategroy>> commList) {
                        TypePresenter.this.view.showCategories(commList.getList());
                    }
                }));
    }
}
