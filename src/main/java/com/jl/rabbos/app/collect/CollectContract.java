/*
 * Pairs presenter requests with view callbacks. In the presenter implementation, a successful
 * loadGoods ends in showGoods, loadShops in showShops, followShop in onCollectAdded, deleteGood in
 * onCollectRemoved, and unfollowShop in onUserUpdated.
 */
package com.jl.rabbos.app.collect;

import com.jl.rabbos.common.structure.mvp.ErrorView;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.models.remote.collect.CollectAllGood;
import com.jl.rabbos.models.remote.collect.CollectShop;

import java.util.List;

public interface CollectContract {

    interface CollectView extends ErrorView {
        void showGoods(CollectAllGood collectAllGood);

        void showShops(List<CollectShop> collectShop);

        void onCollectAdded();

        void onCollectRemoved();

        void onUserUpdated();
    }

    interface CollectPresenter extends Presenter<CollectView> {

        /**
         * Both page and size are strings and go to the API client unchanged.
         */
        void loadGoods(String page, String size);

        void loadShops();

        void followShop(String shopId, String storeType);

        void unfollowShop(String shopId, String storeType);

        void deleteGood(String id);
    }
}
