/*
 * List adapter for collected goods. Each row shows the image, title, price, currency label and an
 * optional reduced price. While the editable flag is on, each row shows a tick icon. Tapping a
 * tick flips that good's select flag and redraws the list. getSelectedIds then collects the ids of
 * the ticked goods. Selection lives on the CollectGood objects themselves, so it survives
 * rebinding.
 */
package com.jl.rabbos.app.collect.adapter;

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
import com.jl.rabbos.models.remote.collect.CollectGood;

import java.util.List;

public class CollectGoodAdapter extends BaseQuickAdapter<CollectGood, BaseViewHolder> {

    /**
     * Read only inside convert, so a change appears only after the caller refreshes the list, as
     * the activity's edit button does.
     */
    private boolean editable;

    public CollectGoodAdapter(@Nullable List<CollectGood> data) {
        super(R.layout.item_collection_good, data);
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CollectGood good) {
        ImageView ivChose = helper.getView(R.id.iv_chose);
        ImageView ivHead = helper.getView(R.id.iv_head);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvSymbol = helper.getView(R.id.tv_money_sysmol);
        TextView tvDown = helper.getView(R.id.tv_price_down);

        // The currency label comes from shared preferences on every bind, with "US $" as the
        // default when the key is absent.
        tvSymbol.setText(SpUtil.getInstance().getString("CURRENCY_LABEL", "US $"));

        TextView tvCancel = helper.getView(R.id.tv_cancel);
        TextView tvTime = helper.getView(R.id.tv_time);
        // Uses GONE, so the row lays out without the tick space when edit mode is off.
        ivChose.setVisibility(isEditable() ? View.VISIBLE : View.GONE);
        GlideUtil.load(mContext, good.getImage(), ivHead);
        tvPrice.setText(good.getPrice());
        tvTitle.setText(good.getProduct_name());
        ivChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggling refreshes the whole list rather than one row, so every tick icon is
                // redrawn from its good's flag.
                good.setSelect(!good.isSelect());
                notifyDataSetChanged();
            }
        });

        ivChose.setImageResource(good.isSelect() ? R.drawable.ic_chose : R.drawable.ic_unchose);

        // TextUtils.isEmpty treats null as empty, so a missing reduced price hides the view as
        // well.
        tvDown.setVisibility(TextUtils.isEmpty(good.getPrice_reduced()) ? View.GONE : View.VISIBLE);
        tvDown.setText(good.getPrice_reduced());
    }

    public interface OnGoodSelectListener {
        void onSelectChanged(int position, String id);
    }

    private OnGoodSelectListener listener;

    public void setListener(OnGoodSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Walks the goods in list order. With ids 12 and 7 ticked, the string becomes "12,7," and is
     * then trimmed to "12,7". With nothing ticked, the string is returned unchanged.
     */
    public String getSelectedIds() {
        String ids = "";
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isSelect()) {
                ids += mData.get(i).getId() + ",";
            }
        }

        // Drop the trailing comma
        return ids.length() > 1 ? ids.substring(0, ids.length() - 1) : ids;
    }
}
