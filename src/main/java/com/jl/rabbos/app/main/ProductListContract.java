/*
 * loadProducts fetches the page selected by paging_state and answers through showProducts.
 * loadFilteredProducts runs a search with the given filters and answers through showMoreProducts.
 */
package com.jl.rabbos.app.main;

import com.jl.rabbos.common.structure.mvp.ErrorView;
import com.jl.rabbos.models.remote.home.HomeMall;

import java.util.List;

public interface ProductListContract {

  interface View extends ErrorView {
    void showProducts(List<HomeMall> list);

    void showMoreProducts(List<HomeMall> models);
  }

  interface Presenter extends com.jl.rabbos.common.structure.mvp.Presenter<View> {
    void loadProducts(String paging_state);

    void loadFilteredProducts(String name, String value, String country_code, String product_area, String page_size,String paging_state);
  }

}
