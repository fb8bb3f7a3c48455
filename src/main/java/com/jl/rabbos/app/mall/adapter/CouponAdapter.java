/*
 * Fills coupon rows of item_conpouns_layout, with convert passing each item to fillCoupon.
 * fillCoupon branches on the item type. Type 0 shows a coupon line with a chosen or unchosen icon,
 * a validity period and a usability note. Type 1 hides that block and shows only the coupon type
 * text. Rows are recycled, so visibility is set on every bind instead of relying on layout
 * defaults.
 */
package com.jl.rabbos.app.mall.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.models.remote.mall.Counpous;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<Counpous, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, Counpous item) {
        fillCoupon(helper, (Counpous) item);
    }

    public CouponAdapter(@Nullable List data) {
        super(R.layout.item_conpouns_layout, data);
    }

    protected void fillCoupon(BaseViewHolder holder, Counpous counpous) {
        TextView name = (TextView) holder.getView(R.id.tv_coupon_name);
        TextView tvTime = (TextView) holder.getView(R.id.tv_time);
        TextView tvSupport = (TextView) holder.getView(R.id.tv_support);
        ImageView iv = (ImageView) holder.getView(R.id.iv_chose);
        RelativeLayout relaitve = (RelativeLayout) holder.getView(R.id.relative_conpouns);
        LinearLayout linear = (LinearLayout) holder.getView(R.id.linear);
        TextView tv_has_en = (TextView) holder.getView(R.id.tv_has_en);

        if (counpous.getItemType() == 0) {
            linear.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            tv_has_en.setVisibility(View.GONE);
            // Joins value, coupon type and limit with dashes after "US $": a value of 10, type "A"
            // and limit "B" give "US $10-A-B".
            name.setText("US $" + counpous.getValue() + "-" + counpous.getCoupon_type() + "-" + counpous.getCoupon_limit());
            iv.setImageResource(counpous.isChose() ? R.drawable.ic_chose : R.drawable.ic_unchose);
            tvTime.setText(counpous.getValid_period());
            tvSupport.setText(mContext.getString(R.string.order_can_use_coupons));
            iv.setVisibility(View.VISIBLE);
            // An unusable coupon gets the bg_color background, loses the icon shown above and has
            // its note replaced, so this check must follow the lines that set them.
            if (!counpous.isCan()) {
                relaitve.setBackgroundColor(mContext.getResources().getColor(R.color.bg_color));
                iv.setVisibility(View.GONE);
                tvSupport.setText(mContext.getString(R.string.order_type_cannot_suppoert));
            } else {
                relaitve.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
            // An empty validity period overwrites the name set above with the no_use text and
            // hides time and note; the else branch shows them again on recycled rows.
            if (TextUtils.isEmpty(counpous.getValid_period())) {
                tvTime.setVisibility(View.GONE);
                tvSupport.setVisibility(View.GONE);
                name.setText(mContext.getString(R.string.no_use));
            } else {
                tvTime.setVisibility(View.VISIBLE);
                tvSupport.setVisibility(View.VISIBLE);
            }

        } else if (counpous.getItemType() == 1) {
            linear.setVisibility(View.GONE);
            iv.setVisibility(View.GONE);
            tv_has_en.setVisibility(View.VISIBLE);
            tv_has_en.setText(counpous.getCoupon_type());
        }

    }
}
