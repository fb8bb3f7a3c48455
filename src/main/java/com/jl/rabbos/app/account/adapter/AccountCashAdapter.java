/*
 * Lists plain strings in the item_accout_has_cash layout, rendering each one as HTML markup in the
 * tv_time view. convert delegates to bindItem.
 */
package com.jl.rabbos.app.account.adapter;

import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;

import java.util.List;

public class AccountCashAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindItem(helper, item);
    }

    public AccountCashAdapter(@Nullable List<String> data) {
        super(R.layout.item_accout_has_cash, data);
    }

    protected void bindItem(BaseViewHolder holder, String item) {
        TextView tvTime = holder.getView(R.id.tv_time);
        // Html.fromHtml turns tags in the string into styled text instead of showing them
        // literally.
        tvTime.setText(Html.fromHtml(item));
    }
}
