/*
 * Shows the goods of one shop as cart rows: quantity, check icon, price, image, title, attribute
 * line and reduced-price tip. Click handlers on the delete, check, plus and minus views change the
 * Good objects in the adapter's list directly. They then report the row position, and the new
 * quantity where there is one, to an optional GoodActionListener, and redraw the list. The plus
 * and minus buttons do nothing until setListener has been called, while delete and check work
 * without a listener.
 */
package com.jl.rabbos.app.shopcar.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.models.remote.cart.Good;
import com.jl.rabbos.ui.MyViewHolder;

import java.util.List;

public class CartGoodAdapter extends BaseQuickAdapter<com.jl.rabbos.models.remote.cart.Good, MyViewHolder> {

    /**
     * Optional receiver of row events; while it is null, quantity taps are ignored.
     */
    private GoodActionListener listener;

    @Override
    protected void convert(MyViewHolder holder, com.jl.rabbos.models.remote.cart.Good item) {
        bindGood((MyViewHolder) holder, item);
    }

    public CartGoodAdapter(@Nullable List<com.jl.rabbos.models.remote.cart.Good> data) {
        super(R.layout.item_cart_layout, data);
    }

    protected void bindGood(final MyViewHolder holder, final com.jl.rabbos.models.remote.cart.Good good) {
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, not bind time, so earlier removals that
                // shift rows don't hit the wrong item. The listener hears of it before the row goes.
                if (listener != null) listener.onGoodRemoved(holder.getLayoutPosition(), good.getQuantity());
                // BaseQuickAdapter.remove drops the item at this position and notifies the list,
                // so the listener call above still sees the row in place.
                remove(holder.getLayoutPosition());
            }
        });
        TextView num = (TextView) holder.getView(R.id.tv_number);
        num.setText(String.valueOf(good.getQuantity()));

        ImageView checked = (ImageView) holder.getView(R.id.iv_check);
        ImageView goodImg = (ImageView) holder.getView(R.id.iv_good);
        TextView title = (TextView) holder.getView(R.id.tv_title);
        TextView attribue = (TextView) holder.getView(R.id.tv_attribute);
        TextView tvTips = (TextView) holder.getView(R.id.tv_tips);
        // The attribute line takes no space when the good has no attribute option.
        if (TextUtils.isEmpty(good.getAttr_option())) {
            attribue.setVisibility(View.GONE);
        } else {
            attribue.setVisibility(View.VISIBLE);
        }

        ImageView reduce = (ImageView) holder.getView(R.id.tv_remove);
        ImageView plus = (ImageView) holder.getView(R.id.tv_add);
        // The icon is redrawn from the data flag on every bind, so a recycled row never keeps an
        // older row's check state.
        checked.setImageResource(good.isChose()?R.drawable.ic_chose:R.drawable.ic_unchose);
        checked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is looked up in mData by the current position rather than through the
                // bound good. The flag is flipped before the listener runs, so the listener reads
                // the new state.
                boolean iCheck = !mData.get(holder.getLayoutPosition()).isChose();
                mData.get(holder.getLayoutPosition()).setChose(iCheck);
                if (listener != null) listener.onCheckChanged(holder.getLayoutPosition());
                notifyDataSetChanged();
            }
        });
        plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keeps quantity at or below 99999: at 99998 one tap gives 99999, and a further
                // tap is ignored.
                if (listener != null && good.getQuantity() < 99999) {
                    good.setQuantity(good.getQuantity() + 1);
                    listener.onQuantityIncreased(holder.getLayoutPosition(), good.getQuantity());
                    notifyDataSetChanged();
                }
            }
        });
        reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Quantity cannot drop below 1 from here: at 2 a tap gives 1, and at 1 the tap
                // does nothing. Removing the row is left to the delete button.
                if (listener != null && good.getQuantity() > 1) {
                    good.setQuantity(good.getQuantity() - 1);
                    listener.onQuantityDecreased(holder.getLayoutPosition(), good.getQuantity());
                    notifyDataSetChanged();
                }
            }
        });
        TextView price = (TextView) holder.getView(R.id.tv_price);
        // The currency prefix is read under the key CURRENCY_LABEL, with "US $" as the fallback,
        // and the price is appended to it.
        price.setText(SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + good.getPrice());
        GlideUtil.load(mContext, good.getImage(), goodImg);
        title.setText(good.getName());
        attribue.setText(TextUtils.isEmpty(good.getAttr_option()) ? "" : good.getAttr_option());
        // The tip row is shown only when the good carries a non-empty reduced-price text.
        tvTips.setVisibility(TextUtils.isEmpty(good.getPrice_reduced()) ? View.GONE : View.VISIBLE);
        tvTips.setText(good.getPrice_reduced());
        num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {

                }
            }
        });
    }

    public void setListener(GoodActionListener listener) {
        this.listener = listener;
    }

    /**
     * Sets every row to the same chosen state and redraws once, with no listener callbacks.
     */
    public void setAllChose(boolean allChose) {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setChose(allChose);
        }
        notifyDataSetChanged();
    }

    public interface GoodActionListener {
        void onGoodRemoved(int position, int quantity);

        void onQuantityIncreased(int position, int quantity);

        void onQuantityDecreased(int position, int quantity);

        void onCheckChanged(int position);
    }
}
