/*
 * Connects each screen of the app to its presenters and helpers through Dagger providers and
 * members injectors. The Builder collects an ActivityModule and an ApplicationComponent, and
 * build() passes itself to the private constructor, which runs initialize() once to fill every
 * field. initialize() first turns the module's Activity and the application component's getters
 * into providers. It then builds presenter providers on top of those, and finally members
 * injectors on top of the presenters, so fields must be assigned in that order. Each inject
 * overload passes its target to the matching injector, or to a no-op injector for the four screens
 * that need nothing.
 */
package com.jl.rabbos;

import android.app.Activity;
import android.content.Context;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.app.account.AccountFragment;
import com.jl.rabbos.app.account.AccountFragment_MembersInjector;
import com.jl.rabbos.app.account.AccountPresenter;
import com.jl.rabbos.app.account.AccountPresenterFactory;
import com.jl.rabbos.app.account.CommonWebActitivity;
import com.jl.rabbos.app.account.CommonWebActivityMembersInjector;
import com.jl.rabbos.app.account.info.PersonBaseInfoActivity;
import com.jl.rabbos.app.account.info.PersonBaseInfoActivity_MembersInjector;
import com.jl.rabbos.app.account.order.ConfirmOrderActivity;
import com.jl.rabbos.app.account.order.ConfirmOrderActivityInjector;
import com.jl.rabbos.app.account.order.OrderStatusActivity;
import com.jl.rabbos.app.account.order.PacketDetailActivity;
import com.jl.rabbos.app.account.order.PacketDetailActivityInjector;
import com.jl.rabbos.app.account.order.PacketDetailPresenter;
import com.jl.rabbos.app.account.order.PacketDetailPresenterFactory;
import com.jl.rabbos.app.account.order.fragment.OrderFragment;
import com.jl.rabbos.app.account.order.fragment.OrderFragment_MembersInjector;
import com.jl.rabbos.app.account.order.fragment.OrderListPresenter;
import com.jl.rabbos.app.account.order.fragment.OrderListPresenter_Factory;
import com.jl.rabbos.app.account.order.fragment.OrderStatusFragment;
import com.jl.rabbos.app.account.order.fragment.OrderStatusFragment_MembersInjector;
import com.jl.rabbos.app.account.order.fragment.PayPresenterImpl;
import com.jl.rabbos.app.account.order.fragment.PayPresenterImpl_Factory;
import com.jl.rabbos.app.address.AddressDetailActivity;
import com.jl.rabbos.app.address.AddressDetailActivity_MembersInjector;
import com.jl.rabbos.app.address.AddressListActivity;
import com.jl.rabbos.app.address.AddressListActivity_MembersInjector;
import com.jl.rabbos.app.address.AddressPresenter;
import com.jl.rabbos.app.address.AddressPresenter_Factory;
import com.jl.rabbos.app.collect.CollectActivity;
import com.jl.rabbos.app.collect.CollectPresenterImpl;
import com.jl.rabbos.app.collect.CollectPresenterImpl_Factory;
import com.jl.rabbos.app.collect.fragment.GoodCollectFragment;
import com.jl.rabbos.app.collect.fragment.GoodCollectFragment_MembersInjector;
import com.jl.rabbos.app.collect.fragment.ShopCollecFragment;
import com.jl.rabbos.app.collect.fragment.ShopCollecFragment_MembersInjector;
import com.jl.rabbos.app.login.ChoseCountryPresenter;
import com.jl.rabbos.app.login.ChoseCountryPresenter_Factory;
import com.jl.rabbos.app.login.ThirdBindPresenter;
import com.jl.rabbos.app.login.ThirdBindPresenterFactory;
import com.jl.rabbos.app.login.ResetPwdActivity;
import com.jl.rabbos.app.login.ResetPwdActivityMembersInjector;
import com.jl.rabbos.app.login.ThirdBindActivity;
import com.jl.rabbos.app.login.ThirdBindActivityMembersInjector;
import com.jl.rabbos.app.login.fragment.LoginPresenter;
import com.jl.rabbos.app.login.fragment.LoginPresenter_Factory;
import com.jl.rabbos.app.main.HomeCategoryPresenter;
import com.jl.rabbos.app.main.HomeCategoryPresenter_Factory;
import com.jl.rabbos.app.main.HomeContentFragment;
import com.jl.rabbos.app.main.HomeContentFragment_MembersInjector;
import com.jl.rabbos.app.main.HomeFragment;
import com.jl.rabbos.app.main.HomeFragment_MembersInjector;
import com.jl.rabbos.app.main.HomePageFragment;
import com.jl.rabbos.app.main.HomePageFragment_MembersInjector;
import com.jl.rabbos.app.main.NewUserMallActivity;
import com.jl.rabbos.app.main.NewUserMallActivity_MembersInjector;
import com.jl.rabbos.app.main.NewUserMallPresenter;
import com.jl.rabbos.app.main.NewUserMallPresenter_Factory;
import com.jl.rabbos.app.main.ProductListPresenter;
import com.jl.rabbos.app.main.ProductListPresenter_Factory;
import com.jl.rabbos.app.main.desniger.desniger.DesnigerFragment;
import com.jl.rabbos.app.main.desniger.desniger.DesnigerFragment_MembersInjector;
import com.jl.rabbos.app.main.desniger.desniger.DesnigerPresenterImpl;
import com.jl.rabbos.app.main.desniger.desniger.DesnigerPresenterImpl_Factory;
import com.jl.rabbos.app.main.desniger.desniger.DesnigerStoreActivity;
import com.jl.rabbos.app.main.desniger.desniger.DesnigerStoreActivity_MembersInjector;
import com.jl.rabbos.app.main.desniger.desniger.DesnigerStoreListActivity;
import com.jl.rabbos.app.main.desniger.desniger.DesnigerStoreListActivity_MembersInjector;
import com.jl.rabbos.app.mall.FlashBuyActivity;
import com.jl.rabbos.app.mall.FlashBuyActivity_MembersInjector;
import com.jl.rabbos.app.mall.GoodPresenter;
import com.jl.rabbos.app.mall.GoodPresenter_Factory;
import com.jl.rabbos.app.mall.GoodRateListActivity;
import com.jl.rabbos.app.mall.GoodRateListActivity_MembersInjector;
import com.jl.rabbos.app.mall.GoodRecordListActivity;
import com.jl.rabbos.app.mall.GoodRecordListActivity_MembersInjector;
import com.jl.rabbos.app.recharge.CashMoneyActivity;
import com.jl.rabbos.app.recharge.CashMoneyActivity_MembersInjector;
import com.jl.rabbos.app.recharge.RechargeActvity;
import com.jl.rabbos.app.recharge.RechargeActivityMembersInjector;
import com.jl.rabbos.app.recharge.RechargePresenter;
import com.jl.rabbos.app.recharge.RechargePresenterFactory;
import com.jl.rabbos.app.recharge.WithdrawPresenter;
import com.jl.rabbos.app.recharge.WithdrawPresenter_Factory;
import com.jl.rabbos.app.serach.SearchPresenter;
import com.jl.rabbos.app.serach.SearchPresenter_Factory;
import com.jl.rabbos.app.serach.SerachEndActivity;
import com.jl.rabbos.app.serach.SerachEndActivity_MembersInjector;
import com.jl.rabbos.app.serach.SerachHistoryActivity;
import com.jl.rabbos.app.serach.SerachHistoryActivity_MembersInjector;
import com.jl.rabbos.app.shopcar.ShoppingCarFragment;
import com.jl.rabbos.app.shopcar.ShoppingCarFragment_MembersInjector;
import com.jl.rabbos.app.shopcar.ShoppingCarPresenter;
import com.jl.rabbos.app.shopcar.ShoppingCarPresenter_Factory;
import com.jl.rabbos.app.shopcar.confirm.CompleteOrderActivity;
import com.jl.rabbos.app.shopcar.confirm.CompleteOrderActivityInjector;
import com.jl.rabbos.app.shopcar.confirm.OrderConfirmPresenter;
import com.jl.rabbos.app.shopcar.confirm.OrderConfirmPresenterFactory;
import com.jl.rabbos.app.type.TypeFragment;
import com.jl.rabbos.app.type.TypeFragment_MembersInjector;
import com.jl.rabbos.app.type.TypePresenter;
import com.jl.rabbos.app.type.TypePresenter_Factory;
import com.jl.rabbos.app.upgrade.UpgradeActivity;
import com.jl.rabbos.app.upgrade.UpgradeActivityMembersInjector;
import com.jl.rabbos.app.upgrade.UpgradePresenterImpl;
import com.jl.rabbos.app.upgrade.UpgradePresenterFactory;
import com.jl.rabbos.common.data.injector.component.ApplicationComponent;
import com.jl.rabbos.common.data.injector.module.ActivityModule;
import com.jl.rabbos.common.data.injector.module.ActivityModule_ProvideActivityFactory;
import com.jl.rabbos.common.data.utils.FileUtil;
import com.jl.rabbos.common.data.utils.ui.ResourcesUtil;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.structure.PermissionHelper;
import com.jl.rabbos.common.structure.PermissionHelper_Factory;
import com.jl.rabbos.common.structure.fileprocess.FileProcessPresenterImpl;
import com.jl.rabbos.common.structure.fileprocess.FileProcessPresenterFactory;
import com.jl.rabbos.message.MessageActivity;
import com.jl.rabbos.message.MessageActivity_MembersInjector;
import com.jl.rabbos.message.MessagePresenter;
import com.jl.rabbos.message.MessagePresenter_Factory;
import com.jl.rabbos.message.OrderMessageActivity;
import com.jl.rabbos.message.OrderMessageActivity_MembersInjector;
import com.jl.rabbos.message.SaleMessageActivity;
import com.jl.rabbos.message.SaleMessageActivity_MembersInjector;
import com.jl.rabbos.message.SystemMessageActivity;
import com.jl.rabbos.message.SystemMessageActivity_MembersInjector;
import com.jl.rabbos.message.record.BuinessRecordDetailActivity;
import com.jl.rabbos.message.record.BuinessRecordListActivity;
import com.jl.rabbos.message.record.BuinessRecordListActivity_MembersInjector;
import com.jl.rabbos.message.record.RecordPresenter;
import com.jl.rabbos.message.record.RecordPresenter_Factory;
import com.jl.rabbos.wxapi.WXPayEntryActivity;
import com.jl.rabbos.wxapi.WXPayPresenter;
import com.jl.rabbos.wxapi.WXPayPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one field per provider or injector. Only initialize() assigns them, once, from the
 * constructor, so the inject overloads just read them.
 */
