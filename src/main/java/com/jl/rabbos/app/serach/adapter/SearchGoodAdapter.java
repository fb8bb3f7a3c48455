/*
 * Shows search-result goods in a list: each HomeMall row gets a sales line, a price with a
 * currency prefix and a loaded picture. Tapping the row's outer layout opens that product's detail
 * screen.
 */
package com.jl.rabbos.app.serach.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.MainActivity;
import com.jl.rabbos.App;
import com.jl.rabbos.R;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.models.remote.home.HomeMall;

import java.util.List;

public class SearchGoodAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter is untyped, so every element of the data list must be a HomeMall or this
        // cast throws ClassCastException.
        bindGood(helper, (HomeMall) item);
    }

    public SearchGoodAdapter(@Nullable List data) {
        super(R.layout.item_good_search_list_layout, data);
    }

    protected void bindGood(BaseViewHolder helper, final HomeMall item) {
        // The price prefix is the stored CURRENCY_LABEL, or "US $" when none is stored. For
        // example, price 12.5 with no label shows "US $12.5".
        helper.setText(R.id.tv_title, item.getSales() + " " + App.getInstance().getString(R.string.has_buy)).
                setText(R.id.tv_price, SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + item.getPrice());
        ImageView imageView = helper.getView(R.id.iv_pic);
        GlideUtil.load(mContext, item.getImage(), imageView);

        helper.getView(R.id.linear_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mContext is cast to Activity, so the adapter must be attached to a RecyclerView
                // whose context is an Activity.
                Navigator.openGoodDetail((Activity)mContext, MainActivity.REQUEST_CODE_GO_HOME, item.getProduct_id());
            }
        });
    }
}
