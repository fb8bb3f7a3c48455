/*
 * Runs the new user mall's five network loads and hands each result to NewUserMallContract.View.
 * attachView must come before any load, because each subscriber is built with view and its handler
 * calls view. Every subscription goes into the shared DisposableManager, which detachView empties
 * before it drops the activity and the view. The loads are independent and keep no state between
 * calls, so each one can be repeated, as the activity does on pull to refresh.
 */
package com.jl.rabbos.app.main;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.common.data.http.AppSubscriber;
import com.jl.rabbos.common.data.injector.PerActivity;
import com.jl.rabbos.common.structure.mvp.PagedListBase;
import com.jl.rabbos.models.remote.CommList;
import com.jl.rabbos.models.remote.home.Cate;
import com.jl.rabbos.models.remote.home.CateAndBanner;
import com.jl.rabbos.models.remote.home.NewUserBenfit;
import com.jl.rabbos.models.remote.home.Product_list;
import com.jl.rabbos.models.remote.home.VpPacket;

import java.util.List;

import javax.inject.Inject;

@PerActivity
public class NewUserMallPresenter extends PagedListBase implements NewUserMallContract.Presenter {

    private ApiClient apiService;
    private Activity activity;
    private NewUserMallContract.View view;
    private DisposableManager subscriptions;

    @Inject
    public NewUserMallPresenter(ApiClient apiService, Activity activity, DisposableManager subscriptions) {
        this.apiService = apiService;
        this.activity = activity;
        this.subscriptions = subscriptions;
    }

    @Override
    public void detachView() {
        if (subscriptions != null) subscriptions.clearSubscriptions();
        if (activity != null) activity = null;
        view = null;
    }


    @Override
    public void attachView(NewUserMallContract.View view) {
       this.view=view;
    }


    @Override
    public void loadBanner() {
        // The result of loadCateAndBanner is passed on unchanged. Unlike loadVpPackets, no list is
        // unwrapped.
        subscriptions.addSubscriptions(apiService.loadCateAndBanner().subscribe(new AppSubscriber(view) {
            @Override
            public void next(Object object) {
                // next is typed Object, so a mismatch between this cast and what the observable
                // emits only shows up at runtime, as ClassCastException.
                handleBanner((CateAndBanner) object);
            }
            public void handleBanner(CateAndBanner data) {
                view.showBanner(data);
            }
        }));
    }

    @Override
    public void loadCategories() {
        subscriptions.addSubscriptions(apiService.loadCate().subscribe(new AppSubscriber(view) {
            @Override
            public void next(Object object) {
                handleCategories((Cate) object);
            }
            public void handleCategories(Cate data) {
                view.showCategory(data);
            }
        }));
    }

    @Override
    public void loadVpPackets() {
        subscriptions.addSubscriptions(apiService.loadVpPackets().subscribe(new AppSubscriber(view) {
            @Override
            public void next(Object object) {
                // The CommList wrapper is dropped here, and showVpPackets gets only its list.
                handleVpPackets((CommList<List<VpPacket>>) object);
            }
            public void handleVpPackets(CommList<List<VpPacket>> data) {
                view.showVpPackets(data.getList());
            }
        }));
    }

    @Override
    public void loadBenefit() {
        subscriptions.addSubscriptions(apiService.loadNewUserBenefit().subscribe(new AppSubscriber(view) {
            @Override
            public void next(Object object) {
                handleBenefit((NewUserBenfit) object);
            }
            public void handleBenefit(NewUserBenfit data) {
                view.showBenefit(data);
            }
        }));
    }

    @Override
    public void loadProductList() {
        // Products come from loadRecommendProducts and reach the view as one Product_list object.
        // The activity reads both the currency symbol and the product list from it.
        subscriptions.addSubscriptions(apiService.loadRecommendProducts().subscribe(new AppSubscriber(view){
            @Override
            public void next(Object object) {
                handleProductList((Product_list) object);
            }
            public void handleProductList(Product_list data) {
                view.showProductList(data);
            }
        }));
    }
}