public final class ActivityComponentImpl implements ActivityComponent {
  /**
   * Wraps ActivityModule's factory in DoubleCheck, so the module is asked for the Activity once
   * per component. Every presenter factory and PermissionHelper then receive that same Activity.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Filled from the application component; together with the resources provider it feeds only
   * PermissionHelper.
   */
  private Provider<ToastUtil> getToastUtilProvider;

  private Provider<ResourcesUtil> getResourcesUtilProvider;

  /**
   * Not wrapped in DoubleCheck, so each request goes back to the factory with no caching here.
   * MainActivity, AccountFragment, both address screens and ConfirmOrderActivity take it.
   */
  private Provider<PermissionHelper> permissionHelperProvider;

  /**
   * Passed to every presenter factory and to most injectors, so all of them share whatever
   * getRxDisposable() on the application component returns.
   */
  private Provider<DisposableManager> getRxDisposableProvider;

  /**
   * The API client source for every presenter factory in initialize().
   */
  private Provider<ApiClient> getApiServiceProvider;

  /**
   * Cached; MainActivity and PersonBaseInfoActivity both take it.
   */
  private Provider<UpgradePresenterImpl> upgradePresenterImplProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<HomeCategoryPresenter> homeCategoryPresenterImplProvider;

  private Provider<ChoseCountryPresenter> choseCountryPresenterImplProvider;

