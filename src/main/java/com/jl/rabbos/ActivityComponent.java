/*
 * Declares the activity-scoped Dagger component that fills the @Inject fields of the app's
 * activities and fragments. Dagger generates its implementation; bindings come from ActivityModule
 * plus whatever ApplicationComponent exposes, and each inject method hands one screen object to
 * that graph. A listed screen must be passed to its inject method before it uses any injected
 * field, because those fields keep their Java default of null until then.
 */
package com.jl.rabbos;

import com.jl.rabbos.app.account.AccountFragment;
import com.jl.rabbos.app.account.CommonWebActitivity;
import com.jl.rabbos.app.account.info.PersonBaseInfoActivity;
import com.jl.rabbos.app.account.order.ConfirmOrderActivity;
import com.jl.rabbos.app.account.order.OrderStatusActivity;
import com.jl.rabbos.app.account.order.PacketDetailActivity;
import com.jl.rabbos.app.account.order.fragment.OrderFragment;
import com.jl.rabbos.app.account.order.fragment.OrderStatusFragment;
import com.jl.rabbos.app.address.AddressDetailActivity;
import com.jl.rabbos.app.address.AddressListActivity;
import com.jl.rabbos.app.collect.CollectActivity;
import com.jl.rabbos.app.collect.fragment.GoodCollectFragment;
import com.jl.rabbos.app.collect.fragment.ShopCollecFragment;
import com.jl.rabbos.app.login.ResetPwdActivity;
import com.jl.rabbos.app.login.ThirdBindActivity;
import com.jl.rabbos.app.main.HomeContentFragment;
import com.jl.rabbos.app.main.HomeFragment;
import com.jl.rabbos.app.main.HomePageFragment;
import com.jl.rabbos.app.main.NewUserMallActivity;
import com.jl.rabbos.app.main.desniger.desniger.DesnigerFragment;
import com.jl.rabbos.app.main.desniger.desniger.DesnigerStoreActivity;
import com.jl.rabbos.app.main.desniger.desniger.DesnigerStoreListActivity;
import com.jl.rabbos.app.mall.FlashBuyActivity;
import com.jl.rabbos.app.mall.GoodRateListActivity;
import com.jl.rabbos.app.mall.GoodRecordListActivity;
import com.jl.rabbos.app.recharge.CashMoneyActivity;
import com.jl.rabbos.app.recharge.RechargeActvity;
import com.jl.rabbos.app.serach.SerachEndActivity;
import com.jl.rabbos.app.serach.SerachHistoryActivity;
import com.jl.rabbos.app.shopcar.ShoppingCarFragment;
import com.jl.rabbos.app.shopcar.confirm.CompleteOrderActivity;
import com.jl.rabbos.app.type.TypeFragment;
import com.jl.rabbos.app.upgrade.UpgradeActivity;
import com.jl.rabbos.common.data.injector.PerActivity;
import com.jl.rabbos.common.data.injector.component.ApplicationComponent;
import com.jl.rabbos.common.data.injector.module.ActivityModule;
import com.jl.rabbos.message.MessageActivity;
import com.jl.rabbos.message.OrderMessageActivity;
import com.jl.rabbos.message.SaleMessageActivity;
import com.jl.rabbos.message.SystemMessageActivity;
import com.jl.rabbos.message.record.BuinessRecordDetailActivity;
import com.jl.rabbos.message.record.BuinessRecordListActivity;
import com.jl.rabbos.wxapi.WXPayEntryActivity;

import dagger.Component;

@PerActivity
@Component(modules = {ActivityModule.class}, dependencies = {ApplicationComponent.class})
public interface ActivityComponent {
    // Dagger picks the inject overload by the argument's static type and fills the fields visible
    // on that type and its supertypes, so a subclass of a listed screen needs its own method here
    // to get its extra fields filled.
    void inject(MainActivity mainActivity);
    //account
    void inject(AccountFragment accountFragment);
    // Every @Inject field of each listed type must be satisfiable from ActivityModule or
    // ApplicationComponent, or code generation fails at build time rather than at run time.
    void inject(CommonWebActitivity commonWebActitivity);
    void inject(PersonBaseInfoActivity personBaseInfoActivity);
    void inject(ConfirmOrderActivity confirmOrderActivity);
    void inject(OrderStatusActivity orderStatusActivity);
    void inject(PacketDetailActivity packetDetailActivity);
    void inject(OrderFragment orderFragment);
    void inject(OrderStatusFragment orderStatusFragment);

    void inject(AddressDetailActivity addressDetailActivity);
    void inject(AddressListActivity addressListActivity);
    void inject(CollectActivity collectActivity);
    void inject(GoodCollectFragment goodCollectFragment);
    void inject(ShopCollecFragment shopCollecFragment);
    void inject(ResetPwdActivity resetPwdActivity);
    void inject(ThirdBindActivity thirdBindActivity);
    //home
    void inject(HomeContentFragment homeContentFragment);
    void inject(HomeFragment homeFragment);
    void inject(HomePageFragment homePageFragment);
    void inject(NewUserMallActivity newUserMallActivity);
    void inject(DesnigerFragment desnigerFragment);
    void inject(DesnigerStoreActivity desnigerStoreActivity);
    void inject(DesnigerStoreListActivity desnigerStoreListActivity);
    void inject(FlashBuyActivity flashBuyActivity);
    void inject(GoodRateListActivity goodRateListActivity);
    void inject(GoodRecordListActivity goodRecordListActivity);
    void inject(CashMoneyActivity cashMoneyActivity);
    void inject(RechargeActvity rechargeActvity);
    void inject(SerachEndActivity serachEndActivity);
    void inject(SerachHistoryActivity serachHistoryActivity);

    void inject(ShoppingCarFragment shoppingCarFragment);
    void inject(CompleteOrderActivity completeOrderActivity);
    void inject(TypeFragment typeFragment);

    void inject(UpgradeActivity upgradeActivity);
    //message
    void inject(MessageActivity messageActivity);
    void inject(OrderMessageActivity orderMessageActivity);
    void inject(SaleMessageActivity saleMessageActivity);
    void inject(SystemMessageActivity systemMessageActivity);
    void inject(BuinessRecordDetailActivity buinessRecordDetailActivity);
    void inject(BuinessRecordListActivity buinessRecordListActivity);

    // Injected fields on this and the other listed types must not be private, because the
    // generated injectors assign them directly from outside the class.
    void inject(WXPayEntryActivity wxPayEntryActivity);
}
