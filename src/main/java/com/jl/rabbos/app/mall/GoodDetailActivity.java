/*
 * Fills a product page from the intent's "product_id" extra and keeps a sku dialog, an add-to-cart
 * follow-up and a share board around it. initParams binds each list to an empty adapter, builds
 * the dialogs and asks GoodPresenter for the detail; initListeners asks for ratings and records;
 * initData wires the click and sku listeners. showProductDetail, showRatings, showRecords and
 * showUser later fill those adapters and dialogs. The sku handlers share productDetail,
 * selectedSpecs, matchedSku and quantity, and the confirm button ends in presenter.loadUser, while
 * showUser closes the sku dialog and opens a follow-up one.
 */
package com.jl.rabbos.app.mall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.appsflyer.AppsFlyerLib;
import com.jl.rabbos.MainActivity;
import com.jl.rabbos.App;
import com.jl.rabbos.Logger;
import com.jl.rabbos.R;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.app.collect.CollectContract;
import com.jl.rabbos.app.collect.CollectPresenterImpl;
import com.jl.rabbos.app.main.adapter.HomeMallAdapter;
import com.jl.rabbos.app.mall.adapter.GoodPhotoAdapter;
import com.jl.rabbos.app.mall.adapter.RatingAdapter;
import com.jl.rabbos.app.mall.adapter.RecordAdapter;
import com.jl.rabbos.app.mall.adapter.ShippingWayAdapter;
import com.jl.rabbos.app.mall.adapter.SkuPropsAdapter;
import com.jl.rabbos.app.mall.adapter.SpecificationAdapter;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.structure.event.Containers;
import com.jl.rabbos.common.structure.event.RxBus;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.LoadingActivity;
import com.jl.rabbos.models.remote.CommList;
import com.jl.rabbos.models.remote.User;
import com.jl.rabbos.models.remote.cart.Good;
import com.jl.rabbos.models.remote.collect.CollectAllGood;
import com.jl.rabbos.models.remote.collect.CollectShop;
import com.jl.rabbos.models.remote.mall.ProductDetail;
import com.jl.rabbos.models.remote.mall.Rating;
import com.jl.rabbos.models.remote.mall.Record;
import com.jl.rabbos.models.remote.mall.SkuProps;
import com.jl.rabbos.models.remote.mall.Skumap;
import com.jl.rabbos.models.remote.mall.Specification;
import com.jl.rabbos.ui.ActivityAddChoseDialog;
import com.jl.rabbos.ui.ShopOrBuyDialog;
import com.jl.rabbos.ui.SkuDialog;
import com.jl.rabbos.ui.TimeLabelZTextview;
import com.jl.rabbos.ui.loopview.LoopView;
import com.jl.rabbos.ui.loopview.entity.LoopViewEntity;
import com.jl.rabbos.utils.ActivityUtils;
import com.jl.rabbos.utils.AnalyticsUtils;
import com.jl.rabbos.utils.CommonUtils;
import com.jl.rabbos.utils.ShareListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * Product detail screen. It loads one product by id, fills the page, and drives the sku pick,
 * add-to-cart, wishlist and share flows. Collect results come in through CollectView, and product
 * data through MallContract.View.
 */
public class GoodDetailActivity extends LoadingActivity implements CollectContract.CollectView, MallContract.View {
    @Inject
    GoodPresenter presenter;
    @Inject
    CollectPresenterImpl collectPresenter;