  private Provider<com.jl.rabbos.app.main.LanguagePresenter> languagePresenterProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private Provider<ProductListPresenter> productListPresenterImplProvider;

  private MembersInjector<HomePageFragment> homePageFragmentMembersInjector;

  private Provider<NewUserMallPresenter> newUserMallPresenterImplProvider;

  private MembersInjector<HomeContentFragment> homeContentFragmentMembersInjector;

  private Provider<TypePresenter> typePresenterImplProvider;

  private MembersInjector<TypeFragment> typeFragmentMembersInjector;

  private Provider<ShoppingCarPresenter> shoppingCarPresenterImplProvider;

  private MembersInjector<ShoppingCarFragment> shoppingCarFragmentMembersInjector;

  /**
   * Cached; AccountFragment and PersonBaseInfoActivity both take it, so within one component they
   * get the same AccountPresenter.
   */
  private Provider<AccountPresenter> accountPresenterProvider;

  private Provider<FileUtil> getFileUtilProvider;

  /**
   * Only the file-process presenter factory reads the Context; every other factory takes the
   * Activity instead.
   */
  private Provider<Context> getContextProvider;

  private Provider<FileProcessPresenterImpl> fileProcessPresenterImplProvider;

  /**
   * Cached and shared by AccountFragment, OrderStatusFragment and CompleteOrderActivity.
   */
  private Provider<OrderConfirmPresenter> orderConfirmPresenterProvider;

  /**
   * Cached and shared by AccountFragment and CashMoneyActivity.
   */
  private Provider<WithdrawPresenter> withdrawPresenterProvider;

  private MembersInjector<AccountFragment> accountFragmentMembersInjector;

  private Provider<SearchPresenter> searchPresenterImplProvider;

  private MembersInjector<SerachHistoryActivity> serachHistoryActivityMembersInjector;

  private Provider<WXPayPresenter> wXPayPresenterImplProvider;

  private MembersInjector<CommonWebActitivity> commonWebActitivityMembersInjector;

  private MembersInjector<UpgradeActivity> upgradeActivityMembersInjector;

  /**
   * Cached and shared by RechargeActvity, PacketDetailActivity, ConfirmOrderActivity and
   * CompleteOrderActivity.
   */
  private Provider<PayPresenterImpl> payPresenterImplProvider;

  private MembersInjector<RechargeActvity> rechargeActvityMembersInjector;
  private Provider<RechargePresenter> rechargePresenterProvider;

  private Provider<AddressPresenter> addressPresenterProvider;

  private MembersInjector<AddressListActivity> addressListActivityMembersInjector;

  private MembersInjector<AddressDetailActivity> addressDetailActivityMembersInjector;

  /**
   * Cached and shared by both collect fragments; CollectActivity itself gets nothing.
   */
  private Provider<CollectPresenterImpl> collectPresenterProvider;

  private MembersInjector<ShopCollecFragment> shopCollecFragmentMembersInjector;

  private MembersInjector<GoodCollectFragment> goodCollectFragmentMembersInjector;

  private MembersInjector<PersonBaseInfoActivity> personBaseInfoActivityMembersInjector;

  private Provider<OrderListPresenter> orderListPresenterProvider;

  private MembersInjector<OrderFragment> orderFragmentMembersInjector;

  private MembersInjector<OrderStatusFragment> orderStatusFragmentMembersInjector;

  private Provider<PacketDetailPresenter> packetDetailPresenterProvider;

  private MembersInjector<PacketDetailActivity> packetDetailActivityMembersInjector;

  private MembersInjector<SerachEndActivity> serachEndActivityMembersInjector;

  private Provider<LoginPresenter> loginPresenterImplProvider;

  private MembersInjector<ResetPwdActivity> resetPwdActivityMembersInjector;

  private MembersInjector<ConfirmOrderActivity> confirmOrderActivityMembersInjector;

  private MembersInjector<CompleteOrderActivity> completeOrderActivityMembersInjector;

  /**
   * Cached and shared by GoodRecordListActivity, GoodRateListActivity and FlashBuyActivity.
   */
  private Provider<GoodPresenter> goodPresenterImplProvider;

  private MembersInjector<GoodRecordListActivity> goodRecordListActivityMembersInjector;

  private MembersInjector<GoodRateListActivity> goodRateListActivityMembersInjector;

  private MembersInjector<CashMoneyActivity> cashMoneyActivityMembersInjector;

  /**
   * Cached and shared by MessageActivity and the order, sale and system message screens.
   */
  private Provider<MessagePresenter> messagePresenterImplProvider;

  private MembersInjector<MessageActivity> messageActivityMembersInjector;

  private MembersInjector<OrderMessageActivity> orderMessageActivityMembersInjector;

  private MembersInjector<SaleMessageActivity> saleMessageActivityMembersInjector;

  private MembersInjector<SystemMessageActivity> systemMessageActivityMembersInjector;

