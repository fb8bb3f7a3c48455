/*
 * Hosts four tab fragments in one container and treats tabs 2 and 3 as login-only. A guest who
 * taps either is sent to the mobile input screen and the tab snaps back; onActivityResult later
 * selects the tab by request code. Login success on those tabs is announced as RxBus string
 * events. initView builds the DI component and injects the presenters, which the later setup
 * methods attach to this view. Upgrade results open an upgrade screen, the money list is cached in
 * SpUtil, and two back presses within two seconds end the process.
 */
package com.jl.rabbos;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.blankj.utilcode.util.LogUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.jl.rabbos.constants.HomeActionConstants;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.app.account.AccountFragment;
import com.jl.rabbos.app.main.HomeFragment;
import com.jl.rabbos.app.shopcar.ShoppingCarFragment;
import com.jl.rabbos.app.type.TypeFragment;
import com.jl.rabbos.app.upgrade.UpgradeContract;
import com.jl.rabbos.app.upgrade.UpgradePresenterImpl;
import com.jl.rabbos.common.data.injector.HasComponent;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.structure.ActivityStack;
import com.jl.rabbos.common.structure.PermissionHelper;
import com.jl.rabbos.common.structure.event.RxBus;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.BaseActivity;
import com.jl.rabbos.models.remote.Money;
import com.jl.rabbos.models.remote.Upgrade;
import com.jl.rabbos.models.remote.User;
import com.jl.rabbos.models.remote.main.TabEntity;
import com.jl.rabbos.ui.DragView;
import com.jl.rabbos.ui.KefuDialog;
import com.jl.rabbos.utils.CommonUtils;
import com.tbruyelle.rxpermissions.Permission;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 首页
 */
public class MainActivity extends BaseActivity implements UpgradeContract.UpgradeView, HasComponent, MainContract.View {

    /**
     * Request codes handed to other screens; onActivityResult switches on them. CART selects tab
     * 2, ACCOUNT tab 3, HOME tab 0, and GO_HOME reads a goHome extra.
     */
    public static final int REQUEST_CODE_CART = 0x011;
    public static final int REQUEST_CODE_ACCOUNT = 0x012;
    public static final int REQUEST_CODE_GO_HOME = 0x013;
    public static final int REQUEST_CODE_HOME = 0x014;

    /**
     * Bundle key written in onSaveInstanceState and read in onRestoreInstanceState.
     */
    public static final String KEY_CURRENT_TAB = "currentTab";
    /**
     * Starts at 0, so the first press always differs from it by more than 2000 ms and only shows
     * the toast.
     */
    private long lastBackPressTime;
    /**
     * Index in this list equals tab position, matching the order of the tab entities.
     */
    private ArrayList<Fragment> fragments;
    private ActivityComponent component;
    /**
     * Last tab chosen among tabs 0 and 1, defaulting to 0; a refused login-only tab falls back to
     * it.
     */
    int selectedTab;

    @BindView(R.id.fl_container)
    FrameLayout mContainerLayout;
    @BindView(R.id.tab_layout)
    public CommonTabLayout mTabLayout;
    @BindView(R.id.tab_layout1)
    RelativeLayout mTabBar;
    @BindView(R.id.activity_main)
    RelativeLayout mActivityMain;
    @BindView(R.id.drag_view)
    DragView mDragView;

    /**
     * The injected fields stay null until component.inject runs in initView.
     */
    @Inject
    DisposableManager subscriptionManager;
    @Inject
    UpgradePresenterImpl upgradePresenter;
    @Inject
    PermissionHelper permissionRequester;
    @Inject
    MainPresenter dataPresenter;

    @Override
    public Object getComponent() {
        // Returns null if asked before initView has built the component.
        return initBeforeView();
    }

    @Override
    protected void initParams() {
        // Attaching before loadMoneyList lets the result reach showMoneyList.
        dataPresenter.attachView(this);
        dataPresenter.loadMoneyList();
        // The helper needs an RxPermissions bound to this activity before it can request anything.
        permissionRequester.setRxPermissions(new com.tbruyelle.rxpermissions.RxPermissions(activity));
        // Registered with subscriptionManager so onDestroy can clear it.
        subscriptionManager.addSubscriptions(
                permissionRequester.requestPermissionsWithTip(
                        new Action1<Permission>() {
                            // The grant result is ignored, so denial changes nothing on this
                            // screen.
                            @Override
                            public void call(Permission result) {

                            }
                        },
                        getString(R.string.read_drivice_info),
                        new String[]{Manifest.permission.READ_PHONE_STATE}
                )
        );
    }

