/*
 * Runs the home tab: a pull-to-refresh two-column product grid topped by header views for a banner
 * carousel, a paged category menu, an activity image, a new-user benefit row and a promotion
 * strip. initConfig injects three presenters and a DisposableManager. initView attaches this
 * fragment as their view, builds the headers and fires the first loads, and results come back
 * through the show* callbacks or onError. Product paging lives in page and loadingMore: refresh
 * and retry reset to page 1, load-more advances it, showProducts replaces or appends, and onError
 * rolls back a failed load-more. RxBus string events open the red-bag dialog and reload benefits,
 * and a refresh posts the second event itself.
 */
package com.jl.rabbos.app.main;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.rabbos.MainActivity;
import com.jl.rabbos.ActivityComponent;
import com.jl.rabbos.R;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.app.main.adapter.CatePagerAdapter;
import com.jl.rabbos.app.main.adapter.HomeMallAdapter;
import com.jl.rabbos.app.main.adapter.HomeMenuAdapter;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.common.structure.event.Containers;
import com.jl.rabbos.common.structure.event.RxBus;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.base.ContentFragment;
import com.jl.rabbos.models.remote.home.Cate;
import com.jl.rabbos.models.remote.home.CateAndBanner;
import com.jl.rabbos.models.remote.home.HomeMall;
import com.jl.rabbos.models.remote.home.NewUserBenfit;
import com.jl.rabbos.models.remote.home.Product_list;
import com.jl.rabbos.models.remote.home.VpPacket;
import com.jl.rabbos.ui.RedBagCashDialog;
import com.jl.rabbos.ui.RegistSuccessDialog;
import com.jl.rabbos.ui.loopview.LoopView;
import com.jl.rabbos.ui.loopview.entity.LoopViewEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Acts as the view for three presenters; only mallPresenter is returned from createPresenter, and
 * the other two are attached by hand in initView.
 */