  /**
   * Cached and shared by DesnigerFragment and both store activities.
   */
  private Provider<DesnigerPresenterImpl> desnigerPresenterImplProvider;

  private MembersInjector<DesnigerFragment> desnigerFragmentMembersInjector;

  private MembersInjector<DesnigerStoreListActivity> desnigerStoreListActivityMembersInjector;

  private MembersInjector<DesnigerStoreActivity> desnigerStoreActivityMembersInjector;

  private Provider<ThirdBindPresenter> thirdBindPresenterProvider;

  private MembersInjector<ThirdBindActivity> thirdBindActivityMembersInjector;

  /**
   * Only the record list screen takes it; the record detail screen is injected with a no-op.
   */
  private Provider<RecordPresenter> recordPresenterProvider;

  private MembersInjector<BuinessRecordListActivity> buinessRecordListActivityMembersInjector;

  private MembersInjector<NewUserMallActivity> newUserMallActivityMembersInjector;

  /**
   * Injects FlashBuyActivity. It is built from the GoodPresenter provider in initialize().
   */
  private MembersInjector<FlashBuyActivity> flashBuyActivityMembersInjector;

  /**
   * The constructor is private, so only Builder.build() reaches it, and build() has already
   * rejected a missing module or application component. The assert only fires when the JVM runs
   * with assertions enabled.
   */
  @SuppressWarnings("unchecked")
  private ActivityComponentImpl(Builder builder) {
    assert builder != null;
    // Every field is set here before the object escapes, so no inject overload can see an
    // unassigned injector.
    initialize(builder);
  }

