/*
 * Pairs a view that is told when a payment succeeds with a presenter that starts a payment from a
 * trade number and trade type.
 */
package com.jl.rabbos.wxapi;

import com.jl.rabbos.common.structure.mvp.BaseView;

public interface PayContract {
    interface View extends BaseView {
        void onPaySuccess();
    }

    interface Presenter extends com.jl.rabbos.common.structure.mvp.Presenter<View> {
        void pay(String wxTradeNo, String tradeType);
    }
}
