/*
 * Holds HomeMall items in rows inflated from item_flash_buy_good; convert forwards each row to the
 * protected convertMall, the hook through which a subclass can bind a row's views.
 */
package com.jl.rabbos.app.main.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.models.remote.home.HomeMall;

import java.util.List;

public class FlashBuyAdapter extends BaseQuickAdapter<HomeMall,BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, HomeMall item) {
        convertMall(helper, item);

    }
    public FlashBuyAdapter(@Nullable List data) {
        super(R.layout.item_flash_buy_good,data);
    }

    protected void convertMall(BaseViewHolder helper, HomeMall item) {

    }

}
