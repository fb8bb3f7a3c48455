/*
 * Loads the language list for a screen and passes it to the attached view. attachView stores the
 * view, and loadLanguages starts the ApiClient request and registers its subscription with the
 * DisposableManager. detachView clears those subscriptions and drops the view and Activity
 * references. Results arrive through AppSubscriber.next, which forwards the list to showLanguages;
 * errors take AppSubscriber's error path to the view captured at subscribe time.
 */
package com.jl.rabbos.app.main;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.common.data.http.AppSubscriber;
import com.jl.rabbos.common.data.injector.PerActivity;
import com.jl.rabbos.common.structure.mvp.PagedListBase;
import com.jl.rabbos.models.remote.CommList;
import com.jl.rabbos.models.remote.main.Language;

import java.util.List;

import javax.inject.Inject;

/**
 * Per-activity presenter that loads the language list and hands it to the attached view.
 */
@PerActivity
public class LanguagePresenter extends PagedListBase
        implements LanguageContract.Presenter{
    private Activity activity;
    private ApiClient dataManager;
    private LanguageContract.View view;
    /**
     * Collects every request subscription started here, so detachView can clear them together.
     */
    private DisposableManager subscriptions;

    /**
     * Dagger builds one per activity scope; the view is not injected and stays null until
     * attachView.
     */
    @Inject
    public LanguagePresenter(ApiClient dataManager,Activity activity, DisposableManager subscriptions) {
        this.dataManager = dataManager;
        this.activity = activity;
        this.subscriptions = subscriptions;
    }

    @Override
    public void detachView() {
        if (subscriptions != null) {
            subscriptions.clearSubscriptions();
        }

        if (activity != null) {
            activity = null;
        }

        view = null;
    }

    @Override
    public void attachView(LanguageContract.View view) {
        this.view = view;
    }

    /**
     * Call attachView first. The subscriber gets the view that is attached now, but delivery reads
     * LanguagePresenter.this.view at that later time. subscriptions must be non-null here.
     */
    @Override
    public void loadLanguages() {
        subscriptions.addSubscriptions(dataManager.loadLanguages()
        .subscribe(new AppSubscriber<CommList<List<Language>>>(this.view) {
            @Override
            public void next(CommList<List<Language>> listCommList) {
                onLanguagesLoaded(listCommList);
            }
            public void onLanguagesLoaded(final CommList<List<Language>> languagelist) {
                // getList unwraps the CommList envelope, so only the list itself reaches the view.
                LanguagePresenter.this.view.showLanguages(languagelist.getList());
            }
        })
        );
    }
}
