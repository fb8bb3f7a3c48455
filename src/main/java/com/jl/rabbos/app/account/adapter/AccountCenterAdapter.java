/*
 * Draws the account menu list: an icon, a title, an optional right-hand image and a divider line
 * per row. The divider is hidden on the final row.
 */
package com.jl.rabbos.app.account.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.models.remote.account.AccountItem;

import java.util.List;

public class AccountCenterAdapter extends BaseQuickAdapter<AccountItem, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, AccountItem item) {
        bindItem(helper, item);
    }

    public AccountCenterAdapter(@Nullable List<AccountItem> data) {
        super(R.layout.item_account_center_list_layout, data);
    }

    protected void bindItem(BaseViewHolder holder, AccountItem item) {
        ImageView imgHead = holder.getView(R.id.iv_logo);
        TextView tvTitle = holder.getView(R.id.tv_title);
        ImageView imgRight = holder.getView(R.id.iv_right);
        // A drawableRight of 0 means the item has no right-hand image, so setImageResource is
        // skipped.
        if (item.getDrawableRight() != 0) {
            imgRight.setImageResource(item.getDrawableRight());
        }

        // The item type doubles as the icon's drawable resource id.
        imgHead.setImageResource(item.getItemType());
        tvTitle.setText(item.getTitle());
        // With 5 items, the row at layout position 4 hides view_line and positions 0 to 3 show it.
        holder.getView(R.id.view_line).setVisibility(holder.getLayoutPosition() == mData.size() - 1 ? View.GONE : View.VISIBLE);
    }
}
