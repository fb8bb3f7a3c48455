/*
 * Defines the withdrawal screen's contract: the presenter fetches the withdraw info and totals and
 * submits a transfer, while the view shows each result and resets after a transfer.
 */
package com.jl.rabbos.app.recharge;

import com.jl.rabbos.common.structure.mvp.ErrorView;
import com.jl.rabbos.models.remote.account.CountDrawTotal;
import com.jl.rabbos.models.remote.recharge.WithDraw;

public interface WithdrawContract {


    interface View extends ErrorView {
        void initBeforeView();

        void showWithDraw(WithDraw withDraw);

        void showDrawTotal(CountDrawTotal total);
    }

    interface Presenter extends com.jl.rabbos.common.structure.mvp.Presenter<View> {
        void fetchWithDraw();

        /**
         * All four values go to the withdraw request as they are, in this order.
         */
        void submitTransfer(String name, String account, String accountCurrency, String password);

        void loadDrawTotal();
    }
}