  /**
   * Returns an empty Builder. Both setters must be called before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every field in dependency order. Each create(...) call receives the current value of
   * the fields it reads, so moving a line above a provider it uses would hand that factory null
   * instead of the provider assigned later. The anonymous factories copy
   * builder.applicationComponent into a final field when they are created.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must come first, since the permission helper and every presenter factory below read this
    // provider.
    this.provideActivityProvider =
        dagger.internal.DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    // Adapts the application component's getter into a Provider. Each get() calls getToastUtil()
    // again. A null result throws NullPointerException with the given message instead of being
    // injected. The same adapter pattern repeats below for resources, disposables, API client,
    // file util and context.
    this.getToastUtilProvider =
        new Factory<ToastUtil>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ToastUtil get() {
            // Preconditions.checkNotNull returns its argument when it is non-null, so the adapter
            // is transparent for normal values.
            return Preconditions.checkNotNull(
                applicationComponent.getToastUtil(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getResourcesUtilProvider =
        new Factory<ResourcesUtil>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ResourcesUtil get() {
            return Preconditions.checkNotNull(
                applicationComponent.getResourcesUtil(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Reads the Activity, toast and resource providers, so it can only be built after all three
    // are assigned.
    this.permissionHelperProvider =
        PermissionHelper_Factory.create(
            provideActivityProvider, getToastUtilProvider, getResourcesUtilProvider);

    // Same adapter as for toasts. Because it is not cached here, every presenter asks the
    // application component for the disposable manager on each construction.
    this.getRxDisposableProvider =
        new Factory<DisposableManager>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public DisposableManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.getRxDisposable(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same adapter for the API client. Every presenter factory below depends on it, so it has to
    // precede them all.
    this.getApiServiceProvider =
        new Factory<ApiClient>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ApiClient get() {
            return Preconditions.checkNotNull(
                applicationComponent.getApiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Takes no members-injector argument, unlike most presenter factories here. Its arguments are
    // the API client, the Activity and the disposables, in that order.
    this.upgradePresenterImplProvider =
        dagger.internal.DoubleCheck.provider(
            UpgradePresenterFactory.create(
                getApiServiceProvider, provideActivityProvider, getRxDisposableProvider));

    // The noOp() members injector means nothing further is injected into the presenter after
    // construction. The API, Activity and disposables arguments that follow repeat for most
    // presenters below.
    this.mainPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            MainPresenterFactory.create(
                MembersInjectors.<MainPresenter>noOp(),
                getApiServiceProvider,
                provideActivityProvider,
                getRxDisposableProvider));

    // Needs the permission helper and both the upgrade and main presenters, so it is placed after
    // all of them.
    this.mainActivityMembersInjector =
        MainActivityInjector.create(
            permissionHelperProvider, getRxDisposableProvider, upgradePresenterImplProvider, mainPresenterProvider);

    // Unlike most presenter providers here, this one is not wrapped in DoubleCheck.provider. HomeFragment,
    // HomeContentFragment and MessageActivity all take it.
    this.homeCategoryPresenterImplProvider =
        HomeCategoryPresenter_Factory.create(
            MembersInjectors.<HomeCategoryPresenter>noOp(),
            getApiServiceProvider,
            provideActivityProvider,
            getRxDisposableProvider);

    // Not wrapped in DoubleCheck.provider. Only HomeFragment takes it.
    this.choseCountryPresenterImplProvider =
        ChoseCountryPresenter_Factory.create(
            MembersInjectors.<ChoseCountryPresenter>noOp(),
            getApiServiceProvider,
            provideActivityProvider,
            getRxDisposableProvider);

    // Cached, unlike the other two presenters HomeFragment takes. No other screen uses it.
    this.languagePresenterProvider =
        dagger.internal.DoubleCheck.provider(
            com.jl.rabbos.app.main.LanguagePresenter_Factory.create(
                MembersInjectors.<com.jl.rabbos.app.main.LanguagePresenter>noOp(),
                getApiServiceProvider,
                provideActivityProvider,
                getRxDisposableProvider));

    // Mixes two uncached presenter providers with the cached language presenter, plus the shared
    // disposables.
    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(
            homeCategoryPresenterImplProvider,
            choseCountryPresenterImplProvider,
            languagePresenterProvider,
            getRxDisposableProvider);

    // Not wrapped in DoubleCheck.provider. HomePageFragment and HomeContentFragment both take this
    // provider.
    this.productListPresenterImplProvider =
        ProductListPresenter_Factory.create(
            MembersInjectors.<ProductListPresenter>noOp(),
            getApiServiceProvider,
            provideActivityProvider,
            getRxDisposableProvider);

    // Takes only the uncached product-list provider and the disposables.
    this.homePageFragmentMembersInjector =
        HomePageFragment_MembersInjector.create(productListPresenterImplProvider, getRxDisposableProvider);

    // Cached. NewUserMallActivity reuses it at the end of initialize(), so both screens get one
    // instance per component.
    this.newUserMallPresenterImplProvider =
        dagger.internal.DoubleCheck.provider(
            NewUserMallPresenter_Factory.create(
                MembersInjectors.<NewUserMallPresenter>noOp(),
                getApiServiceProvider,
                provideActivityProvider,
                getRxDisposableProvider));

    // The new-user-mall provider is cached, while the product-list and home-category providers are
    // not, so only the first is shared with other screens through this component.
    this.homeContentFragmentMembersInjector =
        HomeContentFragment_MembersInjector.create(
            newUserMallPresenterImplProvider,
            productListPresenterImplProvider,
            homeCategoryPresenterImplProvider,
            getRxDisposableProvider);

    // Cached, and only TypeFragment takes it.
    this.typePresenterImplProvider =
        dagger.internal.DoubleCheck.provider(
            TypePresenter_Factory.create(
                MembersInjectors.<TypePresenter>noOp(),
                getApiServiceProvider,
                provideActivityProvider,
                getRxDisposableProvider));

    this.typeFragmentMembersInjector = TypeFragment_MembersInjector.create(typePresenterImplProvider);

    // Cached, and only ShoppingCarFragment takes it.
    this.shoppingCarPresenterImplProvider =
        dagger.internal.DoubleCheck.provider(
            ShoppingCarPresenter_Factory.create(
                MembersInjectors.<ShoppingCarPresenter>noOp(),
                getApiServiceProvider,
                provideActivityProvider,
                getRxDisposableProvider));

    // The disposables come before the presenter here, unlike the order in HomePageFragment's
    // injector.
    this.shoppingCarFragmentMembersInjector =
        ShoppingCarFragment_MembersInjector.create(getRxDisposableProvider, shoppingCarPresenterImplProvider);

    // Must exist before accountFragmentMembersInjector and personBaseInfoActivityMembersInjector,
    // which both read it.
    this.accountPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            AccountPresenterFactory.create(
                MembersInjectors.<AccountPresenter>noOp(),
                getApiServiceProvider,
                provideActivityProvider,
                getRxDisposableProvider));

    // Same adapter for FileUtil. AccountFragment and ConfirmOrderActivity take it.
    this.getFileUtilProvider =
        new Factory<FileUtil>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public FileUtil get() {
            return Preconditions.checkNotNull(
                applicationComponent.getFileUtil(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same adapter for the application Context. The file-process presenter is its only consumer.
    this.getContextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.getContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Takes the Context, the API client and the disposables, in that order, with no
    // members-injector argument and no Activity.
    this.fileProcessPresenterImplProvider =
        dagger.internal.DoubleCheck.provider(
            FileProcessPresenterFactory.create(
                getContextProvider, getApiServiceProvider, getRxDisposableProvider));

    // Cached, and must precede the AccountFragment, OrderStatusFragment and CompleteOrderActivity
    // injectors that read it.
    this.orderConfirmPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            OrderConfirmPresenterFactory.create(
                MembersInjectors.<OrderConfirmPresenter>noOp(),
                getApiServiceProvider,
                provideActivityProvider,
                getRxDisposableProvider));

    // Cached, and must precede the AccountFragment and CashMoneyActivity injectors.
    this.withdrawPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            WithdrawPresenter_Factory.create(
                MembersInjectors.<WithdrawPresenter>noOp(),
                getApiServiceProvider,
                provideActivityProvider,
                getRxDisposableProvider));

    // Built from seven providers that are all assigned above, including two only created just
    // before it. It must remain after fileProcessPresenterImplProvider,
    // orderConfirmPresenterProvider and withdrawPresenterProvider.
    this.accountFragmentMembersInjector =
        AccountFragment_MembersInjector.create(
            getRxDisposableProvider,
            accountPresenterProvider,
            getFileUtilProvider,
            permissionHelperProvider,
            fileProcessPresenterImplProvider,
            orderConfirmPresenterProvider,
            withdrawPresenterProvider);

    // Cached and shared by the search history and search result screens.
    this.searchPresenterImplProvider =
        dagger.internal.DoubleCheck.provider(
            SearchPresenter_Factory.create(
                MembersInjectors.<SearchPresenter>noOp(),
                getApiServiceProvider,
                provideActivityProvider,
                getRxDisposableProvider));

    // The presenter comes before the disposables here, unlike the shopping-car injector.
    this.serachHistoryActivityMembersInjector =
        SerachHistoryActivity_MembersInjector.create(searchPresenterImplProvider, getRxDisposableProvider);

    // Cached. Only CommonWebActitivity takes it, while WXPayEntryActivity is injected with a
    // no-op.
    this.wXPayPresenterImplProvider =
        dagger.internal.DoubleCheck.provider(
            WXPayPresenter_Factory.create(
                MembersInjectors.<WXPayPresenter>noOp(),
                getApiServiceProvider,
                provideActivityProvider,
                getRxDisposableProvider));

    // Takes the disposables and the cached WXPay presenter.
    this.commonWebActitivityMembersInjector =
        CommonWebActivityMembersInjector.create(getRxDisposableProvider, wXPayPresenterImplProvider);

    // Receives only the disposables. The upgrade presenter goes to MainActivity and
    // PersonBaseInfoActivity, not to this screen.
    this.upgradeActivityMembersInjector = UpgradeActivityMembersInjector.create(getRxDisposableProvider);

    // Cached, and built before the recharge, packet-detail, confirm-order and complete-order
    // injectors that read it.
    this.payPresenterImplProvider =
        dagger.internal.DoubleCheck.provider(
            PayPresenterImpl_Factory.create(
                MembersInjectors.<PayPresenterImpl>noOp(),
                getApiServiceProvider,
                provideActivityProvider,
                getRxDisposableProvider));

    // The top-up's presenter; only RechargeActvity takes it.
    this.rechargePresenterProvider =
        dagger.internal.DoubleCheck.provider(
            RechargePresenterFactory.create(
                MembersInjectors.<RechargePresenter>noOp(),
                getApiServiceProvider,
                provideActivityProvider,
                getRxDisposableProvider));

    // Three providers, with the cached pay presenter first and the recharge presenter last.
    this.rechargeActvityMembersInjector =
        RechargeActivityMembersInjector.create(payPresenterImplProvider, getRxDisposableProvider, rechargePresenterProvider);

    // This factory takes no members injector, only the API client, Activity and disposables.
    this.addressPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            AddressPresenter_Factory.create(getApiServiceProvider, provideActivityProvider, getRxDisposableProvider));

    // The permission helper is uncached, while the address presenter is cached.
    this.addressListActivityMembersInjector =
        AddressListActivity_MembersInjector.create(
            permissionHelperProvider, getRxDisposableProvider, addressPresenterProvider);

    // Same three providers as the list screen, so within one component both screens see the same
    // AddressPresenter.
    this.addressDetailActivityMembersInjector =
        AddressDetailActivity_MembersInjector.create(
            permissionHelperProvider, getRxDisposableProvider, addressPresenterProvider);

    this.collectPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            CollectPresenterImpl_Factory.create(
                MembersInjectors.<CollectPresenterImpl>noOp(),
                getApiServiceProvider,
                provideActivityProvider,
                getRxDisposableProvider));

    // Takes only the cached collect presenter.
    this.shopCollecFragmentMembersInjector =
        ShopCollecFragment_MembersInjector.create(collectPresenterProvider);

    // Same cached collect presenter as the shop fragment, plus the disposables.
    this.goodCollectFragmentMembersInjector =
        GoodCollectFragment_MembersInjector.create(collectPresenterProvider, getRxDisposableProvider);

    // Reuses the cached upgrade and account presenters built earlier, so it must stay after both.
    this.personBaseInfoActivityMembersInjector =
        PersonBaseInfoActivity_MembersInjector.create(upgradePresenterImplProvider, accountPresenterProvider);

    // Not wrapped in DoubleCheck.provider. OrderFragment and OrderStatusFragment both take it.
    this.orderListPresenterProvider =
        OrderListPresenter_Factory.create(
            MembersInjectors.<OrderListPresenter>noOp(),
            getApiServiceProvider,
            provideActivityProvider,
            getRxDisposableProvider);

    // Only the uncached order-list provider.
    this.orderFragmentMembersInjector = OrderFragment_MembersInjector.create(orderListPresenterProvider);

    // Pairs the uncached order-list provider with the cached order-confirm presenter.
    this.orderStatusFragmentMembersInjector =
        OrderStatusFragment_MembersInjector.create(orderListPresenterProvider, orderConfirmPresenterProvider);

    // Cached, and only PacketDetailActivity takes it.
    this.packetDetailPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            PacketDetailPresenterFactory.create(
                MembersInjectors.<PacketDetailPresenter>noOp(),
                getApiServiceProvider,
                provideActivityProvider,
                getRxDisposableProvider));

    // Also takes the cached pay presenter shared with the recharge and order screens.
    this.packetDetailActivityMembersInjector =
        PacketDetailActivityInjector.create(packetDetailPresenterProvider, payPresenterImplProvider);

    // Shares the cached search presenter with SerachHistoryActivity but gets no disposables.
    this.serachEndActivityMembersInjector = SerachEndActivity_MembersInjector.create(searchPresenterImplProvider);

    // Not wrapped in DoubleCheck.provider and only used by ResetPwdActivity. It is a different type from
    // thirdBindPresenterProvider below.
    this.loginPresenterImplProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter>noOp(),
            getApiServiceProvider,
            provideActivityProvider,
            getRxDisposableProvider);

    // Takes the uncached login presenter and the disposables.
    this.resetPwdActivityMembersInjector =
        ResetPwdActivityMembersInjector.create(loginPresenterImplProvider, getRxDisposableProvider);

    // Takes five providers. The pay and file-process presenters are cached, while the file util
    // and permission helper go back to their sources on each request.
    this.confirmOrderActivityMembersInjector =
        ConfirmOrderActivityInjector.create(
            payPresenterImplProvider, getFileUtilProvider, fileProcessPresenterImplProvider, getRxDisposableProvider,
            permissionHelperProvider);

    // Both providers are cached ones shared with other order screens.
    this.completeOrderActivityMembersInjector =
        CompleteOrderActivityInjector.create(payPresenterImplProvider, orderConfirmPresenterProvider);

    // Must precede the record, rate and flash-buy injectors that read it.
    this.goodPresenterImplProvider =
        dagger.internal.DoubleCheck.provider(
            GoodPresenter_Factory.create(
                MembersInjectors.<GoodPresenter>noOp(),
                getApiServiceProvider,
                provideActivityProvider,
                getRxDisposableProvider));

    this.goodRecordListActivityMembersInjector = GoodRecordListActivity_MembersInjector.create(goodPresenterImplProvider);

    this.goodRateListActivityMembersInjector = GoodRateListActivity_MembersInjector.create(goodPresenterImplProvider);

    // Only takes the cached withdraw presenter that AccountFragment also receives.
    this.cashMoneyActivityMembersInjector = CashMoneyActivity_MembersInjector.create(withdrawPresenterProvider);

    // Cached, and must come before the four message-screen injectors.
    this.messagePresenterImplProvider =
        dagger.internal.DoubleCheck.provider(
            MessagePresenter_Factory.create(
                MembersInjectors.<MessagePresenter>noOp(),
                getApiServiceProvider,
                provideActivityProvider,
                getRxDisposableProvider));

    // MessageActivity also takes the home-category provider, which is not wrapped in DoubleCheck.provider.
    this.messageActivityMembersInjector =
        MessageActivity_MembersInjector.create(
            messagePresenterImplProvider, homeCategoryPresenterImplProvider, getRxDisposableProvider);

    // Order, sale and system message screens each take only the cached message presenter.
    this.orderMessageActivityMembersInjector = OrderMessageActivity_MembersInjector.create(messagePresenterImplProvider);

    this.saleMessageActivityMembersInjector = SaleMessageActivity_MembersInjector.create(messagePresenterImplProvider);

    this.systemMessageActivityMembersInjector =
        SystemMessageActivity_MembersInjector.create(messagePresenterImplProvider);

    // Cached, and must come before its three injectors.
    this.desnigerPresenterImplProvider =
        dagger.internal.DoubleCheck.provider(
            DesnigerPresenterImpl_Factory.create(
                MembersInjectors.<DesnigerPresenterImpl>noOp(),
                getApiServiceProvider,
                provideActivityProvider,
                getRxDisposableProvider));

    this.desnigerFragmentMembersInjector = DesnigerFragment_MembersInjector.create(desnigerPresenterImplProvider);

    this.desnigerStoreListActivityMembersInjector =
        DesnigerStoreListActivity_MembersInjector.create(desnigerPresenterImplProvider);

    this.desnigerStoreActivityMembersInjector =
        DesnigerStoreActivity_MembersInjector.create(desnigerPresenterImplProvider);

    // Cached, and only ThirdBindActivity takes it.
    this.thirdBindPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ThirdBindPresenterFactory.create(
                MembersInjectors.<ThirdBindPresenter>noOp(),
                getApiServiceProvider,
                provideActivityProvider,
                getRxDisposableProvider));

    this.thirdBindActivityMembersInjector = ThirdBindActivityMembersInjector.create(thirdBindPresenterProvider);

    // Cached, and only the record list screen takes it.
    this.recordPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            RecordPresenter_Factory.create(
                MembersInjectors.<RecordPresenter>noOp(),
                getApiServiceProvider,
                provideActivityProvider,
                getRxDisposableProvider));

    this.buinessRecordListActivityMembersInjector =
        BuinessRecordListActivity_MembersInjector.create(recordPresenterProvider);

    // Reuses the cached new-user-mall presenter that HomeContentFragment also receives.
    this.newUserMallActivityMembersInjector = NewUserMallActivity_MembersInjector.create(newUserMallPresenterImplProvider);

    // The GoodPresenter provider is reused here for FlashBuyActivity.
    this.flashBuyActivityMembersInjector = FlashBuyActivity_MembersInjector.create(goodPresenterImplProvider);
  }

  /**
   * Every inject overload hands its target to the injector built in initialize(). Repeated calls
   * on the same target inject it again.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  @Override
  public void inject(HomePageFragment homePageFragment) {
    homePageFragmentMembersInjector.injectMembers(homePageFragment);
  }

  @Override
  public void inject(HomeContentFragment homeContentFragment) {
    homeContentFragmentMembersInjector.injectMembers(homeContentFragment);
  }

  @Override
  public void inject(TypeFragment typeFragment) {
    typeFragmentMembersInjector.injectMembers(typeFragment);
  }

  @Override
  public void inject(ShoppingCarFragment shoppingCarFragment) {
    shoppingCarFragmentMembersInjector.injectMembers(shoppingCarFragment);
  }

  @Override
  public void inject(AccountFragment accountFragment) {
    accountFragmentMembersInjector.injectMembers(accountFragment);
  }

  @Override
  public void inject(SerachHistoryActivity serachHistoryActivity) {
    serachHistoryActivityMembersInjector.injectMembers(serachHistoryActivity);
  }

  @Override
  public void inject(CommonWebActitivity commonWebActitivity) {
    commonWebActitivityMembersInjector.injectMembers(commonWebActitivity);
  }

  @Override
  public void inject(UpgradeActivity upgradeActivity) {
    upgradeActivityMembersInjector.injectMembers(upgradeActivity);
  }

  /**
   * Injects nothing into WXPayEntryActivity. The WXPay presenter is only handed to
   * CommonWebActitivity.
   */
  @Override
  public void inject(WXPayEntryActivity wXPayEntryActivity) {
    MembersInjectors.<WXPayEntryActivity>noOp().injectMembers(wXPayEntryActivity);
  }