public class HomeContentFragment extends ContentFragment implements HomeCategoryContract.View,
        NewUserMallContract.View, ProductListContract.View {

    @Inject
    ProductListPresenter productListPresenter;
    @Inject
    HomeCategoryPresenter catePresenter;
    private HomeMallAdapter adapter;
    @BindView(R.id.linearlayout)
    LinearLayout mLinearLayout;
    @BindView(R.id.recycler_home)
    RecyclerView mRecyclerHome;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    private LoopView loopView;
    private List<Cate> cateList;
    private View cateMenuView;
    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_home_content;
    }

    @Override
    protected void onRetry(View view) {

        // Reloads only the banner and page 1 of products, and clears loadingMore so that a new
        // failure is not treated as a load-more rollback.
        mallPresenter.loadBanner();
        loadingMore=false;
        page=1;
        productListPresenter.loadProducts(String.valueOf(page));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvents() {
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads every section except benefits directly; the RxBus post at the end
                // reaches the subscription below that calls loadBenefit.
                mallPresenter.loadBanner();
                catePresenter.loadSubCategories();
                mallPresenter.loadVpPackets();
                loadingMore=false;
                page=1;
                productListPresenter.loadProducts(String.valueOf(page));
                RxBus.getInstance().post("set_message_number_success");
            }
        });
        btnFuli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cate comes from showCategory, and until it arrives the button does nothing.
                // isNative 0 opens mobile input and closes the dialog, 1 opens the web page, and
                // other values are ignored.
                if (cate != null) {
                    if (cate.getIsNative() == 0) {
                        Navigator.openMobileInput(getActivity(), 23, 1);
                        redBagCashDialog.dismiss();
                    } else if (cate.getIsNative() == 1) {
                        Navigator.openCommonWebNewTask(getActivity(), getString(R.string.app_name), cate.getUrl());
                    }
                }
            }
        });
        // Each of the two subscriptions acts only when the event string equals its own text; any
        // other string is ignored.
        subscriptionManager.addSubscriptions(RxBus.getInstance().toObservable(String.class)
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        onRegistDialog((String) o);
                    }

                    public void onRegistDialog(String event) {
                        if ("show_regist_dialog".equals(event)) {
                            redBagCashDialog.show();

                        }
                    }
                }));
        subscriptionManager.addSubscriptions(RxBus.getInstance().toObservable(String.class)
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        onMessageNumberSuccess((String) o);
                    }

                    public void onMessageNumberSuccess(String event) {
                        if ("set_message_number_success".equals(event)) {
                            mallPresenter.loadBenefit();

                        }
                    }
                }));
        ivActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the first packet from showVpPackets; nothing happens while there is none.
                if (!vpPackets.isEmpty())
                Navigator.openCommonWebNewTask(getActivity(),getString(R.string.red_bag_rullar),vpPackets.get(0).getUrl());
            }
        });
        // page is advanced before the request; if the request fails, onError decrements it again,
        // so the next scroll asks for the same page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                loadingMore=true;
                productListPresenter.loadProducts(String.valueOf(page));
            }
        }, mRecyclerHome);

    }
    @Inject
    NewUserMallPresenter mallPresenter;
    @Inject
    DisposableManager subscriptionManager;
    /**
     * Created in initView; btnFuli and ivBg are views inside this dialog.
     */
    RedBagCashDialog redBagCashDialog;
    private RegistSuccessDialog registSuccessDialog;

    private ImageView ivBg;
    private Button btnFuli;
    private Cate cate;
    private View newUserView;
    private ImageView ivMiaosha;
    private ImageView ivNewUser;
    /**
     * The same list object for the fragment's life; showVpPackets clears and refills it rather
     * than replacing it.
     */
    private List<VpPacket>vpPackets;
    private ImageView ivActivity;

    private NewUserBenfit newUserBenfit;
    @Override
    protected void initView() {
        // Order matters: presenters are attached before any load so their callbacks have a view,
        // and adapter and btnFuli, which initEvents dereferences, are assigned only here.
        mSwipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color
                .holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        mallPresenter.attachView(this);
        productListPresenter.attachView(this);
        catePresenter.attachView(this);
        // This local shadows the field: the inflated wrapper becomes the header, while the field
        // keeps the LoopView found inside it.
        View loopView=LayoutInflater.from(getActivity()).inflate(R.layout.item_loopview_layout,null);
        this.loopView= loopView.findViewById(R.id.loopView);
        cateMenuView=LayoutInflater.from(getActivity()).inflate(R.layout.item_menu_vp_layout,null);
        cateList=new ArrayList<>();
        View activityView=LayoutInflater.from(getActivity()).inflate(R.layout.item_new_copous,null);
        ivActivity= activityView.findViewById(R.id.iv_activity);
        vpPackets=new ArrayList<>();
        newUserView=LayoutInflater.from(getActivity()).inflate(R.layout.item_new_user_layout,null);
        ivMiaosha= newUserView.findViewById(R.id.iv_miaosha);
        ivNewUser= newUserView.findViewById(R.id.iv_newuser);

        adapter = new HomeMallAdapter(null);
        mRecyclerHome.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerHome.setAdapter(adapter);
        // Headers appear above the products in the order they are added: carousel, category menu,
        // activity image, new-user row, promotion strip.
        adapter.addHeaderView(loopView);
        adapter.addHeaderView(cateMenuView);
        adapter.addHeaderView(activityView);
        adapter.addHeaderView(newUserView);
        //热卖推广
        View hotPushVieew=LayoutInflater.from(getActivity()).inflate(R.layout.item_home_type_content,null);
        adapter.addHeaderView(hotPushVieew);
        mallPresenter.loadBanner();
        catePresenter.loadSubCategories();
        mallPresenter.loadVpPackets();
        mallPresenter.loadBenefit();
        // page starts at 1, so the first request asks for page "1" and showProducts replaces the
        // data.
        productListPresenter.loadProducts(String.valueOf(page));

        redBagCashDialog=new RedBagCashDialog(getActivity(),R.style.custom_dialog_style);
        btnFuli=redBagCashDialog.findViewById(R.id.btn_fuli);
        ivBg=redBagCashDialog.findViewById(R.id.iv_bg);
        // Users who are not logged in see the red-bag dialog as soon as the tab is built.
        if (!isLoggedIn()){

            redBagCashDialog.show();
        }

        mallPresenter.loadCategories();

        registSuccessDialog=new RegistSuccessDialog(getActivity(),R.style.custom_dialog_style);
        Animation animation= AnimationUtils.loadAnimation(getActivity(),R.anim.anim_scale_big_min);
        btnFuli.setAnimation(animation);
        animation.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared right after showing, so the registration dialog appears once each
        // time is_reg is set to true.
        if (SpUtil.getInstance().getBoolean("is_reg",false)){
            registSuccessDialog.show();
            SpUtil.getInstance().putBoolean("is_reg",false);
        }
    }

    @Override
    public void initConfig() {
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    protected Presenter createPresenter() {

        return mallPresenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Messages only end the refresh spinner; nothing is displayed.
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void onError(int type, String message) {
        mSwipeRefresh.setRefreshing(false);
        // Rolls back a failed load-more. For example, if page 3 fails, page returns to 2, the
        // adapter is told the load failed, and the next request asks for 3 again.
        if (loadingMore) {
            loadingMore=false;
            page--;
            adapter.loadMoreFail();
        }
        // Only type 201 switches the whole layout to the error state; other errors keep the
        // current content.
        if (type == 201) {
            stateLayout.showError();
        }
    }

    @Override
    public void showProductList(Product_list products) {
    }

    public static HomeContentFragment newInstance(String name) {
        Bundle args = new Bundle();
        args.putString("name", name);
        HomeContentFragment fragment = new HomeContentFragment();
        fragment.setArguments(args);
        return fragment;
    }
    private int page = 1;
    private boolean loadingMore = false;
    @Override
    public void showProducts(List<HomeMall> products) {
        loadingMore=false;
        stateLayout.showContent();
        // Page 1 replaces the list (initial load, refresh, retry); later pages append and close
        // the load-more footer.
        if (page == 1)
            adapter.setNewData(products);
        else {
            adapter.addData(products);
            adapter.loadMoreComplete();
        }
        // A batch under 50 items is taken as the last page: 50 items keep load-more on, while 37
        // end it.
        if (products.size() < 50) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showMoreProducts(List<HomeMall> products) {

    }

    @Override
    public void showTopCategories(List<Cate> categories) {

    }

    @Override
    public void showSubCategories(List<Cate> categories) {
        // cateList is cleared and refilled in place, then the whole menu is rebuilt from it.
        cateList.clear();
        cateList.addAll(categories);
        initCateMenu(cateMenuView);
    }

    /**
     * Splits cateList into ViewPager pages of ten, each a grid RecyclerView, with one small
     * indicator view per page. For 23 categories totalPage is ceil(2.3)=3, giving slices 0–10,
     * 10–20 and 20–23. An empty list gives no pages and no indicators.
     */
    private void initCateMenu(View menuView) {
        final LinearLayout nativeLayout= menuView.findViewById(R.id.linear_nagive);
        // Cleared first so that a rebuild after refresh does not stack indicators.
        nativeLayout.removeAllViews();
        //一页显示的数量
        int pageSize=10;
        // 记录总数量
        int totalCount = cateList.size();
        // 页数，向上取整
        int totalPage = (int) Math.ceil(totalCount * 1.0 / pageSize);
        final List<View> listviews=new ArrayList<>();
        for (int i = 0; i < totalPage; i++) {
            int from = i * pageSize;
            int to = (i + 1) * pageSize;
            // The last page ends at totalCount, which keeps the final slice within the list when
            // it holds fewer than ten.
            if (i == totalPage - 1) {
                to = totalCount;
            }
            // Copied because subList is a view of cateList, which showSubCategories clears and
            // refills on every load.
            List<Cate>categories=new ArrayList<>(cateList.subList(from, to));
            RecyclerView mRecyclerHome=new RecyclerView(getActivity());
            mRecyclerHome.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            HomeMenuAdapter c = new HomeMenuAdapter(categories);
            GridLayoutManager gridLayoutManager=new GridLayoutManager(getActivity(),5);
            // Only the second page switches to four columns, and only when it holds eight or fewer
            // items; every other page uses five.
            if (i==1&&categories.size()<=8){
                gridLayoutManager=new GridLayoutManager(getActivity(),4);
            }
            mRecyclerHome.setLayoutManager(gridLayoutManager);
            mRecyclerHome.setAdapter(c);
            listviews.add(mRecyclerHome);
            View view=new View(getActivity());
            view.setBackgroundResource(R.drawable.nagive_menu_color);
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            // Indicator size is set in raw pixels, 80 by 6.
            layoutParams.width=80;
            layoutParams.height=6;
            view.setLayoutParams(layoutParams);
            nativeLayout.addView(view);
        }
        // The first indicator starts selected to match page 0.
        if (nativeLayout.getChildCount() > 0) {
            nativeLayout.getChildAt(0).setSelected(true);
        }
        ViewPager mViewPager = menuView.findViewById(R.id.viewpager);
        mViewPager.setAdapter(new CatePagerAdapter(listviews));
        // Cleared so that repeated rebuilds leave a single listener on the pager.
        mViewPager.clearOnPageChangeListeners();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                for (int i=0;i<nativeLayout.getChildCount();i++){
                    // Selects the indicator at position % totalPage and deselects the rest; with 3
                    // pages, position 2 lights indicator 2 only.
                    if (i==position%totalPage){
                        nativeLayout.getChildAt(i).setSelected(true);
                    }else {
                        nativeLayout.getChildAt(i).setSelected(false);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void showBanner(final CateAndBanner cateAndBanner) {
        // Ends the refresh spinner, since a banner result is one of the answers to a refresh.
        mSwipeRefresh.setRefreshing(false);
        List<LoopViewEntity> picUrls=new ArrayList<>();
        // Each banner becomes a carousel entry with its image URL and an empty description, in
        // list order.
        for (int i=0;i<cateAndBanner.getList().size();i++){
            LoopViewEntity entity=new LoopViewEntity();
            entity.setImageUrl(cateAndBanner.getList().get(i).getImg());
            entity.setDescript("");
            picUrls.add(entity);
        }
        loopView.setLoopData(picUrls);
        loopView.setOnItemClickListener(new LoopView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Click priority is url first, then search word, then category id. HomeFragment
                // selects the tab of that category id.
                if (!TextUtils.isEmpty(cateAndBanner.getList().get(position).getUrl())) {
                    Navigator.openCommonWebNoResult(getActivity(), "", cateAndBanner.getList().get(position).getUrl(), true);
                } else if (!TextUtils.isEmpty(cateAndBanner.getList().get(position).getSearch_word())) {
                    Navigator.openSearchResult(getActivity(), cateAndBanner.getList().get(position).getSearch_word(), MainActivity.REQUEST_CODE_GO_HOME, "", "");
                } else if (!TextUtils.isEmpty(cateAndBanner.getList().get(position).getCategory_id())) {
                    RxBus.getInstance().post(new Containers.NamedItem(cateAndBanner.getList().get(position).getCategory_id(), "", 0));
                }
            }
        });
        // These listeners read newUserBenfit at click time, so they work once showBenefit has run,
        // whatever the arrival order; they are set again on each banner load.
        ivNewUser.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Needs at least two entries. isNative is compared with the string "1" to open the
                // collect screen; otherwise entry 1's title and URL open a web page.
                if (newUserBenfit!=null&&newUserBenfit.getList().size()>1){
                    if ("1".equals(newUserBenfit.getList().get(1).getIsNative())){
                        Navigator.openCollectForResult(getActivity(), MainActivity.REQUEST_CODE_GO_HOME);
                    }else {
                        Navigator.openCommonWebNewTask(getActivity(),newUserBenfit.getList().get(1).getTitle(),newUserBenfit.getList().get(1).getUrl());
                    }


                }

            }
        });
        ivMiaosha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flash-sale screen opens only after benefits have loaded.
                if (newUserBenfit!=null){
                    Navigator.openFlashBuy(getActivity());
                }

            }
        });
    }


    @Override
    public void showSelectedCount(int count) {

    }

    @Override
    public void showCategory(Cate cate) {

        // Stores the category for the red-bag button and shows its image as the dialog background.
        this.cate=cate;
        GlideUtil.loadNoDefault(getActivity(),cate.getImg(),ivBg);
    }

    @Override
    public void showVpPackets(List<VpPacket> vpPackets) {
        // Copied into the existing list; the image loads only when at least one packet is present.
        this.vpPackets.clear();
        this.vpPackets.addAll(vpPackets);
        if (!this.vpPackets.isEmpty())
            GlideUtil.loadNoDefault(getActivity(),this.vpPackets.get(0).getImage(),ivActivity);

    }

    @Override
    public void showBenefit(NewUserBenfit newUserBenfit) {
        this.newUserBenfit=newUserBenfit;
        // Entry 0 feeds ivMiaosha and entry 1 feeds ivNewUser; a missing entry leaves its image.
        if (newUserBenfit.getList().size()>0)
        GlideUtil.loadNoDefault(getActivity(),newUserBenfit.getList().get(0).getImg(),ivMiaosha);
        if (newUserBenfit.getList().size()>1)
        GlideUtil.loadNoDefault(getActivity(),newUserBenfit.getList().get(1).getImg(),ivNewUser);
        // is_show 0 hides the whole new-user header; any other value shows it.
        if (newUserBenfit.getIs_show()==0){
            newUserView.setVisibility(View.GONE);
        }else {
            newUserView.setVisibility(View.VISIBLE);
        }
    }
}
