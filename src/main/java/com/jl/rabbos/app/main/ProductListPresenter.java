/*
 * Fetches product pages for ProductListContract.View through ApiClient. A plain page load goes to
 * showProducts, and a filtered search goes to showMoreProducts. Both unwrap Product_list and
 * substitute an empty list when the response has none, so these handlers never pass null to the
 * view. attachView must come before the loads, because the handlers call view.
 */
package com.jl.rabbos.app.main;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.common.data.http.AppSubscriber;
import com.jl.rabbos.common.structure.mvp.PagedListBase;
import com.jl.rabbos.models.remote.home.Product_list;

import java.util.ArrayList;

import javax.inject.Inject;

public class ProductListPresenter extends PagedListBase implements ProductListContract.Presenter {

  private ApiClient apiService;
  private Activity activity;
  private ProductListContract.View view;
  private DisposableManager subscriptions;

  @Inject
  public ProductListPresenter(ApiClient apiService, Activity activity, DisposableManager subscriptions) {
    this.apiService = apiService;
    this.activity = activity;
    this.subscriptions = subscriptions;
  }

  @Override
  public void attachView(ProductListContract.View view) {
    this.view = view;
  }

  @Override
  public void detachView() {
    if (subscriptions != null) subscriptions.clearSubscriptions();
    if (activity != null) activity = null;
    view = null;
  }

  @Override
  public void loadProducts(String paging_state) {
    subscriptions.addSubscriptions(apiService.loadProductPage(paging_state).subscribe(new AppSubscriber(view) {
      @Override
      public void next(Object object) {
        handleProducts((Product_list) object);
      }
      public void handleProducts(Product_list data) {
        // For example, a response whose product list is null reaches showProducts as an empty
        // ArrayList, which the view sees as zero items.
        view.showProducts(data.getProduct_list() == null ? new ArrayList<>() : data.getProduct_list());
      }
    }));
  }

  @Override
  public void loadFilteredProducts(String name, String value, String country_code, String product_area, String page_size, String paging_state) {
    // All six strings are passed to searchProducts in declaration order, with no check for null or
    // empty values.
    subscriptions.addSubscriptions(apiService.searchProducts(name, value,country_code, product_area, page_size, paging_state).subscribe(new AppSubscriber(view) {
      @Override
      public void next(Object object) {
        handleFilteredProducts((Product_list) object);
      }
      public void handleFilteredProducts(Product_list data) {
        view.showMoreProducts(data.getProduct_list() == null ? new ArrayList<>() : data.getProduct_list());
      }
    }));
  }

}
