/*
 * Shows the shopping cart as a swipeable list with select-all, delete, checkout, a new-user gift
 * row and a discount countdown. User actions call the injected presenter, and results come back
 * through the contract's view methods. showCartGoods stores the gift URL, price and flag, and
 * showReducedNum stores the total, the saving and the original total. The pay, gift and check
 * handlers then read those stored values. initView creates the adapter that initEvents wires up,
 * so initView must run first, and initConfig's injection must happen before either touches the
 * presenter.
 */
package com.jl.rabbos.app.shopcar;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.rabbos.MainActivity;
import com.jl.rabbos.ActivityComponent;
import com.jl.rabbos.R;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.app.shopcar.adapter.CartGoodAdapter;
import com.jl.rabbos.app.shopcar.adapter.CartSwipeCallback;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.common.data.utils.ui.DialogUtil;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.structure.event.Containers;
import com.jl.rabbos.common.structure.event.RxBus;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.base.ContentFragment;
import com.jl.rabbos.models.remote.CommList;
import com.jl.rabbos.models.remote.cart.EditNum;
import com.jl.rabbos.models.remote.cart.Good;
import com.jl.rabbos.ui.MaxRecyclerView;
import com.jl.rabbos.ui.TimeLabelZTextview;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShoppingCarFragment extends ContentFragment implements ShoppingCarContract.View {

    @BindView(R.id.recycler_poster_view)
    MaxRecyclerView mRecyclerPosterView;
    @BindView(R.id.linear_pay)
    LinearLayout mLinearPay;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.iv_all_chose)
    ImageView mIvAllChose;
    @BindView(R.id.tv_poster_delete)
    TextView mTvPosterDelete;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_manger)
    TextView mTvManger;

    @BindView(R.id.tv_current)
    TextView mTvCurrent;
    @BindView(R.id.tv_reduc_price)
    TextView mTvReducePrice;
    @BindView(R.id.tv_bazhe)
    TimeLabelZTextview mTvBazhe;
    @BindView(R.id.relativeLayout_content)
    RelativeLayout mRelativeLayoutContent;
    @BindView(R.id.linear_bazhe)
    RelativeLayout mLinearBazhe;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.linear_combined)
    LinearLayout mLinearCombined;
    @BindView(R.id.tv_combined)
    TextView mTvCombined;
    @BindView(R.id.iv_check)
    ImageView mIvCheck;
    @BindView(R.id.tv_title_new_use)
    TextView mTvTitleNewUse;
    @BindView(R.id.linear_new_user)
    LinearLayout mLinearNewUser;
    @BindView(R.id.tv_can_get)
    TextView mTvCanGet;
    @BindView(R.id.linear_canget)
    LinearLayout mLinearCanGet;
    @BindView(R.id.tv_price_rullar)
    TextView mTvRullar;
    @BindView(R.id.iv_good)
    ImageView mIvGood;
    @BindView(R.id.relative_comb)
    RelativeLayout mRelativeComb;
    @BindView(R.id.container)
    LinearLayout mContainer;

    @Inject
    ShoppingCarPresenter presenter;

    @Inject
    DisposableManager subscriptions;

    CartGoodAdapter adapter;
    /**
     * Holds the last select-all choice, which the all-choose click sets and a bus-triggered reload
     * clears.
     */
    boolean allChosen;

    /**
     * Stays null until showReducedNum stores the server total. Checkout and the gift check treat
     * an empty value as "no total yet".
     */
    private String totalPrice;

    private boolean showNewUserGift;

    private String newUserGiftUrl;

    /**
     * Parsed from the cart response and compared with totalPrice to decide whether the new-user
     * gift applies.
     */
    private double newUserGiftPrice;

    /**
     * These start as "" and are only filled by showReducedNum, then forwarded unchanged into the
     * checkout CommList.
     */
    private String moneySaved = "";

    private String newUserGiftImg;

    private String origTotalPrice = "";


    @Override
    protected void initData() {
        stateLayout.showContent();
    }

    @Override
    protected void initEvents() {
        // Both quantity callbacks send the quantity held by the Good at that moment as a string,
        // and the numberButtonView argument is not used.
        adapter.setListener(new CartGoodAdapter.GoodActionListener() {
            @Override
            public void onQuantityIncreased(int position, int numberButtonView) {
                Good good = adapter.getData().get(position);
                presenter.updateGoodsNum(good.getCart_id(), String.valueOf(good.getQuantity()));
            }

            @Override
            public void onQuantityDecreased(int position, int numberButtonView) {
                Good good = adapter.getData().get(position);
                presenter.updateGoodsNum(good.getCart_id(), String.valueOf(good.getQuantity()));
            }

            @Override
            public void onCheckChanged(int position) {
                // After any checkbox change, the total is re-requested for the chosen ids and the
                // all-chosen icon is recomputed from the data.
                presenter.decreaseGoodsNum(getSelectedIds(adapter.getData()));
                mIvAllChose.setImageResource(isAllChosen(adapter.getData()) ? R.drawable.ic_all_chose : R
                        .drawable.ic_all_unchose);
                // The can-get line is hidden when nothing is chosen or while the countdown banner
                // is showing, so it never appears alongside the discount banner.
                if (TextUtils.isEmpty(getSelectedIds(adapter.getData())) || mLinearBazhe.getVisibility() == View.VISIBLE) {
                    mLinearCanGet.setVisibility(View.GONE);
                } else {
                    mLinearCanGet.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onGoodRemoved(int position, int numberButtonView) {
                // The row's delete is the cart's server delete for that one cart id.
                presenter.loadUserInfo(adapter.getData().get(position).getCart_id());
            }
        });
        mIvAllChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read from the data and then inverted. It is reset to
                // false whenever the cart reloads through the bus.
                allChosen = !isAllChosen(adapter.getData());
                // For an empty cart, isAllChosen returns true, so a tap sets allChosen to false
                // and nothing gets selected.
                adapter.setAllChose(allChosen);
                mIvAllChose.setImageResource(allChosen ? R.drawable.ic_all_chose : R.drawable
                        .ic_all_unchose);
                presenter.decreaseGoodsNum(getSelectedIds(adapter.getData()));
                if (!allChosen || mLinearBazhe.getVisibility() == View.VISIBLE) {
                    mLinearCanGet.setVisibility(View.GONE);
                } else {
                    mLinearCanGet.setVisibility(View.VISIBLE);
                }
            }
        });
        mTvPosterDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection only shows a toast. Otherwise, a confirm dialog sends the
                // comma-separated ids of all chosen rows to the same presenter call as a
                // single-row delete.
                if (TextUtils.isEmpty(getSelectedIds(adapter.getData()))) {
                    ToastUtil.getToastUtil().showShort(getString(R.string.unchose_goods));
                    return;
                }
                DialogUtil.createDialog(getActivity(), getString(R.string.tips), getString(R.string
                        .confirm_delete_shop_carts_good), true, getString(R.string.confirm), new DialogInterface
                                .OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        presenter.loadUserInfo(getSelectedIds(adapter.getData()));
                    }
                }, getString(R.string.cancel), null).show();
            }
        });
        mLinearPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String prodIds = getSelectedIds(adapter.getData());
                if (TextUtils.isEmpty(prodIds)) {
                    ToastUtil.getToastUtil().showShort(getString(R.string.please_chose_good));
                    return;
                }

                // The chosen goods are collected in list order, matching the order of the ids in
                // prodIds.
                List<Good> goods = new ArrayList<>();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isChose()) {
                        goods.add(adapter.getData().get(i));
                    }
                }


                // While totalPrice is still empty the tap does nothing and shows no message. The
                // gift flag is "1" only when the gift is offered and its price is at most the
                // total. For example, gift price 20 with total "25.00" gives "1", while total "15"
                // gives "0".
                if (!TextUtils.isEmpty(totalPrice)) {
                    CommList commList = new CommList();
                    commList.setIs_show_new_user_gift((showNewUserGift && newUserGiftPrice <= Double.valueOf
                            (totalPrice)) ? "1" : "0");
                    commList.setNew_user_gift_img(newUserGiftImg);
                    commList.setNew_user_gift_url(newUserGiftUrl);
                    commList.setMoney_saved(moneySaved);
                    commList.setTime_left(mTvBazhe.getDownTIme());
                    commList.setOrig_total_price(origTotalPrice);
                    Navigator.openConfirmStyleOrder(getActivity(), prodIds, totalPrice, goods, commList, MainActivity.REQUEST_CODE_GO_HOME);
                }
            }
        });

        // Any Containers.Unit posted on the bus reloads the cart. The subscription is kept in the
        // injected manager rather than disposed here.
        subscriptions.addSubscriptions(RxBus.getInstance().toObservable(Containers.Unit.class).subscribe(new rx.functions.Action1() {
            @Override
            public void call(Object o) {
                refreshCart((Containers.Unit) o);
            }

            void refreshCart(Containers.Unit unit) {
                // The isAdded check skips the reload when the fragment is detached, so no
                // presenter call or view update runs without a host.
                if (self.isAdded()) {
                    presenter.loadCartGoods();
                    mTvCurrent.setText("");
                    mTvCanGet.setText("");
                    allChosen = false;
                    mIvAllChose.setImageResource(allChosen ? R.drawable.ic_all_chose : R
                            .drawable.ic_all_unchose);
                }
            }
        }));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // ShoppingCarFragment.this is needed because the callback's own adapter parameter
                // hides the field.
                Navigator.openGoodDetail(getActivity(), MainActivity.REQUEST_CODE_GO_HOME, ShoppingCarFragment.this
                        .adapter.getData().get
                        (position).getProduct_id());
            }
        });
        mTvRullar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The web page opens only once a cart response has supplied a gift URL. Its title
                // is the current text of the rule label.
                if (!TextUtils.isEmpty(newUserGiftUrl)) {
                    Navigator.openCommonWeb(getActivity(), mTvRullar.getText().toString(), newUserGiftUrl, false, MainActivity.REQUEST_CODE_HOME);
                }
            }
        });
        mIvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isEmpty is checked first so Double.valueOf never sees an empty total. When the
                // total reaches the gift price, the tap does nothing.
                if (TextUtils.isEmpty(totalPrice) || Double.valueOf(totalPrice) < newUserGiftPrice) {
                    DialogUtil.createDialog(getActivity(), "", getString(R.string.new_user_unuse), true, "", null, getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).show();
                }

            }
        });
    }

    @Override
    protected void initView() {
        // The view is attached before the first load so the presenter has somewhere to deliver the
        // cart.
        presenter.attachView(this);
        presenter.loadCartGoods();
        setBottomVisible(false);
        mRecyclerPosterView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CartGoodAdapter(null);
        mRecyclerPosterView.setAdapter(adapter);
        // The swipe gestures on rows are handled by CartSwipeCallback, which receives the adapter
        // it acts on.
        new ItemTouchHelper(new CartSwipeCallback(adapter)).attachToRecyclerView(mRecyclerPosterView);
        // With BaseQuickAdapter, binding to the RecyclerView is what lets setEmptyView inflate the
        // layout id against it.
        adapter.bindToRecyclerView(mRecyclerPosterView);
        adapter.setEmptyView(R.layout.layout_empty_cart);

        mTvBazhe.setHaoColor(R.color.level1);
        mTvBazhe.setTimeBgColor(R.color.colorTransparent);
        mTvBazhe.setTimeColor(R.color.yellow);
    }

    @Override
    public void initConfig() {
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_shopcar;
    }

    @Override
    protected void onRetry(View view) {
        presenter.loadCartGoods();
    }

    @Override
    protected Presenter createPresenter() {
        // No presenter is created here; the injected ShoppingCarPresenter is used instead.
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        ToastUtil.getToastUtil().showShort(message);
    }

    @Override
    public void onError(int code, String message) {
        // Codes 402 and 499 suppress the toast, and 201 shows both a toast and the error state.
        if (code != 402 && code != 499) {
            ToastUtil.getToastUtil().showShort(message);
        }
        if (code == 402) {
            // For 402 the list is cleared through the same path as a normal response, passing
            // null, and the gift row is hidden afterwards.
            showCartGoods((CommList) null);
            mLinearNewUser.setVisibility(View.GONE);
        }
        if (code == 201) {
            stateLayout.showError();
        }
    }

    @Override
    public void showCartGoods(CommList<List<Good>> goods) {
        stateLayout.showContent();
        // The bottom bar shows only when the response and its product list are non-null and the
        // list has at least one item.
        setBottomVisible(goods == null ? false : (goods.getProduct_list() == null ? false : goods
                .getProduct_list().size() != 0));

        // A null response becomes an empty list, so the empty-cart layout is shown.
        adapter.setNewData(goods == null ? new ArrayList<Good>() : goods.getProduct_list());

        if (goods != null) {
            GlideUtil.load(self, goods.getNew_user_gift_img(), mIvGood);
            newUserGiftUrl = goods.getNew_user_gift_url();
            // The gift price must be numeric text, or Double.valueOf throws. With a null response
            // these fields keep their previous values.
            newUserGiftPrice = Double.valueOf(goods.getNew_user_gift_price());
            showNewUserGift = TextUtils.equals("1", goods.getIs_show_new_user_gift());
            newUserGiftImg = goods.getNew_user_gift_img();
        }
        // This runs after setBottomVisible, so the gift row's visibility follows the gift flag
        // rather than whether the cart is empty.
        if (showNewUserGift) {
            mLinearNewUser.setVisibility(View.VISIBLE);
        } else {
            mLinearNewUser.setVisibility(View.GONE);
        }

        // When the gift row is shown, an empty cart hides the whole list, including its empty-cart
        // layout.
        if (showNewUserGift && adapter.getData().size() == 0) {
            mRecyclerPosterView.setVisibility(View.GONE);
        } else {
            mRecyclerPosterView.setVisibility(View.VISIBLE);
        }

        if (goods != null && goods.getTime_left() > 0) {
            mLinearBazhe.setVisibility(View.VISIBLE);
            mLinearCanGet.setVisibility(View.GONE);
            // The remaining time is cast to int for the countdown. When it ends, the cart reloads,
            // and a zero time_left then takes the else branch and removes the banner.
            mTvBazhe.setDownTimeStart((int) goods.getTime_left(), new
                    TimeLabelZTextview.onDownTimeLinstener() {
                        @Override
                        public void onTimeEnd() {
                            presenter.loadCartGoods();
                        }
                    });
        } else {
            mLinearCanGet.setVisibility(View.VISIBLE);
            mLinearBazhe.setVisibility(View.GONE);
            mTvPay.setText(getString(R.string.jiesuan));
            mTvReducePrice.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGoodsNum(EditNum editNum) {
        presenter.decreaseGoodsNum(getSelectedIds(adapter.getData()));
    }

    @Override
    public void showUserInfo() {
        mTvCurrent.setText("");
        mTvCanGet.setText("");
        presenter.loadCartGoods();
    }

    @Override
    public void showReducedNum(EditNum reducedNum) {
        // The stored total is what checkout and the gift check parse later. The same
        // currency-prefixed text goes to both labels, e.g. "US $30.5" when no label is stored.
        totalPrice = reducedNum.getTotal_price();
        mTvCurrent.setText(SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + reducedNum
                .getTotal_price());
        mTvCanGet.setText(SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + reducedNum
                .getTotal_price());
        // The check icon is set only when the total reaches the gift price and a gift URL is
        // known. Like the checkout check, this parses totalPrice, so the total must be numeric
        // text.
        if (Double.valueOf(totalPrice) >= newUserGiftPrice && !TextUtils.isEmpty(newUserGiftUrl)) {
            mIvCheck.setImageResource(R.drawable.ic_chose);
        } else {
            mIvCheck.setImageResource(R.drawable.ic_unchose);
        }
        // The saving line and the alternate pay label appear only while the countdown banner is
        // visible.
        if (mLinearBazhe.getVisibility() == View.VISIBLE) {
            mTvPay.setText(getString(R.string.lijijiesuan));
            mTvReducePrice.setText(getString(R.string.can_jieyue) + reducedNum.getCurrency_symbol() + reducedNum
                    .getMoney_saved());
            mTvReducePrice.setVisibility(View.VISIBLE);
        } else {
            mTvPay.setText(getString(R.string.jiesuan));
            mTvReducePrice.setVisibility(View.GONE);
        }
        moneySaved = reducedNum.getMoney_saved();
        origTotalPrice = reducedNum.getOrig_total_price();
    }

    // Comma-separated cart ids of the chosen goods
    private String getSelectedIds(List<Good> goods) {
        // For chosen rows with cart ids 5 and 9, the loop builds "5,9," and the trailing comma is
        // cut to give "5,9". No chosen rows, or a null list, gives "".
        String propIds = "";
        if (goods != null) {
            for (int i = 0; i < goods.size(); i++) {
                propIds = (goods.get(i).isChose() ? (propIds + goods.get(i).getCart_id() + ",") : propIds);
            }
            if (propIds.length() > 0) {
                propIds = propIds.substring(0, propIds.length() - 1);
            }
        }
        return propIds;
    }

    private void setBottomVisible(boolean visiable) {
        // Nothing changes while any of the three checked views is still null, for example before
        // the views are bound.
        if (mIvAllChose != null && mTvPosterDelete != null && mLinearCombined != null) {
            int state = visiable ? View.VISIBLE : View.GONE;
            mIvAllChose.setVisibility(state);
            mTvPosterDelete.setVisibility(state);
            mLinearCombined.setVisibility(state);
            mRelativeComb.setVisibility(state);
            mLinearNewUser.setVisibility(state);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public static ShoppingCarFragment newInstance() {
        Bundle args = new Bundle();
        ShoppingCarFragment fragment = new ShoppingCarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * An empty list counts as all chosen, since no element fails the check.
     */
    private boolean isAllChosen(List<Good> data) {
        for (Good good : data) {
            if (!good.isChose()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
