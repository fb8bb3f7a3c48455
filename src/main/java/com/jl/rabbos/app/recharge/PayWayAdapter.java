/*
 * Shows PayMethod rows in the item_pay_way layout. The selection lives in each item's chose flag:
 * selectPosition sets one flag and redraws, and getChosenMethod scans the flags to find the
 * selected item.
 */
package com.jl.rabbos.app.recharge;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.models.remote.account.order.PayMethod;

import java.util.List;

public class PayWayAdapter extends BaseQuickAdapter<PayMethod, BaseViewHolder> {
    public PayWayAdapter(@Nullable List<PayMethod> data) {
        super(R.layout.item_pay_way,data);
    }

    protected void bindPayMethod(final BaseViewHolder helper, PayMethod item) {
        final ImageView iv_way = (ImageView) helper.getView(R.id.iv_bank);
        TextView tv_name = (TextView) helper.getView(R.id.tv_bank_name);
        final ImageView iv_chose = (ImageView) helper.getView(R.id.ic_chose);
        final TextView tv_tips = (TextView) helper.getView(R.id.tv_tips);


        GlideUtil.loadNoDefault(mContext,item.getIcon(),iv_way);

        tv_name.setText(item.getPayment_method());
        // The chose flag drives both the check icon and whether the tip is shown, so rows must be
        // rebound whenever the flag changes.
        iv_chose.setImageResource(item.isChose() ? R.drawable.ic_chose : R.drawable.ic_unchose);

        tv_tips.setText(item.getDesc());
        // Shows the description only on the chosen row, and only when the description is
        // non-empty.
        tv_tips.setVisibility(item.isChose() && !TextUtils.isEmpty(item.getDesc()) ? View.VISIBLE : View.GONE);
    }


    @Override
    protected void convert(BaseViewHolder helper, PayMethod item) {
        bindPayMethod(helper, item);
    }

    /**
     * @return 选中的项
     */
    public PayMethod getChosenMethod() {
        PayMethod dbTouristMethod = null;
        for (int i = 0; i < mData.size(); i++) {
            // Keeps the last item whose flag is set. Returns null when the list is empty or
            // nothing is chosen.
            dbTouristMethod = mData.get(i).isChose() ? mData.get(i) : dbTouristMethod;
        }
        return dbTouristMethod;
    }


    /**
     * 选中某个item
     *
     * @param position
     */
    public void selectPosition(int position) {

        // Clears every other flag so at most one stays set. A position outside the list clears
        // them all.
        for (int i = 0; i < mData.size(); i++) {
            if (i == position)
                mData.get(i).setChose(true);
            else
                mData.get(i).setChose(false);
        }
        // Refreshes the whole list because the previously chosen row also has to redraw as
        // unchosen.
        notifyDataSetChanged();
    }
}
