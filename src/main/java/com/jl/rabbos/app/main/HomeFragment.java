/*
 * Hosts the home screen: a tab strip over a ViewPager of category pages, plus a side drawer with
 * language, country and currency settings. After the injected presenters are attached, initData
 * asks for the top categories, the languages and the unread count, and the answers arrive through
 * showTopCategories, showLanguages and showSelectedCount. A language or currency pick is written
 * to SpUtil, and then the main screen is reopened in a new task. Two RxBus subscriptions switch
 * tabs by category id and refresh the unread count; they are held in subscriptions and cleared in
 * onDestroy.
 */
package com.jl.rabbos.app.main;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jl.rabbos.MainActivity;
import com.jl.rabbos.ActivityComponent;
import com.jl.rabbos.R;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.app.login.ChoseCountryContract;
import com.jl.rabbos.app.login.ChoseCountryPresenter;
import com.jl.rabbos.app.main.adapter.DrawerAdapter;
import com.jl.rabbos.app.main.adapter.DrawerChoseAdapter;
import com.jl.rabbos.app.main.adapter.TabPagerAdapter;
import com.jl.rabbos.app.main.desniger.desniger.DesnigerFragment;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.common.data.utils.ui.DialogUtil;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.structure.event.Containers;
import com.jl.rabbos.common.structure.event.RxBus;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.base.ContentFragment;
import com.jl.rabbos.models.remote.Money;
import com.jl.rabbos.models.remote.home.Cate;
import com.jl.rabbos.models.remote.login.CategroyCountry;
import com.jl.rabbos.models.remote.login.Country;
import com.jl.rabbos.models.remote.main.Drawer;
import com.jl.rabbos.models.remote.main.Language;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class HomeFragment extends ContentFragment implements ChoseCountryContract.View, HomeCategoryContract.View, LanguageContract.View {

    /**
     * Loads the top categories and the unread message count, and is also the presenter handed to
     * the base class by createPresenter.
     */
    @Inject
    HomeCategoryPresenter presenter;

    /**
     * 登录的接口
     */
    @Inject
    ChoseCountryPresenter countryPresenter;

    /**
     * 语言接口
     */
    @Inject
    LanguagePresenter languagePresenter;

    /**
     * Collects the RxBus subscriptions made in initEvents so that onDestroy can release them
     * together.
     */
    @Inject
    DisposableManager subscriptions;

    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles;
    private TabPagerAdapter pagerAdapter;
    private DrawerAdapter drawerAdapter;
    private DrawerChoseAdapter countryAdapter;
    /**
     * Null until showLanguages runs; while it is null, the language row in the drawer does
     * nothing.
     */
    private List<Language> languages;
    /**
     * The same list object passed to showTopCategories, including the inserted designer entry;
     * category events from the bus are ignored while it is null.
     */
    private List<Cate> categories;

    //viewpager对应的tablayout
    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;
    @BindView(R.id.image_add_tag)
    ImageView mImageAddTag;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.relativeLayout_drawer)
    RelativeLayout mRelativeLayoutDrawer;
    @BindView(R.id.recycler_drawer)
    RecyclerView mRecyclerDrawer;
    @BindView(R.id.drawerlayout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.recycler_country)
    RecyclerView mRecyclerCountry;
    //搜索的布局
    @BindView(R.id.relativeLayout_top)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.relativeLayout_msg)
    RelativeLayout mRelativeMsg;
    @BindView(R.id.tv_msg_num)
    TextView mTvMsgNum;

    /**
     * Starts three separate requests, whose results come back through showTopCategories,
     * showLanguages and showSelectedCount.
     */
    @Override
    protected void initData() {
        presenter.loadTopCategories();
        //获取语言
        languagePresenter.loadLanguages();
        presenter.loadUserCount();
    }

    /**
     * Uses drawerAdapter and countryAdapter, which initDrawer creates during initView, so initView
     * has to run before this method.
     */
    @Override
    protected void initEvents() {
        mImageAddTag.setOnClickListener(v -> mDrawerLayout.openDrawer(mRelativeLayoutDrawer));
        // Positions 0, 1 and 2 match the three rows built in initDrawer.
        drawerAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (position) {
                case 0://切换语言
                    if (languages != null) {
                        // The dialog labels are the foreign names in list order, so the index the
                        // dialog returns also indexes languages.
                        final String[] list = new String[languages.size()];
                        for (int i = 0; i < languages.size(); i++) {
                            list[i] = languages.get(i).getForeign_name();
                        }
                        // The saved LANGUAGE_LOCATION, or 0 when none was saved, is the
                        // preselected row; a pick saves the language code and its index, then
                        // reopens the main screen in a new task.
                        DialogUtil.createSingleChoiceItemsDialog(getActivity(), getString(R.string.langue_chose), list, SpUtil.getInstance().getInt("LANGUAGE_LOCATION", 0), (dialog, which) -> {
                            ToastUtil.getToastUtil().showShort(getString(R.string.langue_chose_success));
                            SpUtil.getInstance().putString("LANGUAGE", languages.get(which).getCode());
                            SpUtil.getInstance().putInt("LANGUAGE_LOCATION", which);
                            Navigator.openMainNewTask((Activity) HomeFragment.this.getActivity());
                        }).show();
                        // Empties the currency list beside the menu so it does not stay visible
                        // under another choice.
                        countryAdapter.setNewData(null);
                    }
                    break;
                case 1://切换国家
                    Navigator.openChooseCountry(self.getActivity(), true, MainActivity.REQUEST_CODE_GO_HOME);
                    countryAdapter.setNewData(null);
                    break;
                case 2://切换货币
                    List<Drawer> currencyTypeList = new ArrayList<>();
                    //解析储存的money
                    List<Money> moneys = new Gson().fromJson(SpUtil.getInstance().getString("MONEYS"), new TypeToken<List<Money>>() {
                    }.getType());
                    // MONEYS holds a JSON array of Money; each entry becomes one row with its
                    // abbreviation, id, symbol and image, in stored order.
                    for (int i = 0; i < moneys.size(); i++) {
                        currencyTypeList.add(new Drawer(moneys.get(i).getAbbr(), moneys.get(i).getId(), moneys.get(i).getSymbol(), moneys.get(i).getImage()));
                    }
                    countryAdapter.setNewData(currencyTypeList);
                    break;
            }
        });
        // Only case 2 fills countryAdapter with rows, and it keeps the order of the stored MONEYS
        // array, so re-parsing MONEYS here and indexing it by position finds the tapped currency;
        // e.g. tapping the third row saves the third entry's id, rate, symbol and abbreviation.
        countryAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<Money> moneysList = new Gson().fromJson(SpUtil.getInstance().getString("MONEYS"), new TypeToken<List<Money>>() {
            }.getType());
            SpUtil.getInstance().putString("MONEY_ID", moneysList.get(position).getId());
            SpUtil.getInstance().putString("currency_rate", moneysList.get(position).getRate());
            SpUtil.getInstance().putString("CURRENCY_LABEL", moneysList.get(position).getSymbol());
            SpUtil.getInstance().putString("CURRENCY_ABBR", moneysList.get(position).getAbbr());
            ToastUtil.getToastUtil().showShort(getString(R.string.money_type_chose_success));
          Navigator.openMainNewTask((Activity) HomeFragment.this.getActivity());
        });
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Clears the currency rows so the next time the drawer opens it shows only the
                // menu.
                countryAdapter.setNewData(null);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        //打开搜索activity
        mRelativeLayout.setOnClickListener(v -> {
            //打开
            Navigator.openSearchHistory(getActivity(), MainActivity.REQUEST_CODE_GO_HOME);
        });
        // Switches to the tab whose category id equals the event's name field; with no match, or
        // before categories has loaded, the event is ignored.
        subscriptions.addSubscriptions(RxBus.getInstance().toObservable(Containers.NamedItem.class).subscribe(new Action1<Object>() {
            public void selectCategory(Containers.NamedItem o) {
                if (categories != null) {
                    int position = -1;
                    for (int i = 0; i < categories.size(); i++) {
                        if (o.name.equals(categories.get(i).getId())) {
                            position = i;
                            break;
                        }
                    }
                    if (position != -1) {
                        final int finalPosition = position;
                        // Posts the change to the UI thread, since tab and pager views may only be
                        // changed there.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Tab and page indexes line up with categories because
                                // showTopCategories builds one tab for each entry of that list, in
                                // order.
                                mTabLayout.getTabAt(finalPosition).select();
                                mViewpager.setCurrentItem(finalPosition);
                            }
                        });
                    }
                }
            }

            @Override
            public void call(Object item) {
                selectCategory((Containers.NamedItem) item);
            }
        }));

        mRelativeMsg.setOnClickListener(v -> {
            boolean loggedIn = isLoggedIn();
            // Logged-out users go to mobile input with request code 2323. Logged-in users go to
            // the message centre with 19.
            if (!loggedIn) {
                Navigator.openMobileInput(getActivity(), 2323, 0);
            } else {
                Navigator.openMessage(getActivity(), MainActivity.REQUEST_CODE_GO_HOME);
            }
        });
        // Every String posted on the bus reaches this subscriber; only set_message_number_success
        // triggers a reload of the unread count.
        subscriptions.addSubscriptions(RxBus.getInstance().toObservable(String.class).subscribe(new Action1<Object>() {
            public void handleMessage(String s) {
                if ("set_message_number_success".equals(s)) {
                    presenter.loadUserCount();
                }
            }

            @Override
            public void call(Object item) {
                handleMessage((String) item);
            }
        }));
    }

    @Override
    protected void initView() {
        // The presenters are attached before any request starts, because their answers call back
        // into this fragment.
        presenter.attachView(this);
        countryPresenter.attachView(this);
        languagePresenter.attachView(this);
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        mViewpager.setAdapter(pagerAdapter);
        // The tabs take their titles from the pager adapter, so they only appear once
        // showTopCategories supplies data.
        mTabLayout.setupWithViewPager(mViewpager);
        //初始化抽屉菜单
        initDrawer();
    }

    @Override
    public void initConfig() {
        // Fills the @Inject fields; this must happen before any other setup method touches the
        // presenters or subscriptions.
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Retries only the category and language requests; the unread count is not reloaded here.
     */
    @Override
    protected void onRetry(View rootView) {
        presenter.loadTopCategories();
        languagePresenter.loadLanguages();
    }

    @Override
    protected Presenter createPresenter() {
        return presenter;
    }

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Any message just switches to the content view; msg itself is not shown.
     */
    @Override
    public void showMessage(String msg) {
        stateLayout.showContent();
    }

    /**
     * Shows the content view first; code 201 then switches to the error view and code 403 hides
     * the unread badge, while any other code leaves the content view showing.
     */
    @Override
    public void onError(int errorCode, String msg) {
        stateLayout.showContent();
        if (errorCode == 201) {
            stateLayout.showError();
        }
        if (errorCode == 403) {//显示未读消息0
            mTvMsgNum.setVisibility(View.GONE);
        }
    }

    /**
     * 获取到顶部分类展示所有数据
     *
     * @param list
     */
    @Override
    public void showTopCategories(List<Cate> list) {
        stateLayout.showContent();
        categories = list;
        // The designer entry, inserted at index 1 below when the list is not empty.
        Cate cate = new Cate("20", "1", getString(R.string.desinger_chose), "");
        // categories is the same object as list, so this insert also shifts list and index 1 of
        // the loop below is the inserted designer entry. An empty list gets no tabs, and a
        // reload replaces the tabs instead of adding them again.
        titles.clear();
        fragments.clear();
        if (!list.isEmpty()) {
            categories.add(1, cate);
        }
        // Index 0 becomes the main content page, index 1 the designer page, and every later index
        // a HomePageFragment with that category's id, sub-categories and name; with [A, B, C] the
        // tabs become A, designer, B, C, and only B and C get HomePageFragments.
        for (int i = 0; i < list.size(); i++) {
            titles.add(list.get(i).getName());
            if (i == 0) {
                fragments.add(HomeContentFragment.newInstance(list.get(i).getName()));
            } else if (i == 1) {
                fragments.add(DesnigerFragment.newInstance());
            } else {
                fragments.add(HomePageFragment.newInstance(list.get(i).getId(), (ArrayList) list.get(i).getSub_category_list(), list.get(i).getName()));
            }
        }
        // Replaces the adapter's pages and titles, and notifyDataSetChanged then rebuilds the
        // pager and its linked tabs.
        pagerAdapter.setData(fragments, titles);
        pagerAdapter.notifyDataSetChanged();
        // Every tab page is kept alive, so a sub-category picked on the category tab reaches its
        // page even before that page was shown.
        mViewpager.setOffscreenPageLimit(fragments.size());
    }

    @Override
    public void showSubCategories(List<Cate> list) {

    }

    @Override
    public void showSelectedCount(int count) {
        // Zero hides the badge with INVISIBLE, which keeps its space, whereas the 403 path in
        // onError uses GONE.
        if (count == 0) {
            mTvMsgNum.setVisibility(View.INVISIBLE);
        } else {
            mTvMsgNum.setVisibility(View.VISIBLE);
            mTvMsgNum.setText(String.valueOf(count));
        }
    }

    /**
     * 初始化drawer
     */
    private void initDrawer() {
        // Three menu rows, each with its icon and the index that the drawer click switch in
        // initEvents handles.
        Drawer[] drawers = new Drawer[]{new Drawer(R.drawable.ic_lauguage_setting, 0), new Drawer(R.drawable.ic_countrysettings, 1), new Drawer(R.drawable.ic_currencysettings, 2)};
        List<Drawer> drawerList = new ArrayList<>();
        for (int i = 0; i < drawers.length; i++) {
            drawerList.add(drawers[i]);
        }
        drawerAdapter = new DrawerAdapter(drawerList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerDrawer.setLayoutManager(layoutManager);
        mRecyclerDrawer.setAdapter(drawerAdapter);
        mRecyclerCountry.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts empty; only the currency choice in the drawer fills it.
        countryAdapter = new DrawerChoseAdapter(null);
        mRecyclerCountry.setAdapter(countryAdapter);
    }

    @Override
    public void showCountries(List<CategroyCountry> list) {
        List<Country> drawers = new ArrayList<>();
        //解析数据
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getList().size(); j++) {
                drawers.add(list.get(i).getList().get(j));
            }
        }
    }

    @Override
    public void showLanguages(List<Language> list) {
        // Kept for the language dialog in initEvents, and also saved as JSON under language_list.
        languages = list;
        //拿到语言，就保存起来
        SpUtil.getInstance().putString("language_list", new Gson().toJson(list));
    }

    @Override
    public void onDestroy() {
        if (subscriptions != null) {
            // Releases the subscriptions from initEvents before super, so bus events stop reaching
            // this fragment. The check covers an subscriptions that was never injected.
            subscriptions.clearSubscriptions();
        }
        super.onDestroy();
    }
}
