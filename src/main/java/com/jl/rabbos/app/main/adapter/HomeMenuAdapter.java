/*
 * Shows home menu categories as icon-and-label tiles and decides on tap where each one goes, based
 * on the Cate's isNative value. 0 opens search results for the category, 1 stays inside the app
 * (the account tab or a bus event), and 2 opens the URL in a web page. Values other than 0, 1 and
 * 2 make the tap do nothing.
 */
package com.jl.rabbos.app.main.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.MainActivity;
import com.jl.rabbos.R;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.common.structure.event.Containers;
import com.jl.rabbos.common.structure.event.RxBus;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.models.remote.home.Cate;

import java.util.List;

public class HomeMenuAdapter extends BaseQuickAdapter<Cate,BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, Cate item) {
        convertMenu(helper, item);

    }
    public HomeMenuAdapter( @Nullable List data) {
        super(R.layout.item_home_menu,data);
    }

    protected void convertMenu(BaseViewHolder helper, Cate item) {
        helper.setText(R.id.tv_label,item.getName());

        ImageView imageView = helper.getView(R.id.iv_icon);
        GlideUtil.load(mContext,item.getImage(),imageView);

        LinearLayout ivHeadLayout = helper.getView(R.id.ll_roal);
        ivHeadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search passes the category's name as title and its id, with the fixed string "1"
                // as the last argument.
                if (item.getIsNative() == 0) {
                    Navigator.openSearchResult((Activity) mContext,item.getName(), MainActivity.REQUEST_CODE_GO_HOME,item.getId(),"1");
                }else if(item.getIsNative() == 1){//1跳转原生其他
                    // The url "account" switches to tab 3 when logged in and otherwise opens
                    // mobile input; this needs a MainActivity context. Any other url is a
                    // category id, whose tab HomeFragment selects.
                    if ("account".equals(item.getUrl())){
                        // This cast throws ClassCastException if the tile is shown inside any
                        // Activity other than MainActivity.
                        if (!((MainActivity)mContext).isLoggedIn()){
                            Navigator.openMobileInput((Activity) mContext,11,0);
                        }else{
                            ((MainActivity)mContext).mTabLayout.setCurrentTab(3);
                        }
                    }else {
                        // The event goes out on the RxBus singleton and carries the tile's url, an
                        // empty string and 0.
                        RxBus.getInstance().post(new Containers.NamedItem(item.getUrl(), "", 0));
                    }
                }else if(item.getIsNative() == 2){//跳转h5
                    // Opens the url with the tile name as page title; the false flag and the
                    // request code are passed to Navigator unchanged.
                    Navigator.openCommonWeb((Activity) mContext, item.getName(),item.getUrl(),false, MainActivity.REQUEST_CODE_GO_HOME);
                }
            }
        });
    }

}
