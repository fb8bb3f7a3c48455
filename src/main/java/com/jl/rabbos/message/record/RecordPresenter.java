/*
 * Loads pages of trade records through ApiClient and hands each page to the attached view.
 * attachView must come before loadRecords, because the subscriber is built with the current view
 * and calls showRecords on it. detachView drops the activity and the view after clearing the
 * pending requests.
 */
package com.jl.rabbos.message.record;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.common.data.http.AppSubscriber;
import com.jl.rabbos.common.data.injector.PerActivity;
import com.jl.rabbos.common.structure.mvp.PagedListBase;
import com.jl.rabbos.models.remote.CommList;
import com.jl.rabbos.models.remote.message.Record;

import java.util.List;

import javax.inject.Inject;

/**
 * One instance per activity scope. Requests are added to subscriptions so that detachView can cancel
 * them.
 */
@PerActivity
public class RecordPresenter extends PagedListBase implements RecordContract.RecordPresenterContract {
    private RecordContract.RecordView view;
    private ApiClient dataManager;
    private Activity activity ;

    private DisposableManager subscriptions;

    @Inject
    public RecordPresenter( ApiClient dataManager, Activity activity, DisposableManager subscriptions) {
        this.dataManager = dataManager;
        this.activity = activity;
        this.subscriptions = subscriptions;
    }

    @Override
    public void attachView( RecordContract.RecordView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        if (subscriptions != null) {
            subscriptions.clearSubscriptions();
        }
        // Only the presenter's own reference is cleared here; the activity object itself is
        // untouched.
        if (activity != null) {
            activity = null;
        }

        view = null;
    }

    @Override
    public void loadRecords(String pageNum, String pageSize) {
        subscriptions.addSubscriptions(dataManager.loadMessageRecords(pageNum,pageSize)
                .subscribe(new AppSubscriber< CommList<List<Record>>>(view) {
                    @Override
                    public void next( CommList<List<Record>> beanList) {
                        view.showRecords(beanList.getList());
                    }
                }));
    }
}
