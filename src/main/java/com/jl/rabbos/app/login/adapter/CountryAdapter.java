/*
 * Shows Country items as rows of English name plus area number, and finds the first non-hot row
 * whose name starts with a given letter.
 */
package com.jl.rabbos.app.login.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.models.remote.login.Country;

import java.util.List;

public class CountryAdapter extends BaseQuickAdapter {
    public CountryAdapter(@Nullable List data) {
        super(R.layout.item_country_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindCountry(helper, (Country) item);
    }

    protected void bindCountry(BaseViewHolder helper, Country item) {
        TextView tvCountry= helper.getView(R.id.tv_country);
        String enName = item.getEn_name();
        // The area number is appended only when present: "Japan" with "81" shows "Japan +81", and
        // with an empty area number it shows just "Japan".
        tvCountry.setText(TextUtils.isEmpty(item.getArea_num()) ? enName : enName + " +" + item.getArea_num());
    }

    /**
     * Entries with is_hot other than 0 are skipped. The first character is upper-cased but the
     * letter is not, so a lowercase letter never matches. Returns the first matching index, or -1
     * when none matches.
     */
    public int getPositionForLetter(String letter) {
        // 只在非热门中查找
        for (int i = 0; i < mData.size(); i++) {
            if (((Country) mData.get(i)).getIs_hot() == 0){
                String enName = ((Country) mData.get(i)).getEn_name();
                String word = enName.charAt(0) + "";
                if (word.toUpperCase().equals(letter)) {
                    return i;
                }
            }
        }
        return -1;
    }
}
