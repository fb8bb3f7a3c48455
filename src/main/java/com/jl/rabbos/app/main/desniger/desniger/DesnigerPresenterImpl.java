/*
 * Runs the three DesnigerContract loads against ApiClient. Each load method subscribes to one
 * request, adds the subscription to the shared DisposableManager, and passes the DesingerMain
 * result to the matching show method on the view. attachView must come before any load, since each
 * AppSubscriber is created with the current view. detachView calls clearSubscriptions on the
 * manager and drops the view and activity.
 */
package com.jl.rabbos.app.main.desniger.desniger;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.common.data.http.AppSubscriber;
import com.jl.rabbos.common.data.injector.PerActivity;
import com.jl.rabbos.common.structure.mvp.PagedListBase;
import com.jl.rabbos.models.remote.main.DesingerMain;

import javax.inject.Inject;

@PerActivity
public class DesnigerPresenterImpl
    extends PagedListBase
    implements DesnigerContract.DesnigerPresenter {

  private ApiClient api;
  private DesnigerContract.DesnigerView view;
  /**
   * Every request started here is added to it, so detachView can clear them all in one call.
   */
  private DisposableManager subscriptions;
  private Activity activity;

  @Inject
  public DesnigerPresenterImpl(
      ApiClient api,
      Activity activity,
      DisposableManager subscriptions) {
    this.api = api;
    this.activity = activity;
    this.subscriptions = subscriptions;
  }

  @Override
  public void attachView(DesnigerContract.DesnigerView view) {
    this.view = view;
  }

  @Override
  public void detachView() {
    if (subscriptions != null) {
      subscriptions.clearSubscriptions();
    }
    // The activity is dropped here, and attachView does not restore it.
    if (activity != null) {
      activity = null;
    }
    this.view = null;
  }

  @Override
  public void loadByCategory(String categoryid, String curr, String pageNum) {
    // loadDesignerList takes curr first, so the arguments go in a different order from this
    // method's parameters.
    subscriptions.addSubscriptions(
        api.loadDesignerList(curr, categoryid, pageNum)
            .subscribe(new AppSubscriber<DesingerMain>(view) {
              @Override
              public void next(DesingerMain desingerMain) {
                handleResult(desingerMain);
              }

              public void handleResult(DesingerMain data) {
                // Reads the presenter's view field when the result arrives, not the view that was
                // handed to AppSubscriber when the request began.
                DesnigerPresenterImpl.this.view.showByCategory(data);
              }
            })

    );
  }

  @Override
  public void loadRecommended(String curr, String l) {
    subscriptions.addSubscriptions(
        api.loadDesignerPage(curr, l)
            .subscribe(new AppSubscriber<DesingerMain>(view) {
              @Override
              public void next(DesingerMain desingerMain) {
                handleResult(desingerMain);
              }

              public void handleResult(DesingerMain data) {
                DesnigerPresenterImpl.this.view.showRecommended(data);
              }
            })
    );
  }

  @Override
  public void loadByRegion(String storeid, String categoryId, String curr, String l) {
    subscriptions.addSubscriptions(
        api.loadDesignerProducts(storeid, categoryId, curr, l)
            .subscribe(new AppSubscriber<DesingerMain>(view) {
              @Override
              public void next(DesingerMain desingerMain) {
                handleResult(desingerMain);
              }

              public void handleResult(DesingerMain data) {
                DesnigerPresenterImpl.this.view.showByRegion(data);
              }
            })

    );
  }
}
