/*
 * Defines the recharge screen's presenter and view pair. The presenter starts the load and payment
 * requests, and the view receives each result through a show method; errors go through the
 * ErrorView it extends.
 */
package com.jl.rabbos.app.recharge;

import com.jl.rabbos.common.structure.mvp.ErrorView;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.models.remote.CommList;
import com.jl.rabbos.models.remote.recharge.Alipay;
import com.jl.rabbos.models.remote.recharge.Recharge;
import com.jl.rabbos.models.remote.recharge.Weixin;

import java.util.List;

public interface RechargeContract {
    interface RechargeContractPresenter extends Presenter<RechargeContractView> {
        /**
         * 加载充值选项
         */
        void loadRecharges();

        /**
         * 微信支付
         */
        void requestWeixinPay(String journal_number,String price);

        /**
         * 支付宝支付
         */
        void requestAlipayPay(String journal_number,String price);

    }

    interface RechargeContractView extends ErrorView {

        /**
         * Receives the recharge options list once loadRecharges succeeds.
         */
        void showRecharges(CommList<List<Recharge>> rechanges);

        void showAlipay(Alipay dbAlipay);

        void showWeixin(Weixin dbWeixin);

    }

}
