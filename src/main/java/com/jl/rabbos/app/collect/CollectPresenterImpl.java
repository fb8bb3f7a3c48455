/*
 * Runs each collect request through ApiClient and subscribes to it with an AppSubscriber built
 * around the current view. Each subscription is registered in the shared DisposableManager, so
 * detachView can clear every one of them at once. On success, each request's next callback calls a
 * single method on the view. attachView must run before any request, because the view is passed to
 * the subscriber when the request starts and is read again when the result arrives. detachView
 * clears the subscriptions, then drops the activity and view references.
 */
package com.jl.rabbos.app.collect;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.common.data.http.AppSubscriber;
import com.jl.rabbos.common.data.injector.PerActivity;
import com.jl.rabbos.common.structure.mvp.PagedListBase;
import com.jl.rabbos.models.remote.CommList;
import com.jl.rabbos.models.remote.User;
import com.jl.rabbos.models.remote.collect.CollectAllGood;
import com.jl.rabbos.models.remote.collect.CollectShop;

import java.util.List;

import javax.inject.Inject;

@PerActivity
public class CollectPresenterImpl extends PagedListBase implements
        CollectContract.CollectPresenter {

    /**
     * Set only by attachView and set to null by detachView. The subscribers read it both at
     * construction time and inside next.
     */
    private CollectContract.CollectView view;
    private ApiClient repository;
    /**
     * Held from construction. In the code shown, it is only set to null on detach.
     */
    private Activity activity;

    /**
     * Every request adds its subscription here; detachView clears them together.
     */
    private DisposableManager subscriptions;

    @Inject
    public CollectPresenterImpl(ApiClient repository, Activity activity,
                                DisposableManager subscriptions) {
        this.repository = repository;
        this.activity = activity;
        this.subscriptions = subscriptions;
    }

    @Override
    public void attachView(CollectContract.CollectView view) {
        this.view = view;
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
    public void loadGoods(String page, String size) {
        // The whole CollectAllGood result goes to the view without changes.
        subscriptions.addSubscriptions(repository.loadCollectedGoods(page, size)
                .subscribe(new AppSubscriber<CollectAllGood>(view) {
                    @Override
                    public void next(CollectAllGood result) {
                        showGoods(result);
                    }

                    private void showGoods(CollectAllGood data) {
                        view.showGoods(data);
                    }
                }));
    }

    @Override
    public void followShop(String shopId, String storeType) {
        // On success, only onCollectAdded is reported; the returned User is not read.
        subscriptions.addSubscriptions(repository.addCollect(shopId, storeType)
                .subscribe(new AppSubscriber<User>(view) {
                    @Override
                    public void next(User result) {
                        onUserLoaded(result);
                    }

                    private void onUserLoaded(User data) {
                        view.onCollectAdded();
                    }
                }));
    }

    @Override
    public void loadShops() {
        subscriptions.addSubscriptions(repository.loadCollectedShops()
                .subscribe(new AppSubscriber<CommList<List<CollectShop>>>(view) {
                    @Override
                    public void next(CommList<List<CollectShop>> result) {
                        showShops(result);
                    }

                    private void showShops(CommList<List<CollectShop>> data) {
                        // The CommList wrapper is unwrapped, and only its inner list reaches the
                        // view.
                        view.showShops(data.getList());
                    }
                }));
    }

    @Override
    public void deleteGood(String id) {
        // Sends the good's id to loadUserById. On success it reports onCollectRemoved and ignores
        // the returned User.
        subscriptions.addSubscriptions(repository.loadUserById(id)
                .subscribe(new AppSubscriber<User>(view) {
                    @Override
                    public void next(User result) {
                        onUserLoaded(result);
                    }

                    private void onUserLoaded(User data) {
                        view.onCollectRemoved();
                    }
                }));
    }

    @Override
    public void unfollowShop(String shopId, String type) {
        // On success, the view gets onUserUpdated, not onCollectRemoved.
        subscriptions.addSubscriptions(repository.removeCollect(shopId, type)
                .subscribe(new AppSubscriber<User>(view) {
                    @Override
                    public void next(User result) {
                        onUserLoaded(result);
                    }

                    private void onUserLoaded(User data) {
                        view.onUserUpdated();
                    }
                }));
    }
}
