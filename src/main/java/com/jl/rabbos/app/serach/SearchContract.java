package com.jl.rabbos.app.serach;

import com.jl.rabbos.common.structure.mvp.ErrorView;
import com.jl.rabbos.models.remote.KeyWord;
import com.jl.rabbos.models.remote.mall.SearchEndGood;

import java.util.List;

/**
 * The contract between the search screens and SearchPresenter.
 */
public interface SearchContract {
    /**
     * showLoading, hideLoading, showMessage and onError come from ErrorView, not from this
     * interface.
     */
    interface View extends ErrorView {
        void showKeyWords(List<KeyWord> keywords);

        /**
         * 显示搜索结果
         */
        void showSearchResult(SearchEndGood searchList);
    }

    /**
     * View is the view type, which gives attachView and detachView.
     */
    interface Presenter extends com.jl.rabbos.common.structure.mvp.Presenter<View> {
        /**
         * 加载热门关键字
         */
        void loadHotWords();

        /**
         * 根据关键字搜索商品
         */
        void search(String title, String category_id1, String category_id2, String category_id3, String filter, String min_price, String max_price, String offset, String amount);
    }
}
