/*
 * Shows a list of characters as tiles and keeps at most one of them highlighted. A boolean array
 * parallel to the data marks the selected index. convertItem reads that array at the bound row's
 * layout position to choose red or white styling, and setSelectedPosition rewrites it and redraws
 * every row.
 */
package com.jl.rabbos.app.login.adapter;

import android.support.annotation.Nullable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;

import java.util.List;

public class CharSelectAdapter extends BaseQuickAdapter {
    private boolean[] selected;

    public CharSelectAdapter(@Nullable List data) {
        super(R.layout.item_char_select, data);
        // The array length is fixed here to the list size at construction time, and every entry
        // starts unselected.
        selected = new boolean[data.size()];
        for (int i = 0; i < data.size(); i++) {
            selected[i] = false;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertItem(helper, (Character) item);
    }

    protected void convertItem(BaseViewHolder helper, Character item) {
        TextView tvChar= helper.getView(R.id.tv_char);
        RelativeLayout relayoutBg= helper.getView(R.id.relayout_bg);
        tvChar.setText(item.toString());
        if (selected[helper.getLayoutPosition()]) { // 选中
            relayoutBg.setBackgroundResource(R.drawable.shap_red_char_bg);
            tvChar.setTextColor(mContext.getResources().getColor(R.color.white));
        } else { // 没选中
            relayoutBg.setBackgroundResource(R.drawable.shap_white_char_bg);
            tvChar.setTextColor(mContext.getResources().getColor(R.color.graycf));
        }
    }

    /**
     * 设置选中的位置
     * @param position
     */
    public void setSelectedPosition(int position) {
        // Exactly the matching index becomes true; for example, position 2 of five items gives
        // false, false, true, false, false. A position outside 0 to length-1 leaves every entry
        // false.
        for (int i = 0; i < selected.length; i++) {
            if (i == position) {
                selected[i] = true;
            } else {
                selected[i] = false;
            }
        }
        notifyDataSetChanged();
    }
}
