/*
 * Lists Drawer choices in item_drawaer_chose_layout, each row showing an image loaded from the
 * item's URL and the item's name as its title; convert delegates all binding to convertDrawer.
 */
package com.jl.rabbos.app.main.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.models.remote.main.Drawer;

import java.util.List;

public class DrawerChoseAdapter extends BaseQuickAdapter<Drawer,BaseViewHolder> {


    @Override
    protected void convert(BaseViewHolder helper, Drawer item) {
        convertDrawer(helper,item);
    }

    public DrawerChoseAdapter( @Nullable List data) {
        super(R.layout.item_drawaer_chose_layout, data);
    }

    protected void convertDrawer(BaseViewHolder helper, Drawer item) {
        TextView adress = helper.getView(R.id.tv_title);
        ImageView icon = helper.getView(R.id.iv_head);
        // Unlike DrawerAdapter, the icon comes from a URL through GlideUtil.loadNoDefault rather
        // than from a drawable resource id.
        GlideUtil.loadNoDefault(mContext,item.getImgUrl(),icon);
        adress.setText(item.getName());


    }
}
