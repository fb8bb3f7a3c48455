/*
 * Loads and edits shopping-cart data for a view. Each request method subscribes to an ApiClient
 * call, hands the result to the matching view method, and registers the subscription with the
 * DisposableManager. attachView must come before any request. detachView clears the registered
 * subscriptions and drops both the view and the activity.
 */
package com.jl.rabbos.app.shopcar;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.common.data.http.AppSubscriber;
import com.jl.rabbos.common.data.injector.PerActivity;
import com.jl.rabbos.common.structure.mvp.PagedListBase;
import com.jl.rabbos.models.remote.CommList;
import com.jl.rabbos.models.remote.User;
import com.jl.rabbos.models.remote.cart.EditNum;
import com.jl.rabbos.models.remote.cart.Good;

import java.util.List;

import javax.inject.Inject;

/**
 * 购物车逻辑实现类
 */
@PerActivity
public class ShoppingCarPresenter extends PagedListBase implements ShoppingCarContract.Presenter {

    private ApiClient apiService;
    private Activity activity;
    private DisposableManager disposable;
    /**
     * Set by attachView and nulled by detachView. Callbacks read this field when a result arrives,
     * not when the request starts.
     */
    private ShoppingCarContract.View view;

    @Inject
    public ShoppingCarPresenter(ApiClient apiService, Activity activity, DisposableManager disposable) {
        this.apiService = apiService;
        this.activity = activity;
        this.disposable = disposable;
    }

    @Override
    public void attachView(ShoppingCarContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        if (disposable != null){
            disposable.clearSubscriptions();
        }
        if(activity != null){
            this.activity = null;
        }
        this.view = null;
    }

    @Override
    public void loadCartGoods() {
        // The AppSubscriber receives the view that is current at call time, but next()
        // dereferences the view field when data arrives, so the view must still be attached then.
        disposable.addSubscriptions(apiService.loadGoods().subscribe(new AppSubscriber<CommList<List<Good>>>(view) {
            @Override
            public void next(CommList<List<Good>> list) {
                ShoppingCarPresenter.this.view.showCartGoods(list);
            }
        }));
    }

    @Override
    public void updateGoodsNum(String cartId, String quantity) {
        disposable.addSubscriptions(apiService.updateCartQuantity(cartId,quantity).subscribe(new AppSubscriber<EditNum>(view) {
            @Override
            public void next(EditNum editNum) {
                ShoppingCarPresenter.this.view.showGoodsNum(editNum);
            }
        }));
    }

    @Override
    public void loadUserInfo(String userName) {
        // The returned User is not passed on; the view is only told that the call delivered a
        // result.
        disposable.addSubscriptions(apiService.loadCartItems(userName).subscribe(new AppSubscriber<User>(view) {
            @Override
            public void next(User user) {
                ShoppingCarPresenter.this.view.showUserInfo();
            }
        }));
    }

    @Override
    public void decreaseGoodsNum(String cartId) {
        // Calls loadCartSummary with only the cart id and forwards the resulting EditNum to
        // showReducedNum.
        disposable.addSubscriptions(apiService.loadCartSummary(cartId).subscribe(new AppSubscriber<EditNum>(view) {
            @Override
            public void next(EditNum editNum) {
                ShoppingCarPresenter.this.view.showReducedNum(editNum);
            }
        }));
    }
}