  @Override
  public void inject(RechargeActvity rechargActvity) {
    rechargeActvityMembersInjector.injectMembers(rechargActvity);
  }

  @Override
  public void inject(AddressListActivity addressListActivity) {
    addressListActivityMembersInjector.injectMembers(addressListActivity);
  }

  @Override
  public void inject(AddressDetailActivity addressDetailActivity) {
    addressDetailActivityMembersInjector.injectMembers(addressDetailActivity);
  }

  @Override
  public void inject(CollectActivity collectActivity) {
    // Injects nothing into CollectActivity. Its two fragments are injected through their own
    // overloads.
    MembersInjectors.<CollectActivity>noOp().injectMembers(collectActivity);
  }

  @Override
  public void inject(ShopCollecFragment shopCollecFragment) {
    shopCollecFragmentMembersInjector.injectMembers(shopCollecFragment);
  }

  @Override
  public void inject(GoodCollectFragment goodCollectFragment) {
    goodCollectFragmentMembersInjector.injectMembers(goodCollectFragment);
  }

  @Override
  public void inject(PersonBaseInfoActivity personBaseInfoActivity) {
    personBaseInfoActivityMembersInjector.injectMembers(personBaseInfoActivity);
  }

  @Override
  public void inject(OrderStatusActivity orderStatusActivity) {
    // Injects nothing into OrderStatusActivity. OrderFragment and OrderStatusFragment receive the
    // order presenters through their own overloads.
    MembersInjectors.<OrderStatusActivity>noOp().injectMembers(orderStatusActivity);
  }

