/*
 * Drives the mall screens. Each load method starts one ApiClient request, registers the resulting
 * subscription with the DisposableManager and forwards a successful result to the attached view.
 * attachView must come before any load call, because every subscriber is created with the view
 * field as it stands at that moment. Each success callback also reads the field again when the
 * result arrives. detachView clears the registered subscriptions and drops the Activity and view
 * references, and @PerActivity scopes one instance to each activity component.
 */
package com.jl.rabbos.app.mall;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.common.data.http.AppSubscriber;
import com.jl.rabbos.common.data.injector.PerActivity;
import com.jl.rabbos.common.structure.mvp.PagedListBase;
import com.jl.rabbos.models.remote.CommList;
import com.jl.rabbos.models.remote.User;
import com.jl.rabbos.models.remote.cart.Good;
import com.jl.rabbos.models.remote.mall.ProductDetail;
import com.jl.rabbos.models.remote.mall.Rating;
import com.jl.rabbos.models.remote.mall.Record;

import java.util.List;

import javax.inject.Inject;

@PerActivity
public class GoodPresenter extends PagedListBase implements MallContract.Presenter {

    private ApiClient api;
    private Activity activity;
    private DisposableManager rxDisposable;
    /**
     * Set by attachView and cleared by detachView; the success callbacks read it when a result
     * arrives, not when the request starts.
     */
    private MallContract.View view;

    @Inject
    public GoodPresenter(ApiClient api, Activity activity, DisposableManager rxDisposable) {
        this.api = api;
        this.activity = activity;
        this.rxDisposable = rxDisposable;
    }

    @Override
    public void attachView(MallContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // Clears the subscriptions the load methods registered with the manager, after which the
        // activity and view are released so the presenter keeps no screen references.
        if (rxDisposable != null) {
            rxDisposable.clearSubscriptions();
        }
        if (activity != null) {
            activity = null;
        }
        view = null;
    }

    @Override
    public void loadProductDetail(String productId) {
        // The ProductDetail result is passed to the view whole, with no unwrapping.
        rxDisposable.addSubscriptions(api
                .loadProductDetail(productId)
                .subscribe(new AppSubscriber<ProductDetail>(view) {
                    @Override
                    public void next(ProductDetail data) {
                        showProductDetail(data);
                    }

                    public void showProductDetail(ProductDetail data) {
                        GoodPresenter.this.view.showProductDetail(data);
                    }
                })
        );
    }

    @Override
    public void loadRatings(String productId, String pageIndex, String pageSize) {
        // Page index and size are forwarded exactly as the caller formatted them, and only
        // data.getList() reaches the view.
        rxDisposable
                .addSubscriptions(api
                        .loadProductRatings(productId, pageIndex, pageSize)
                        .subscribe(new AppSubscriber<CommList<List<Rating>>>(view) {
                            @Override
                            public void next(CommList<List<Rating>> data) {
                                showRatings(data);
                            }

                            public void showRatings(CommList<List<Rating>> data) {
                                GoodPresenter.this.view.showRatings(data.getList());
                            }
                        })
        );
    }

    @Override
    public void loadRecords(String productId, String pageIndex, String pageSize) {
        // Same flow as loadRatings but for records: the CommList is unwrapped and only its list is
        // passed on.
        rxDisposable
                .addSubscriptions(api
                        .loadProductRecords(productId, pageIndex, pageSize)
                        .subscribe(new AppSubscriber<CommList<List<Record>>>(view) {
                            @Override
                            public void next(CommList<List<Record>> data) {
                                showRecords(data);
                            }

                            public void showRecords(CommList<List<Record>> data) {
                                GoodPresenter.this.view.showRecords(data.getList());
                            }
                        })
        );
    }

    @Override
    public void loadUser(String productId, String color, String spec, String qty) {
        // Sends the product id, color, spec and quantity through api.addToCart and shows the User
        // that call returns.
        rxDisposable
                .addSubscriptions(api
                        .addToCart(productId, color, spec, qty)
                        .subscribe(new AppSubscriber<User>(view) {
                            @Override
                            public void next(User data) {
                                showUser(data);
                            }

                            public void showUser(User data) {
                                GoodPresenter.this.view.showUser(data);
                            }
                        })
        );

    }

    @Override
    public void loadGoodList() {
        // Takes no arguments and, unlike loadRatings, passes the whole CommList from
        // loadFavoriteGoods to the view without unwrapping it.
        rxDisposable
                .addSubscriptions(api.loadFavoriteGoods()
                        .subscribe(new AppSubscriber<CommList<List<Good>>>(view) {
                            @Override
                            public void next(CommList<List<Good>> commList) {
                                showGoodList(commList);
                            }

                            public void showGoodList(CommList<List<Good>> date) {
                                GoodPresenter.this.view.showGoodList(date);
                            }
                        }));
    }
}