    @Override
    protected void initListeners() {

        // home_tabs must have at least four entries, because indexes 0 to 3 are read below.
        final String[] mTitles = getResources().getStringArray(R.array.home_tabs);
        fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance());
        fragments.add(TypeFragment.newInstance());
        fragments.add(ShoppingCarFragment.newInstance());
        fragments.add(AccountFragment.newInstance());

        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity(mTitles[0], R.drawable.ic_home_true, R.drawable.ic_home));
        mTabEntities.add(new TabEntity(mTitles[1], R.drawable.ic_notice_true, R.drawable.ic_notice));
        mTabEntities.add(new TabEntity(mTitles[2], R.drawable.ic_message_true, R.drawable.ic_message));
        mTabEntities.add(new TabEntity(mTitles[3], R.drawable.ic_me_true, R.drawable.ic_me));
        // Ties each entity to the fragment at the same index, swapped inside fl_container.
        mTabLayout.setTabData(mTabEntities, this, R.id.fl_container, fragments);
        // The home tab shows only its title.
        mTabLayout.getIconView(0).setVisibility(View.GONE);

        // Attach first so the check can call back into showUpgrade.
        upgradePresenter.attachView(this);
        upgradePresenter.checkUpgrade(CommonUtils.getAppVersionName());

        // Notification channels exist only from API 26. Re-creating an existing id updates only
        // the name and description, so repeated launches are harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            String name = getString(R.string.app_name);
            String description = getString(R.string.push_86);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel("rabbos_push_1", name, importance);
            mChannel.setDescription(description);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{});
            notificationManager.createNotificationChannel(mChannel);
        }


        bindPushAlias();
    }

    /**
     * Registers a push alias made from the IMEI, plus "-" and the stored user id when one is
     * saved. For example, IMEI X with user 45 gives "X-45", and with no user it gives "X". Success
     * and failure are only logged.
     */
    private void bindPushAlias() {
        final CloudPushService pushService = PushServiceFactory.getCloudPushService();
        LogUtils.d("alisDeviceId:" + CommonUtils.getImei(activity));
        String userId = SpUtil.getInstance().getString("user_id", "");
        pushService.addAlias(CommonUtils.getImei(activity) + (TextUtils.isEmpty(userId) ? "" : "-" + userId), new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtils.e("alis:" + s);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                LogUtils.e("alisFailed:" + errorCode + "|||" + errorMessage);
            }
        });
    }

    @Override
    protected void preInit() {
        super.preInit();
        // Lets content draw behind the status bar on API 23 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(this, Color.parseColor("#0F0F33"), false);
        }
    }

    @Override
    protected void initData() {
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tabs 2 and 3 need login. A guest is sent to mobile input with a request code
                // tied to the tab, and setCurrentTab reverts the highlight; onActivityResult
                // switches the tab after login.
                if (position == 2 || position == 3) {
                    //如果未登录
                    if (!isLoggedIn()) {
                        Navigator.openMobileInput(activity, position == 2 ? REQUEST_CODE_CART : REQUEST_CODE_ACCOUNT, position);
                        mTabLayout.setCurrentTab(selectedTab);
                    } else {
                        //如果已登陆
                        RxBus.getInstance().post(position == 2 ? "accountCheckSuccessCart" : "accountCheckSuccessAccount");
                    }
                } else {
                    // Only tabs 0 and 1 are remembered, so a refused tab 2 or 3 falls back to the
                    // last of these.
                    selectedTab = position;
                }
                // Runs on every tab press, so each time a guest picks home the register dialog
                // event is posted.
                if (!isLoggedIn() && position == 0) {
                    RxBus.getInstance().post("show_regist_dialog");
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Built once and reused on every click of the drag view.
        final KefuDialog kefuDialog = new KefuDialog(activity, R.style.custom_dialog_style);
        mDragView.setOnDragViewClickListener(new DragView.onDragViewClickListener() {
            @Override
            public void onDragViewClick() {
                kefuDialog.show();
            }
        });
    }

    @Override
    public void initView() {
        // Must run before initParams and initListeners, which dereference the injected presenters
        // and helpers.
        component = ActivityComponentImpl.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected Presenter createPresenter() {
        // Returns null because this screen's presenters are injected and attached by hand in
        // initParams and initListeners.
        return null;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    public ActivityComponent initBeforeView() {
        return component;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before injection.
        if (subscriptionManager != null) subscriptionManager.clearSubscriptions();
    }

    /**
     * Exits on two presses within 2000 ms. With presses at t=10000 and t=11500 the gap is 1500, so
     * the second press exits; a gap of 2500 just restarts the window and shows the toast again.
     */
    private void handleBackPress() {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastBackPressTime) > 2000) {
            lastBackPressTime = currentTime;
            ToastUtil.getToastUtil().showShort(getString(R.string.enter_again));
        } else {
            ToastUtil.getToastUtil().cancelToast();
            // The exit is posted 20 ms later on the main looper, after the toast is cancelled.
            Handler handler = new Handler(getMainLooper());
            handler.postDelayed(new Runnable() {
                public void run() {
                    ActivityStack.getInstance().finishAllActivities();
                    System.exit(0);
                    Process.killProcess(Process.myPid());
                }
            }, 20);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                handleBackPress();
                break;
            default:
                break;
        }
        // Back goes only to handleBackPress; no key reaches super.onKeyDown.
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CURRENT_TAB, mTabLayout.getCurrentTab());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Falls back to tab 0 when nothing was saved; container views are cleared before the saved
        // tab is shown again.
        int currentTab = savedInstanceState.getInt(KEY_CURRENT_TAB, 0);
        if (mContainerLayout != null && mContainerLayout.getChildCount() > 0) {
            mContainerLayout.removeAllViews();
        }
        mTabLayout.setCurrentTab(currentTab);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data Intent ends handling, and resultCode is never checked, so only a screen that
        // returns an Intent switches tabs.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_CART:
                // Announces login success to listeners before showing the cart tab.
                RxBus.getInstance().post("accountCheckSuccessCart");
                mTabLayout.setCurrentTab(2);
                break;
            case REQUEST_CODE_ACCOUNT:
                RxBus.getInstance().post("accountCheckSuccessAccount");
                mTabLayout.setCurrentTab(3);
                break;
            case REQUEST_CODE_GO_HOME:
                // goHome 1 shows tab 0 and 3 shows tab 3; any other value, including a missing
                // extra (-1), shows tab 2.
                if (data.getIntExtra("goHome", -1) == 1) {
                    mTabLayout.setCurrentTab(0);
                } else if (data.getIntExtra("goHome", -1) == 3) {
                    mTabLayout.setCurrentTab(3);
                } else
                    mTabLayout.setCurrentTab(2);
                break;
            case REQUEST_CODE_HOME:
                mTabLayout.setCurrentTab(0);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void onError(int errorType, String errorMsg) {

    }

    @Override
    public void showUpgrade(Upgrade upgrade) {
        // Opens the upgrade screen only when is_update is 1 and a URL is present; force_update 1
        // becomes a forced upgrade.
        if (upgrade.getIs_update() == 1 && !TextUtils.isEmpty(upgrade.getUpdate_url())) {
            Navigator.openUpgrade(activity, upgrade.getForce_update() == 1, upgrade.getUpdate_url());
        }
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // An intent without the extra falls back to HOME_ACTION_ZERO.
        int action = intent.getIntExtra(HomeActionConstants.HOME_ACTION_KEY, HomeActionConstants.HOME_ACTION_ZERO);
        Logger.e("action:-" + action);
        switch (action) {
            case HomeActionConstants.HOME_ACTION_ONE:
                // Opens the welcome flow and also finishes this activity.
                Navigator.openWelcomeAndFinish(activity);
                finish();
                break;
            case HomeActionConstants.HOME_ACTION_THREE:
                mTabLayout.setCurrentTab(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void showUser(User user) {

    }

    @Override
    public void showMoneyList(List<Money> moneys) {
        // The list is stored as JSON before the empty check, so an empty list still overwrites the
        // cached MONEYS.
        SpUtil.getInstance().putString("MONEYS", new Gson().toJson(moneys));
        if (moneys.isEmpty()) {
            return;
        }
        // On first run, with no label stored, the first entry's rate, symbol and abbreviation
        // become the defaults.
        if (TextUtils.isEmpty(SpUtil.getInstance().getString("CURRENCY_LABEL"))) {
            SpUtil.getInstance().putString("currency_rate", moneys.get(0).getRate());
            SpUtil.getInstance().putString("CURRENCY_LABEL", moneys.get(0).getSymbol());
            SpUtil.getInstance().putString("CURRENCY_ABBR", moneys.get(0).getAbbr());
        }
        // Refreshes the rate of the chosen currency (the first one until a choice is stored).
        for (Money money : moneys) {
            // If ids are 1 and 2 and MONEY_ID is "2", the rate of entry 2 is stored; with MONEY_ID
            // unset the default is entry 1's id.
            if (money.getId().equals(SpUtil.getInstance().getString("MONEY_ID", moneys.get(0).getId()))) {
                SpUtil.getInstance().putString("currency_rate", money.getRate());
            }
        }
    }
}
