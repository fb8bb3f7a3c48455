/*
 * Defines the two sides of the mall screens: each Presenter load method starts a request, and on
 * success the presenter calls the matching View method with the result. Page index and page size
 * travel as strings. Ratings and records reach the view as plain lists, while showGoodList
 * receives the whole CommList.
 */
package com.jl.rabbos.app.mall;

import com.jl.rabbos.common.structure.mvp.ErrorView;
import com.jl.rabbos.models.remote.CommList;
import com.jl.rabbos.models.remote.User;
import com.jl.rabbos.models.remote.cart.Good;
import com.jl.rabbos.models.remote.mall.ProductDetail;
import com.jl.rabbos.models.remote.mall.Rating;
import com.jl.rabbos.models.remote.mall.Record;

import java.util.List;

public interface MallContract {
    interface View extends ErrorView {
        void showProductDetail(ProductDetail data);

        void showRatings(List<Rating> data);

        void showRecords(List<Record> data);

        void showUser(User data);

        void showGoodList(CommList<List<Good>> data);
    }

    interface Presenter extends com.jl.rabbos.common.structure.mvp.Presenter<View> {
        void loadProductDetail(String productId);

        void loadRatings(String productId, String pageIndex, String pageSize);

        void loadRecords(String productId, String pageIndex, String pageSize);

        /**
         * All four values are strings; GoodPresenter sends them to addToCart and answers through
         * showUser.
         */
        void loadUser(String productId, String color, String spec, String qty);

        void loadGoodList();
    }
}
