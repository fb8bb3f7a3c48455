/*
 * MVP presenter for the search screens. It asks ApiClient for hot keywords or for a filtered
 * product search, and hands each result to the attached SearchContract.View. Every request's
 * subscription goes into the shared DisposableManager, which detachView clears before dropping the
 * activity and view references. attachView must come before loadHotWords or search, because both
 * pass the view to their subscriber and read it again when a result arrives.
 */
package com.jl.rabbos.app.serach;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.common.data.http.AppSubscriber;
import com.jl.rabbos.common.data.injector.PerActivity;
import com.jl.rabbos.common.structure.mvp.PagedListBase;
import com.jl.rabbos.models.remote.KeyWord;
import com.jl.rabbos.models.remote.mall.SearchEndGood;

import java.util.List;

import javax.inject.Inject;

@PerActivity
public class SearchPresenter extends PagedListBase implements SearchContract.Presenter {
    private ApiClient dataManager;
    private DisposableManager subscriptions;
    private Activity activity;
    private SearchContract.View view;

    @Inject
    public SearchPresenter(ApiClient dataManager, Activity activity, DisposableManager subscriptions) {
        this.dataManager = dataManager;
        this.activity = activity;
        this.subscriptions = subscriptions;
    }

    @Override
    public void attachView(SearchContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        if (subscriptions != null) {
            subscriptions.clearSubscriptions();
        }
        if (this.activity != null) {
            activity = null;
        }
        view = null;
    }

    @Override
    public void loadHotWords() {
        // The subscription is registered here so that detachView can clear it.
        subscriptions.addSubscriptions(dataManager.loadHotKeywords().subscribe(new AppSubscriber<List<KeyWord>>(view) {
            @Override
            public void next(List<KeyWord> list) {
                // This reads the presenter's view field when the result arrives, so the view
                // attached at that moment receives it.
                showKeyWords(list);
            }

            public void showKeyWords(List<KeyWord> list) {
                view.showKeyWords(list);
            }
        }));
    }

    /**
     * 根据关键字,筛选条件等条件搜索商品
     *
     * @param title        商品名
     * @param category_id1 第一级的分类的ID
     * @param category_id2 第二级的分类的ID
     * @param category_id3 第三级的分类的ID
     * @param filter       筛选条件
     * @param min_price    最小价格
     * @param max_price    最大价格
     * @param offset       起始行
     * @param amount       长度
     */
    @Override
    public void search(String title, String category_id1, String category_id2, String category_id3, String filter, String min_price, String max_price, String offset, String amount) {

        // All nine filters go to searchGoods as strings, unchanged and in the same order; offset
        // and amount pick the start row and the page length.
        subscriptions.addSubscriptions(dataManager.searchGoods(title, category_id1, category_id2, category_id3, filter, min_price, max_price, offset, amount).subscribe(new AppSubscriber<SearchEndGood>(view) {
            @Override
            public void next(SearchEndGood searchEndGood) {
                showSearchResult(searchEndGood);
            }

            public void showSearchResult(SearchEndGood searchList) {
                view.showSearchResult(searchList);
            }
        }));
    }


}
