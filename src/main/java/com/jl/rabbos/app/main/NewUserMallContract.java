/*
 * Lists the new user mall's five requests and the results they deliver. The presenter passes the
 * banner, category and benefit models whole, unwraps the packet list from its CommList, and passes
 * the products as one Product_list object.
 */
package com.jl.rabbos.app.main;

import com.jl.rabbos.common.structure.mvp.ErrorView;
import com.jl.rabbos.models.remote.home.Cate;
import com.jl.rabbos.models.remote.home.CateAndBanner;
import com.jl.rabbos.models.remote.home.NewUserBenfit;
import com.jl.rabbos.models.remote.home.Product_list;
import com.jl.rabbos.models.remote.home.VpPacket;

import java.util.List;

/**
 * Contract for the new user mall. Each load method is paired with one show method on View.
 */
public interface NewUserMallContract {

  interface View extends ErrorView {
    void showBanner(CateAndBanner model);

    void showCategory(Cate model);

    void showVpPackets(List<VpPacket> list);

    void showBenefit(NewUserBenfit model);
    void showProductList(Product_list product_list);
  }

  interface Presenter extends com.jl.rabbos.common.structure.mvp.Presenter<View> {
    void loadBanner();

    void loadCategories();

    void loadVpPackets();

    void loadBenefit();
    void loadProductList();
  }

}
