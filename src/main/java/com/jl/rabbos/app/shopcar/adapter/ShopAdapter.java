/*
 * Shows the cart as one row per Shop, each holding a title and a nested RecyclerView of its goods
 * built on CartGoodAdapter. The nested adapter is given the shop's goods list, so changes to Good
 * flags in either adapter are visible to the other. Row events from the nested adapter are
 * forwarded to ShopGoodActionListener with the shop's row position added. Chosen state lives on
 * both Good and Shop objects. The helper methods read or set these flags across the whole cart,
 * and the removal methods drop chosen goods and any shop left with no goods.
 */
package com.jl.rabbos.app.shopcar.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.models.remote.cart.Good;
import com.jl.rabbos.models.remote.cart.Shop;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ShopAdapter extends BaseQuickAdapter<Shop, BaseViewHolder> {
    /**
     * Must be set before any nested row event, since the forwarding callbacks call it without a
     * null check.
     */
    private ShopGoodActionListener listener;

    @Override
    protected void convert(BaseViewHolder helper, Shop item) {
        bindShop(helper, item);
    }

    public ShopAdapter(@Nullable List<Shop> data) {
        super(R.layout.item_shop_layout, data);
    }

    protected void bindShop(final BaseViewHolder holder, final Shop shop) {
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_good);
        // Nested scrolling and touch focus are turned off so the inner list lays out fully inside
        // the outer row instead of scrolling or taking focus on its own.
        recyclerView.setFocusableInTouchMode(false);
        LinearLayoutManager linearManager = new LinearLayoutManager(mContext);
        // A new inner adapter and listener are created on every bind, so the listener always
        // captures the current holder.
        CartGoodAdapter adapter = new CartGoodAdapter(shop.getGoods());
        recyclerView.setLayoutManager(linearManager);
        TextView title = (TextView) holder.getView(R.id.tv_title);
        title.setText(shop.getShopName());
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new CartGoodAdapter.GoodActionListener() {
            @Override
            public void onGoodRemoved(int position, int quantity) {
                // The shop position is read when the event fires, so it stays correct after shop
                // rows move.
                listener.onGoodRemoved(holder.getLayoutPosition(), position, quantity);
            }

            @Override
            public void onQuantityIncreased(int position, int quantity) {
                listener.onGoodQuantityIncreased(holder.getLayoutPosition(), position, quantity);
            }

            @Override
            public void onQuantityDecreased(int position, int quantity) {
                listener.onGoodQuantityDecreased(holder.getLayoutPosition(), position, quantity);
            }

            @Override
            public void onCheckChanged(int goodPosition) {
                // The outer listener is told first, and only then is the shop flag recomputed.
                // Example: a shop with 3 goods, 2 of them chosen, becomes chosen when the third is
                // checked.
                listener.onGoodChecked(holder.getLayoutPosition(), goodPosition);
                mData.get(holder.getLayoutPosition()).setChose(isShopChose(holder.getLayoutPosition()));
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    public double getTotal() {
        return 0;
    }

    public void setListener(ShopGoodActionListener listener) {
        this.listener = listener;
    }

    /**
     * Returns true only if no good in the shop is unchosen, so a shop with an empty goods list
     * counts as chosen.
     */
    private boolean isShopChose(int shopPosition) {
        boolean isShopChosed = true;
        List<com.jl.rabbos.models.remote.cart.Good> goods = mData.get(shopPosition).getGoods();
        for (com.jl.rabbos.models.remote.cart.Good good : goods) {
            if (!good.isChose()) {
                isShopChosed = false;
                break;
            }
        }
        return isShopChosed;
    }

    /**
     * Reads only Shop flags, not goods, and an empty cart gives true.
     */
    public boolean isAllChose() {
        boolean isAllChose = true;
        for (Shop shop : mData) {
            if (!shop.isChose()) {
                isAllChose = false;
                break;
            }
        }
        return isAllChose;
    }

    /**
     * Sets both shop and good flags, then redraws all rows.
     */
    public void setAllChose(boolean allChose) {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setChose(allChose);
            for (com.jl.rabbos.models.remote.cart.Good good : mData.get(i).getGoods()) {
                good.setChose(allChose);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Iterator removal allows deleting while traversing. Example: shop A with goods x (chosen) and
     * y, and shop B with only z (chosen), leaves A holding y, removes B, and drops x and z from
     * chosenSet.
     */
    public void removeChosen(Set<Good> chosenSet) {
        for (Iterator<Shop> iterator_shop = mData.iterator(); iterator_shop.hasNext(); ) {
            Shop shop = iterator_shop.next();
            for (Iterator<Good> iterator_good = shop.getGoods().iterator(); iterator_good.hasNext(); ) {
                Good good = iterator_good.next();
                if (good.isChose()) {
                    chosenSet.remove(good);
                    iterator_good.remove();
                }
            }
            if (shop.getGoods().size() == 0) iterator_shop.remove();
        }
        notifyDataSetChanged();
    }

    /**
     * Same pass as removeChosen, but without updating a caller's set.
     */
    public void removeCheckedGoods() {
        for (Iterator<Shop> iterator_shop = mData.iterator(); iterator_shop.hasNext(); ) {
            Shop shop = iterator_shop.next();
            for (Iterator<Good> iterator_good = shop.getGoods().iterator(); iterator_good.hasNext(); ) {
                Good good = iterator_good.next();
                if (good.isChose()) {
                    iterator_good.remove();
                }
            }
            if (shop.getGoods().size() == 0) iterator_shop.remove();
        }
        notifyDataSetChanged();
    }


    /**
     * Goods are returned in display order, shop by shop and then row by row.
     */
    public List<Good> getChosenGoods(){
        List<Good> chosenGoods=new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            for (int j = 0; j < mData.get(i).getGoods().size(); j++) {
                if (mData.get(i).getGoods().get(j).isChose()) {
                    chosenGoods.add(mData.get(i).getGoods().get(j));
                }
            }
        }
        return chosenGoods;
    }
    /**
     * True as soon as any shop holds a chosen good.
     */
    public boolean hasChosenGoods(){
        boolean hasChosened=false;
        for (int i = 0; i < mData.size(); i++) {
            for (int j = 0; j < mData.get(i).getGoods().size(); j++) {
                if (mData.get(i).getGoods().get(j).isChose()) {
                    hasChosened=true;
                    break;
                }
            }
        }
        return hasChosened;
    }

    /**
     * Changes Shop flags only: goods keep their flags, and nothing is redrawn.
     */
    public void setAllShopsChose(boolean shopChose){
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setChose(shopChose);
        }
    }

    /**
     * Returns false at the first unchosen good, and returns true for a shop with no goods.
     */
    public boolean isShopAllChose(int shopPosition){
        for (int j = 0; j < mData.get(shopPosition).getGoods().size(); j++) {
            if (!mData.get(shopPosition).getGoods().get(j).isChose()) {
                return false;
            }
        }
        return true;
    }

    public interface ShopGoodActionListener {
        void onGoodRemoved(int shopPosition, int goodPosition, int quantity);

        void onGoodQuantityIncreased(int shopPosition, int goodPosition, int quantity);

        void onGoodQuantityDecreased(int shopPosition, int goodPosition, int quantity);

        void onGoodChecked(int shopPosition, int goodPosition);
    }
}