  @Override
  public void inject(OrderFragment orderFragment) {
    orderFragmentMembersInjector.injectMembers(orderFragment);
  }

  @Override
  public void inject(OrderStatusFragment orderStatusFragment) {
    orderStatusFragmentMembersInjector.injectMembers(orderStatusFragment);
  }

  @Override
  public void inject(PacketDetailActivity packetDetailActivity) {
    packetDetailActivityMembersInjector.injectMembers(packetDetailActivity);
  }

  @Override
  public void inject(SerachEndActivity serachEndActivity) {
    serachEndActivityMembersInjector.injectMembers(serachEndActivity);
  }

  @Override
  public void inject(ResetPwdActivity resetPwdActivity) {
    resetPwdActivityMembersInjector.injectMembers(resetPwdActivity);
  }

  @Override
  public void inject(ConfirmOrderActivity confirmOrderActivity) {
    confirmOrderActivityMembersInjector.injectMembers(confirmOrderActivity);
  }

  @Override
  public void inject(CompleteOrderActivity completeOrderActivity) {
    completeOrderActivityMembersInjector.injectMembers(completeOrderActivity);
  }

  @Override
  public void inject(GoodRecordListActivity goodRecordListActivity) {
    goodRecordListActivityMembersInjector.injectMembers(goodRecordListActivity);
  }

