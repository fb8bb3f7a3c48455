/*
 * List adapter for followed shops. Each row shows the store name and a circular store image, with
 * a bundled default drawable when the image URL is null or empty. The logo view is always hidden.
 * Tapping the cancel area passes the row's current layout position to the registered
 * OnShopCancelListener. The adapter does not remove anything itself; what happens to the row is up
 * to that listener.
 */
package com.jl.rabbos.app.collect.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.models.remote.collect.CollectShop;
import com.jl.rabbos.utils.CommonUtils;

import java.util.List;

public class CollectShopAdapter extends BaseQuickAdapter<CollectShop, BaseViewHolder> {
    public CollectShopAdapter(@Nullable List<CollectShop> data) {
        super(R.layout.item_shop_collection_layout, data);
    }

    public interface OnShopCancelListener {
        void onCancelClick(int position);
    }

    /**
     * Must be set before any cancel tap, because the click handler calls it without a null check.
     */
    OnShopCancelListener listener;

    public void setListener(OnShopCancelListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CollectShop shop) {
        ImageView ivHead = helper.getView(R.id.iv_head);
        ImageView ivLogo = helper.getView(R.id.iv_logo);
        LinearLayout linearCancel = helper.getView(R.id.linear_cancel);
        TextView tvNama = helper.getView(R.id.tv_name);
        tvNama.setText(shop.getStorename());
        GlideUtil.loadCircle(mContext, TextUtils.isEmpty(shop.getStoreimage()) ? CommonUtils.getResourceUri(R.drawable.ic_default_shop) : shop.getStoreimage(), ivHead);
        // INVISIBLE rather than GONE, so the logo's space stays in the row layout.
        ivLogo.setVisibility(View.INVISIBLE);

        linearCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, not at bind time, so it follows any later
                // shifts in the list.
                listener.onCancelClick(helper.getLayoutPosition());
            }
        });
    }
}