    /**
     * Read from the "product_id" intent extra in initParams and passed to every presenter call and
     * navigation on this page.
     */
    private String productId;

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_colletion)
    ImageView mIvCollection;
    @BindView(R.id.loopView)
    LoopView mLoopView;
    @BindView(R.id.tv_old_price)
    TextView mTvOldPrice;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_camget)
    TextView mTvCamget;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_earn_price)
    TextView mTvEarnPrice;
    @BindView(R.id.tv_flash_buy)
    TextView mTvFlashBuy;
    @BindView(R.id.tv_hour)
    TextView mTvHour;
    @BindView(R.id.tv_min)
    TextView mTvMin;
    @BindView(R.id.tv_second)
    TextView mTvSecond;
    @BindView(R.id.tv_flash_sale_info)
    TextView mTvFlashSaleInfo;
    @BindView(R.id.relate_points)
    RelativeLayout mRelativePoints;
    @BindView(R.id.tv_rating_show)
    TextView mTextViewRatingShow;
    @BindView(R.id.tv_rating_i)
    TextView mTvRatI;
    @BindView(R.id.rb_normal)
    RatingBar mRbNormal;
    @BindView(R.id.tv_sales_number)
    TextView mTvSalesNumber;
    @BindView(R.id.recycler_ship)
    RecyclerView mRecyclerShip;
    @BindView(R.id.tv_off)
    TextView mTvOff;
    @BindView(R.id.tv_attr_name)
    TextView mTvAttrName;
    @BindView(R.id.tv_store)
    TextView mTvStore;
    @BindView(R.id.recycler_desc)
    RecyclerView mRecyclerDesc;
    @BindView(R.id.recycler_photo)
    RecyclerView mRecyclerPhoto;
    @BindView(R.id.tv_you_want)
    TextView mTvWant;
    @BindView(R.id.recycler_want)
    RecyclerView mRecycelrWant;
    @BindView(R.id.tv_add_cart)
    TextView mTvAddCart;
    @BindView(R.id.tv_buy_now)
    TextView mTvBuyNow;
    @BindView(R.id.relate_attr)
    RelativeLayout mRelateAttr;
    @BindView(R.id.recycler_rating)
    RecyclerView mRecyclerRating;
    @BindView(R.id.recycler_recoard)
    RecyclerView mRecyclerRecoard;
    @BindView(R.id.tv_record)
    TextView mTvRecord;
    @BindView(R.id.tv_youcan)
    TextView mTvYoucan;
    @BindView(R.id.tv_30Day)
    TextView mTv30dAY;
    @BindView(R.id.iv_green_gou)
    ImageView mIvGreenGou;
    @BindView(R.id.iv_refunds)
    ImageView mIvRefunds;
    @BindView(R.id.tv_share_earn_money)
    TextView mIvShare;
    @BindView(R.id.relativeLayout_record)
    RelativeLayout mRelativeLayoutRecord;

    private SpecificationAdapter descAdapter;
    private RatingAdapter ratingAdapter;
    private RecordAdapter recordAdapter;
    private GoodPhotoAdapter photoAdapter;
    private HomeMallAdapter wantAdapter;
    private ShippingWayAdapter shipAdapter;
    private SkuPropsAdapter skuAdapter;
    private View skuDialogView;
    private View payDialogView;
    private RecyclerView skuRecycler;
    private ImageView skuCloseIcon;
    private ImageView skuHeadIcon;
    private TextView skuTitleText;
    private TextView skuPriceText;
    private ImageView skuAddIcon;
    private ImageView skuRemoveIcon;
    private TextView skuNumberText;
    private TextView skuConfirmText;
    private ImageView payCloseIcon;
    private TextView payTitleText;
    private Button viewCartButton;
    private Button continueShopButton;
    private ShareBoardConfig shareBoard;
    private UMImage shareImage;
    private UMWeb shareMedia;

    /**
     * Keyed by sku row index and sorted by key. The joined option string therefore follows row
     * order, not click order: picking Size before Color still yields "Red&gt;XL".
     */
    private TreeMap<Integer, String> selectedSpecs;

    /**
     * Quantity shown in the sku dialog; the add, remove and sku-pick handlers keep it at 1 or more
     * and mirror it into skuNumberText.
     */
    int quantity = 1;
    private SkuDialog skuDialog;
    private ShopOrBuyDialog shopOrBuyDialog;
    /**
     * Sku whose option string equals the current picks; reset to null on every pick, so it stays
     * null until a full, matching selection exists.
     */
    private Skumap matchedSku;
    private ActivityAddChoseDialog addChoseDialog;
    private TimeLabelZTextview timeLabelText;
    private TextView couponText;
    private RelativeLayout checkoutLayout;
    private TextView reducePriceText;
    /**
     * Null until showProductDetail stores the loaded product; the wishlist and share handlers
     * check for that before use.
     */
    ProductDetail productDetail;
    TextView sizeChartView;

    @Override
    protected void initParams() {
        // The detail request starts before the adapters below exist. showProductDetail writes into
        // those adapters, so its result must not arrive until initParams has returned.
        productId = getIntent().getStringExtra("product_id");
        presenter.attachView(this);
        collectPresenter.attachView(this);
        presenter.loadProductDetail(productId);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        mRecyclerDesc.setLayoutManager(linearLayoutManager);
        descAdapter = new SpecificationAdapter(null);
        mRecyclerDesc.setAdapter(descAdapter);
        mRecyclerRating.setLayoutManager(new LinearLayoutManager(activity));
        ratingAdapter = new RatingAdapter(null);
        mRecyclerRating.setAdapter(ratingAdapter);
        mRecyclerRecoard.setLayoutManager(new LinearLayoutManager(activity));
        recordAdapter = new RecordAdapter(null);
        mRecyclerRecoard.setAdapter(recordAdapter);
        mRecyclerPhoto.setLayoutManager(new LinearLayoutManager(activity));
        photoAdapter = new GoodPhotoAdapter(null);
        mRecyclerPhoto.setAdapter(photoAdapter);

        mRecycelrWant.setLayoutManager(new GridLayoutManager(activity,2));
        wantAdapter = new HomeMallAdapter(null);
        mRecycelrWant.setAdapter(wantAdapter);

        mRecyclerShip.setLayoutManager(new LinearLayoutManager(this));
        shipAdapter = new ShippingWayAdapter(null);
        mRecyclerShip.setAdapter(shipAdapter);

        //sku pick dialog
        skuDialogView = LayoutInflater.from(this).inflate(R.layout.layout_sku_chose_dialog, null);
        skuRecycler = skuDialogView.findViewById(R.id.recycler_sku);
        skuCloseIcon = skuDialogView.findViewById(R.id.iv_close_dialog);
        skuHeadIcon = skuDialogView.findViewById(R.id.iv_head);
        skuTitleText = skuDialogView.findViewById(R.id.tv_title_dialog);
        skuPriceText = skuDialogView.findViewById(R.id.tv_dialog_price);
        skuAddIcon = skuDialogView.findViewById(R.id.tv_add);
        skuRemoveIcon = skuDialogView.findViewById(R.id.tv_remove);
        skuNumberText = skuDialogView.findViewById(R.id.tv_number);
        skuConfirmText = skuDialogView.findViewById(R.id.tv_confir_chose);
        sizeChartView = skuDialogView.findViewById(R.id.tv_chima);
        skuRecycler.setLayoutManager(new LinearLayoutManager(activity));
        skuAdapter = new SkuPropsAdapter(null);
        skuRecycler.setAdapter(skuAdapter);

        skuDialog = new SkuDialog(activity, R.style.custom_dialog_style);
        skuDialog.setContentView(skuDialogView);

        shopOrBuyDialog = new ShopOrBuyDialog(activity, R.style.custom_dialog_style);
        payDialogView = LayoutInflater.from(this).inflate(R.layout.layout_chose_pay_or_shoping_dialog, null);
        payCloseIcon = payDialogView.findViewById(R.id.iv_close_paydialog);
        payTitleText = payDialogView.findViewById(R.id.tv_title_top);
        viewCartButton = payDialogView.findViewById(R.id.btn_view_cart);
        continueShopButton = payDialogView.findViewById(R.id.btn_continue_shoping);
        shopOrBuyDialog.setContentView(payDialogView);
        // Its views are looked up on the dialog itself, so this dialog's layout comes from
        // ActivityAddChoseDialog, not from an inflate here.
        addChoseDialog = new ActivityAddChoseDialog(activity, R.style.custom_dialog_style);
        timeLabelText = addChoseDialog.findViewById(R.id.tv_time_label);
        couponText = addChoseDialog.findViewById(R.id.tv_coudan);
        checkoutLayout = addChoseDialog.findViewById(R.id.btn_jiesuan_ac);
        reducePriceText = addChoseDialog.findViewById(R.id.tv_reduce_price);

        //share
        shareBoard = new ShareBoardConfig();
        shareBoard.setIndicatorVisibility(false);
        shareBoard.setTitleText(getString(R.string.share));
        shareBoard.setCancelButtonText(getString(R.string.cancel));
        // ORs the underline bit into the existing paint flags, so flags already set on the size
        // chart link are kept.
        sizeChartView.getPaint().setFlags(sizeChartView.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

    }

    @Override
    protected void initListeners() {
        presenter.loadRatings(productId, "1", "5");
        presenter.loadRecords(productId, "1", "5");
        // The sku listener set in initData writes into this map, so it must exist before the first
        // sku pick.
        selectedSpecs = new TreeMap<>();

    }

    @Override
    protected void initData() {
        mRelateAttr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                skuDialog.show();
            }
        });
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mRelativePoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openGoodRateList(activity, productId);
            }
        });
        mIvCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks before the product has loaded do nothing.
                if (productDetail != null) {
                    if (!isLoggedIn()) {
                        // A logged-out user is sent to mobile input instead of changing the
                        // wishlist.
                        Navigator.openMobileInput(activity, 23, 0);
                        return;
                    }
                    // The wishlist flag is only flipped in onUserUpdated or onCollectAdded,
                    // after the presenter reports back. Until then the icon stays as it was.
                    if (productDetail.getIs_in_wishlist() == 0) {
                        collectPresenter.unfollowShop(productId, "0");
                        Map<String, String> map = new HashMap<>();
                        map.put("item", productDetail.getName());
                        MobclickAgent.onEvent(activity, "__collect", map);
                    } else {
                        collectPresenter.followShop("0", productId);
                    }
                    // Posted right after either request is sent, before any result comes back.
                    RxBus.getInstance().post(new Containers.Nothing());
                }
            }
        });
        mRelativeLayoutRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openGoodRecordList(activity, productId);
            }
        });

        skuCloseIcon.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { skuDialog.dismiss(); }});
        skuAdapter.setOnSkuSelectListener(new SkuPropsAdapter.OnSkuSelectListener() {
            @Override
            public void onSkuSelected(int skuIndex, int propIndex) {
                List<SkuProps> temp = skuAdapter.getData();
                // Keyed by row, so a second pick in the same row replaces the first instead of
                // adding to it.
                selectedSpecs.put(skuIndex, temp.get(skuIndex).getValue().get(propIndex).getName());

                StringBuffer specs = new StringBuffer();
                for (Integer key : selectedSpecs.keySet()) {
                    // Each value gets a trailing "&gt;". {0:"Red",1:"XL"} gives "Red&gt;XL&gt;".
                    specs.append(selectedSpecs.get(key) + "&gt;");
                }

                // "&gt;" is four characters, so this strips the final separator: "Red&gt;XL&gt;"
                // becomes "Red&gt;XL". With no selections the buffer is empty, and the guard keeps
                // delete from getting a negative start.
                if (specs.length() != 0) {
                    specs.delete(specs.length() - 4, specs.length());
                }

                // Cleared first so a match from an earlier, fuller selection cannot survive a pick
                // that no longer matches.
                matchedSku = null;
                for (Skumap skumap : productDetail.getSkuMap()) {
                    // Exact text match against the sku's option string, which must use the same
                    // "&gt;" separator and row order.
                    if (TextUtils.equals(skumap.getSku_option(), specs.toString())) {
                        matchedSku = skumap;
                        break;
                    }
                }
                if (matchedSku != null) {
                    // Lowers the count to what the sku allows, never below 1: quantity 5 with
                    // canBookCount 3 becomes 3; with canBookCount 0 it becomes 1.
                    if (quantity > matchedSku.getCanBookCount()) {
                        quantity = Math.max(matchedSku.getCanBookCount(), 1);
                        skuNumberText.setText(String.valueOf(quantity));
                    }
                    // Uses the sku's own price unless it is empty or "0", then the product price:
                    // sku price "0" and product "12.5" show the symbol followed by "12.5".
                    skuPriceText.setText(productDetail.getCurrency_symbol() + (!TextUtils.isEmpty(matchedSku.getPrice()) && !TextUtils.equals("0", matchedSku.getPrice())? matchedSku.getPrice() : productDetail.getPrice()));
                    // Shows the picks comma-separated, so "Red&gt;XL" reads "Red,XL".
                    skuTitleText.setText(specs.toString().replaceAll("&gt;", ","));
                }
            }
        });
        skuConfirmText.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
            // -1 means every row has a pick; otherwise the toast shows the prop name of the first
            // row still without one.
            if (skuAdapter.getFirstUnselectedPosition() != -1) {
                ToastUtil.getToastUtil().showShort(skuAdapter.getData().get(skuAdapter.getFirstUnselectedPosition()).getProp());
            } else if (skuAdapter.getData().size() > 0 && matchedSku == null) {
                ToastUtil.getToastUtil().showShort(getString(R.string.this_sku_no_good));
            } else {
                if (!isLoggedIn()) {
                    Navigator.openMobileInput(activity, 23, 0);
                    return;
                }
                // The quantity sent is the dialog's text, which the add, remove and pick handlers
                // keep equal to quantity.
                presenter.loadUser(
                        productId,
                        skuNumberText.getText().toString(),
                        matchedSku == null ? "" : matchedSku.getSkuId(),
                        TextUtils.isEmpty(productDetail.getStore_id()) ? "" : productDetail.getStore_id()
                );

            }
        }});
        skuAddIcon.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
            if (skuAdapter.getFirstUnselectedPosition() != -1) {
                ToastUtil.getToastUtil().showShort(skuAdapter.getData().get(skuAdapter.getFirstUnselectedPosition()).getProp());
            } else {
                // The limit comes from the matched sku, or from product stock when there is none:
                // at quantity 3 with a limit of 3 the count stays 3 and the tip shows.
                int max = matchedSku != null ? matchedSku.getCanBookCount() : productDetail.getStock();
                if (quantity < max) {
                    quantity += 1;
                } else {
                    // Once the limit is reached, the quantity is pinned to it (never below 1) and
                    // a tip is shown instead of counting up.
                    quantity = Math.max(max, 1);
                    ToastUtil.getToastUtil().showShort(getString(R.string.edit_cart_number_failed_max_tips));
                }
                skuNumberText.setText(String.valueOf(quantity));
            }
        }});
        skuRemoveIcon.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
            if (skuAdapter.getFirstUnselectedPosition() != -1) {
                ToastUtil.getToastUtil().showShort(skuAdapter.getData().get(skuAdapter.getFirstUnselectedPosition()).getProp());
            } else {
                // Counts down to 1 and stops there; the dialog never shows 0.
                if (quantity > 1) {
                    quantity -= 1;
                } else {
                    quantity = 1;
                }
                skuNumberText.setText(String.valueOf(quantity));
            }
        }});

        // Login is checked before the dialog opens, unlike the attribute row, which opens it at
        // once.
        mTvAddCart.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
            if (!isLoggedIn()) {
                Navigator.openMobileInput(activity, 78, 0);
                return;
            }
            skuDialog.show();
        }});
        // Hands RESULT_OK with goHome=2 back to the caller and closes the page; checkoutLayout
        // below does the same.
        viewCartButton.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("goHome", 2);
            setResult(RESULT_OK,returnIntent);
            finish();
        }});
        continueShopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shopOrBuyDialog.dismiss();
            }
        });
        payCloseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shopOrBuyDialog.dismiss();
            }
        });

        mIvRefunds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the returns and refunds policy page built on the app's base url.
                Navigator.openCommonWebNewTask((Context) activity,getString(R.string.returns_and_refunds_policy),  CommonUtils.buildBaseUrl("/about/refundspolicy.html"));
            }
        });
        mIvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsUtils.onEvent(activity, "share_good_detail_event");
                if (productDetail != null) {
                    // Uses the first image as the thumbnail when the image list has one.
                    shareMedia = new UMWeb(productDetail.getShare_product_url());
                    // The thumbnail is optional; with no images the link is shared without one.
                    if (productDetail.getImage() != null && !productDetail.getImage().isEmpty()) {
                        shareImage = new UMImage(activity, productDetail.getImage().get(0));
                        shareMedia.setThumb(shareImage);
                    }
                    shareMedia.setTitle("\u8fd9\u4e2a\u4e1c\u4e1c\u4e0d\u9519\u8fd8\u5305\u90ae\uff0c\u6211\u5df2\u7ecf\u62cd\u4e86\uff0c\u4f60\u5e2e\u6211\u770b\u770b\u600e\u4e48\u6837\uff1f");
                    shareMedia.setDescription(productDetail.getName());
                    // Offers four share targets on the configured board, and ShareListener
                    // receives the outcome.
                    new ShareAction(activity).withMedia(shareMedia).setDisplayList(SHARE_MEDIA.WEIXIN,
                            SHARE_MEDIA.WEIXIN_CIRCLE,
                            SHARE_MEDIA.QQ,
                            SHARE_MEDIA.FACEBOOK).setCallback(new ShareListener()).open(shareBoard);
                }
            }
        });
        sizeChartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The size chart page takes the link's own text as its title.
                Navigator.openCommonWebNewTask((Context) activity, sizeChartView.getText().toString(), CommonUtils.buildBaseUrl("/sizechart"));
            }
        });

        mTvStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opened with REQUEST_CODE_GO_HOME so that onActivityResult can close this page
                // when the store returns data.
                Navigator.openDesnigerStore(activity, productDetail.getStore_id(), productDetail.getStore_name(), MainActivity.REQUEST_CODE_GO_HOME);
            }
        });

        checkoutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("goHome", 2);
                setResult(RESULT_OK,returnIntent);
                finish();
            }
        });
        // Tapping the coupon text only closes the add-to-cart dialog.
        couponText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addChoseDialog.dismiss();
            }
        });
    }

    @Override
    public void initView() {
        // Builds the Dagger component and injects presenter and collectPresenter; both stay null
        // until this runs, and initParams uses them.
        GoodDetailComponent component = DaggerGoodDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @Override
    protected Presenter createPresenter() {
        return presenter;
    }

    /**
     * Left empty; the page's loading state is switched by loadingView.showContent and showError
     * instead.
     */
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored, whatever its code.
        if (data != null) {
            switch (requestCode) {
                // Coming back from the store with data closes this page too, passing RESULT_OK
                // upward without the goHome extra.
                case MainActivity.REQUEST_CODE_GO_HOME:
                    setResult(RESULT_OK, new Intent());
                    finish();
                    break;
            }
        }

    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        ToastUtil.getToastUtil().showShort(errorMessage);
        // Every error is toasted, but only code 402 turns the page into its error state.
        if (errorCode == 402) {
            loadingView.showError();
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_mall;
    }

    @Override
    protected void onRetry(View view) {
        //do nothing
    }

    @Override
    protected void preInit() {
        // ActivityUtils.setup runs after the base class's own preInit.
        super.preInit();
        ActivityUtils.setup(this);
    }

    @Override
    public void showProductDetail(ProductDetail product) {
        // Stored first, because the sku handlers and later callbacks read productDetail, not the
        // argument.
        productDetail = product;
        // A wishlist flag of 0 shows the uncollect icon; any other value shows the collect icon.
        mIvCollection.setImageResource(productDetail.getIs_in_wishlist() == 0 ? R.drawable.ic_detail_uncollect : R.drawable.ic_detail_collect);
        List<LoopViewEntity> loopViewEntities = new ArrayList<>();
        // One banner entry per image, in list order; the photo list below gets the same images.
        for (int i = 0; i < productDetail.getImage().size(); i++) {
            loopViewEntities.add(new LoopViewEntity(product.getImage().get(i)));
        }
        mLoopView.setLoopData(loopViewEntities);

        photoAdapter.setNewData(product.getImage());
        mTvPrice.setText(product.getCurrency_symbol() + product.getPrice());
        mTvCamget.setText(getString(R.string.quicky_buy_can_return) + product.getCurrency_symbol() + product.getReturn_red_price());
        //cross the line
        mTvOldPrice.setPaintFlags(mTvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mTvOldPrice.setText(product.getCurrency_symbol() + product.getOrig_price());
        // The discount is printed as is with "%off" appended, so 30 gives "30%off".
        mTvOff.setText(product.getDiscount() + "%off");
        mTvTitle.setText(product.getName());
        //you can earn money
        mTvEarnPrice.setText(product.getCurrency_symbol() + CommonUtils.subtract2(Double.valueOf(product.getOrig_price()).doubleValue(), Double.valueOf(product.getPrice()).doubleValue()));
        //noFlashSaleInfo
        mTvFlashSaleInfo.setVisibility(View.GONE);

        // The same average rating string is shown as text with "/5" and parsed as a float for the
        // rating bar.
        mTextViewRatingShow.setText(product.getAverage_rating() + "/5");
        mTvRatI.setText(product.getTotal_reviews() + " " + product.getPage_product_rate());
        mRbNormal.setRating(Float.parseFloat(product.getAverage_rating()));
        mTvSalesNumber.setText(product.getSales() + " " + getString(R.string.has_buy));
        shipAdapter.setNewData(product.getTransport());


        //sku
        StringBuffer skuStr = new StringBuffer();
        for (int i = 0;i < product.getSkuProps().size(); i++){
            SkuProps skuProps = product.getSkuProps().get(i);
            skuStr.append(skuProps.getProp());
            if(i != product.getSkuProps().size() - 1){
                skuStr.append(",");
            }
        }
        if(skuStr.length() == 0){
            skuStr.append(getString(R.string.number));
        }
        mTvAttrName.setText(skuStr.toString());

        List<Specification> showSp = product.getSpecification();
        // A non-empty wish_specification replaces the specification list: it is split on newlines
        // and blank lines are dropped, so "A\n\nB" gives two rows.
        if(!TextUtils.isEmpty(product.getWish_specification())){
            showSp = new ArrayList<>();
            String specString = product.getWish_specification();
            String[] showSpecification = specString.split("\n");
            for(int i = 0; i < showSpecification.length; i++){
                if(!TextUtils.isEmpty(showSpecification[i])){
                    showSp.add(new Specification(showSpecification[i]));
                }
            }
        }
        descAdapter.setNewData(showSp);

        mTvRecord.setText(product.getPage_product_transaction_recode());

        // The sku dialog's head image is the first product image when there is one.
        if (product.getImage() != null && product.getImage().size() >= 1) {
            GlideUtil.load(activity, product.getImage().get(0), skuHeadIcon);
        }
        skuTitleText.setText(product.getName());
        // The sku dialog's rows come from the same sku props that the pick listener reads through
        // skuAdapter.getData.
        skuAdapter.setNewData(productDetail.getSkuProps());
        skuPriceText.setText(productDetail.getCurrency_symbol() + product.getPrice());
        mTvStore.setText(product.getStore_name());

        mTvWant.setText(product.getPage_product_also_like());
        wantAdapter.setNewData(productDetail.getCategory_product_list());

        // The page content is revealed only after every field above has been filled.
        loadingView.showContent();
    }

    @Override
    public void showRatings(List<Rating> ratings) {
        ratingAdapter.setNewData(ratings);
    }

    @Override
    public void showRecords(List<Record> records) {
        recordAdapter.setNewData(records);
    }

    @Override
    public void showUser(User user) {
        // A positive time_left opens the timed dialog with its countdown; otherwise the view-cart
        // or continue-shopping dialog opens.
        if (user.getTime_left() > 0) {
            addChoseDialog.show();
            // time_left is cast to int for the countdown, and the dialog closes itself when the
            // count ends.
            timeLabelText.setDownTimeStart((int) user.getTime_left(), new TimeLabelZTextview.onDownTimeLinstener() {
                @Override
                public void onTimeEnd() {
                    addChoseDialog.dismiss();
                }
            });
            reducePriceText.setText(getString(R.string.can_jieyue) + productDetail.getCurrency_symbol() + user.getMoney_saved());
        } else {
            shopOrBuyDialog.show();
        }

        // The sku dialog is closed in both cases.
        skuDialog.dismiss();


        Map before = new HashMap<>();
        before.put("item", productDetail.getName());
        // Price in hundredths, rounded to the nearest one, e.g. "12.5" gives "1250". The same map
        // goes to both analytics services.
        before.put("amount", String.valueOf((int) Math.round(Double.valueOf(productDetail.getPrice()) * 100)));
        MobclickAgent.onEvent(activity, "__add_cart", before);
        AppsFlyerLib.getInstance().trackEvent(App.getInstance(), "af_add_to_cart", before);

        // A failure while posting the bus event is logged, so it cannot break this callback.
        try {
            RxBus.getInstance().post(new Containers.Unit());
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    /**
     * Left empty, as are showGoods, showShops and onCollectRemoved below.
     */
    @Override
    public void showGoodList(CommList<List<Good>> result) {

    }

    @Override
    public void showGoods(CollectAllGood collectAllGood) {

    }

    @Override
    public void onCollectAdded() {
        // Sets the flag to 0 and the uncollect icon, the same pairing showProductDetail uses.
        productDetail.setIs_in_wishlist(0);
        mIvCollection.setImageResource(R.drawable.ic_detail_uncollect);
    }

    @Override
    public void showShops(List<CollectShop> shops) {

    }

    @Override
    public void onCollectRemoved() {

    }


    @Override
    public void onUserUpdated() {
        // Sets the flag to 1 and the collect icon, the same pairing showProductDetail uses.
        productDetail.setIs_in_wishlist(1);
        mIvCollection.setImageResource(R.drawable.ic_detail_collect);
    }

    @Override
    protected void onPause() {
        // Clears Glide's memory cache each time the page leaves the foreground, before the base
        // class's onPause.
        com.bumptech.glide.Glide.get(activity).clearMemory();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Clears Glide's memory cache again before the base class tears the page down.
        com.bumptech.glide.Glide.get(activity).clearMemory();
        super.onDestroy();
    }
}
