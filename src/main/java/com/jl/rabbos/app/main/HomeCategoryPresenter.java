/*
 * attachView stores the view first. Each load method then subscribes to one ApiClient observable
 * through an AppSubscriber that is built with that view. The subscriber's next casts the emitted
 * object to the expected model and passes the unwrapped value to a single show method. attachView
 * must run before any load, because every handler calls view. detachView empties the shared
 * DisposableManager, drops the activity and nulls view.
 */
package com.jl.rabbos.app.main;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.common.data.http.AppSubscriber;
import com.jl.rabbos.common.structure.mvp.PagedListBase;
import com.jl.rabbos.models.remote.CommList;
import com.jl.rabbos.models.remote.User;
import com.jl.rabbos.models.remote.home.Cate;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads top categories, sub categories and the user count for HomeCategoryContract.View. Every
 * request is added to subscriptions so detachView can clear them.
 */
public class HomeCategoryPresenter extends PagedListBase implements HomeCategoryContract.Presenter {

  private ApiClient apiService;
  private Activity activity;
  private HomeCategoryContract.View view;
  private DisposableManager subscriptions;

  @Inject
  public HomeCategoryPresenter(ApiClient apiService, Activity activity, DisposableManager subscriptions) {
    this.apiService = apiService;
    this.activity = activity;
    this.subscriptions = subscriptions;
  }

  @Override
  public void attachView(HomeCategoryContract.View view) {
    this.view = view;
  }

  @Override
  public void detachView() {
    if (subscriptions != null) subscriptions.clearSubscriptions();
    if (activity != null) activity = null;
    view = null;
  }

  @Override
  public void loadTopCategories() {
    // loadCategories emits a CommList wrapper, and only its list reaches showTopCategories.
    subscriptions.addSubscriptions(apiService.loadCategories().subscribe(new AppSubscriber(view){
      @Override
      public void next(Object object) {
        // next is typed Object, so if the observable emits any other type, this cast fails at
        // runtime with ClassCastException.
        handleCategories((CommList<List<Cate>>) object);
      }
      public void handleCategories(CommList<List<Cate>> data) {
        view.showTopCategories(data.getList());
      }
    }));
  }

  @Override
  public void loadSubCategories() {
    // This works the same way as loadTopCategories, with its own endpoint and show method. Only
    // the CommList's list is forwarded.
    subscriptions.addSubscriptions(apiService.loadSubCategories().subscribe(new AppSubscriber(view){
      @Override
      public void next(Object object) {
        handleSubCategories((CommList<List<Cate>>) object);
      }
      public void handleSubCategories(CommList<List<Cate>> data) {
        view.showSubCategories(data.getList());
      }
    }));
  }

  @Override
  public void loadUserCount() {
    // The whole user profile is requested, but only its num value reaches the view, where it is
    // shown as the selected count.
    subscriptions.addSubscriptions(apiService.loadUserProfile().subscribe(new AppSubscriber(view){
      @Override
      public void next(Object object) {
        handleUser((User) object);
      }
      public void handleUser(User data) {
        view.showSelectedCount(data.getNum());
      }
    }));
  }

}
