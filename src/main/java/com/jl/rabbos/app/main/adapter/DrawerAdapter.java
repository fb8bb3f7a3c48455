/*
 * Fills drawer menu rows from item_drawaer_layout: each Drawer supplies an icon resource id and a
 * numeric type, and convertDrawer maps that type to a localized title string instead of reading
 * text from the item.
 */
package com.jl.rabbos.app.main.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.models.remote.main.Drawer;

import java.util.List;

public class DrawerAdapter extends BaseQuickAdapter<Drawer,BaseViewHolder> {


    @Override
    protected void convert(BaseViewHolder helper, Drawer item) {
        convertDrawer(helper,item);
    }

    public DrawerAdapter( @Nullable List data) {
        super(R.layout.item_drawaer_layout, data);
    }

    protected void convertDrawer(BaseViewHolder helper, Drawer item) {
        TextView textView = helper.getView(R.id.tv_title);
        ImageView icon = helper.getView(R.id.iv_head);
        icon.setImageResource(item.getDrawable());
        // Type 0 shows the language choice title, 1 the country setting and 2 the currency choice;
        // any other type sets no text, so the row keeps whatever its recycled view already held.
        switch (item.getType()){
            case 0:
                textView.setText(mContext.getString(R.string.langue_chose));
                break;
            case 1:
                textView.setText(mContext.getString(R.string.country_setting));
                break;
            case 2:
                textView.setText(mContext.getString(R.string.money_type_chose));
                break;
        }


    }
}
