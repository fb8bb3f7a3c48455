/*
 * Shows each AccountItem in the item_account_bottom layout as an icon and a title.
 * BaseQuickAdapter calls convert for each row, and convert hands the row to bindItem.
 */
package com.jl.rabbos.app.account.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.models.remote.account.AccountItem;

import java.util.List;

public class AccountBottomAdapter extends BaseQuickAdapter<AccountItem, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, AccountItem item) {
        bindItem(helper, item);
    }

    public AccountBottomAdapter(@Nullable List<AccountItem> data) {
        super(R.layout.item_account_bottom, data);
    }

    /**
     * getItemType() is passed directly as a drawable resource id, so that value must name a real
     * drawable.
     */
    protected void bindItem(BaseViewHolder holder, AccountItem item) {
        ImageView imgHead = holder.getView(R.id.iv_head);
        TextView tvTitle = holder.getView(R.id.tv_title);
        imgHead.setImageResource(item.getItemType());
        tvTitle.setText(item.getTitle());
    }
}