  @Override
  public void inject(GoodRateListActivity goodRateListActivity) {
    goodRateListActivityMembersInjector.injectMembers(goodRateListActivity);
  }

  @Override
  public void inject(CashMoneyActivity cashMoneyActivity) {
    cashMoneyActivityMembersInjector.injectMembers(cashMoneyActivity);
  }

  @Override
  public void inject(MessageActivity messageActivity) {
    messageActivityMembersInjector.injectMembers(messageActivity);
  }

  @Override
  public void inject(OrderMessageActivity orderMessageActivity) {
    orderMessageActivityMembersInjector.injectMembers(orderMessageActivity);
  }

  @Override
  public void inject(SaleMessageActivity saleMessageActivity) {
    saleMessageActivityMembersInjector.injectMembers(saleMessageActivity);
  }

  @Override
  public void inject(SystemMessageActivity systemMessageActivity) {
    systemMessageActivityMembersInjector.injectMembers(systemMessageActivity);
  }

  @Override
  public void inject(DesnigerFragment desnigerFragment) {
    desnigerFragmentMembersInjector.injectMembers(desnigerFragment);
  }

  @Override
  public void inject(DesnigerStoreListActivity desnigerStoreListActivity) {
    desnigerStoreListActivityMembersInjector.injectMembers(desnigerStoreListActivity);
  }

  @Override
  public void inject(DesnigerStoreActivity desnigerStoreActivity) {
    desnigerStoreActivityMembersInjector.injectMembers(desnigerStoreActivity);
  }

  @Override
  public void inject(ThirdBindActivity thirdBindActivity) {
    thirdBindActivityMembersInjector.injectMembers(thirdBindActivity);
  }

  @Override
  public void inject(BuinessRecordListActivity buinessRecordListActivity) {
    buinessRecordListActivityMembersInjector.injectMembers(buinessRecordListActivity);
  }

  @Override
  public void inject(
      BuinessRecordDetailActivity buinessRecordDetailActivity) {
    // Injects nothing into the record detail screen. Only the list screen receives
    // RecordPresenter.
    MembersInjectors.<BuinessRecordDetailActivity>noOp()
        .injectMembers(buinessRecordDetailActivity);
  }

  @Override
  public void inject(NewUserMallActivity newUserMallActivity) {
    newUserMallActivityMembersInjector.injectMembers(newUserMallActivity);
  }

  @Override
  public void inject(FlashBuyActivity flashBuyActivity) {
    // Uses the injector built last in initialize().
    flashBuyActivityMembersInjector.injectMembers(flashBuyActivity);
  }

  /**
   * Collects the two required inputs. The setters may be called in any order and more than once,
   * and the last value wins.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks both inputs before constructing, so the component never starts initialize() with a
     * missing module or application component.
     */
    public ActivityComponent build() {
      // The module is checked first, so when both inputs are missing the exception names
      // ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself. initialize() reads the module once and copies the application
      // component into each adapter, so the builder is not used after construction.
      return new ActivityComponentImpl(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws NullPointerException here, so build() only finds null when this
      // setter was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null the same way as the module setter, and returns the builder so calls can be
      // chained.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
