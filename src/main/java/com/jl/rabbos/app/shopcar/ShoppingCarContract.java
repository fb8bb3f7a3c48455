package com.jl.rabbos.app.shopcar;

import com.jl.rabbos.common.structure.mvp.ErrorView;
import com.jl.rabbos.models.remote.CommList;
import com.jl.rabbos.models.remote.cart.EditNum;
import com.jl.rabbos.models.remote.cart.Good;

import java.util.List;

/**
 * 购物车协议类
 */
public class ShoppingCarContract {
    /**
     * Each method starts an asynchronous request. Its result is delivered to the View method with
     * the matching name.
     */
    interface Presenter extends com.jl.rabbos.common.structure.mvp.Presenter<View> {
        void loadCartGoods();
        void updateGoodsNum(String cartId, String quantity);
        void loadUserInfo(String userName);
        void decreaseGoodsNum(String cartId);
    }

    /**
     * Errors reach the view through ErrorView rather than through these methods.
     */
    interface View extends ErrorView {
        void showCartGoods(CommList<List<Good>> list);
        void showGoodsNum(EditNum editNum);
        void showUserInfo();
        void showReducedNum(EditNum editNum);
    }
}
