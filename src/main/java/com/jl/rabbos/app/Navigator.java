/*
 * Static helpers that build explicit Intents for the app's screens, put the extras each screen
 * reads under fixed string keys, and start them either plainly or for a result. Methods taking an
 * Activity start from it, Fragment variants start from the fragment so the result goes to that
 * fragment, and methods taking only a Context add FLAG_ACTIVITY_NEW_TASK so they work outside an
 * Activity, as in push handling. Several screens are started with REQUEST_CODE_FORWARD so their
 * results come back under MainActivity's go-home code. The keys here must match those the target
 * screens read, since a missing extra just reads as its default.
 */
package com.jl.rabbos.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.jl.rabbos.MainActivity;
import com.jl.rabbos.app.account.CommonWebActitivity;
import com.jl.rabbos.app.account.HelpCenterAcitivity;
import com.jl.rabbos.app.account.info.PersonBaseInfoActivity;
import com.jl.rabbos.app.account.order.ConfirmOrderActivity;
import com.jl.rabbos.app.account.order.OrderStatusActivity;
import com.jl.rabbos.app.account.order.PacketDetailActivity;
import com.jl.rabbos.app.address.AddressDetailActivity;
import com.jl.rabbos.app.address.AddressListActivity;
import com.jl.rabbos.app.collect.CollectActivity;
import com.jl.rabbos.app.login.ChoseCountryActivity;
import com.jl.rabbos.app.login.MobileInputActivity;
import com.jl.rabbos.app.login.ResetPwdActivity;
import com.jl.rabbos.app.login.ThirdBindActivity;
import com.jl.rabbos.app.main.NewUserMallActivity;
import com.jl.rabbos.app.main.desniger.desniger.DesnigerStoreActivity;
import com.jl.rabbos.app.main.desniger.desniger.DesnigerStoreListActivity;
import com.jl.rabbos.app.mall.FlashBuyActivity;
import com.jl.rabbos.app.mall.GoodDetailActivity;
import com.jl.rabbos.app.mall.GoodRateListActivity;
import com.jl.rabbos.app.mall.GoodRecordListActivity;
import com.jl.rabbos.app.photo.PhotoMaxListActivity;
import com.jl.rabbos.app.photo.PhotoMaxListSelectActivity;
import com.jl.rabbos.app.photo.loader.ui.PhotoLoaderActivity;
import com.jl.rabbos.app.photo.model.ImageItem;
import com.jl.rabbos.app.photo.model.PhotoItem;
import com.jl.rabbos.app.recharge.CashMoneyActivity;
import com.jl.rabbos.app.recharge.RechargeActvity;
import com.jl.rabbos.app.serach.SerachEndActivity;
import com.jl.rabbos.app.serach.SerachHistoryActivity;
import com.jl.rabbos.app.shopcar.confirm.CompleteOrderActivity;
import com.jl.rabbos.app.shopcar.confirm.ConfirmStyleOrderActivity;
import com.jl.rabbos.app.shopcar.confirm.PayWebViewActivity;
import com.jl.rabbos.app.splash.SplashActivity;
import com.jl.rabbos.app.splash.WelcomeActivity;
import com.jl.rabbos.app.upgrade.UpgradeActivity;
import com.jl.rabbos.constants.HomeActionConstants;
import com.jl.rabbos.message.MessageActivity;
import com.jl.rabbos.message.OrderMessageActivity;
import com.jl.rabbos.message.SaleMessageActivity;
import com.jl.rabbos.message.SystemMessageActivity;
import com.jl.rabbos.message.record.BuinessRecordDetailActivity;
import com.jl.rabbos.message.record.BuinessRecordListActivity;
import com.jl.rabbos.models.remote.CommList;
import com.jl.rabbos.models.remote.account.order.OrderType;
import com.jl.rabbos.models.remote.address.Address;
import com.jl.rabbos.models.remote.cart.Good;
import com.jl.rabbos.models.remote.message.Record;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the app's screens. Each method puts exactly the extras its screen reads.
 */
public class Navigator {

    /**
     * The request code whose result the screens pass back to their caller and that
     * MainActivity reads as REQUEST_CODE_GO_HOME ("goHome").
     */
    private static final int REQUEST_CODE_FORWARD = MainActivity.REQUEST_CODE_GO_HOME;

    // ---------------- 启动与首页 ----------------

    public static void openSplash(Activity activity) {
        // Plain start: the caller stays below the splash screen on the back stack and no result
        // comes back.
        activity.startActivity(new Intent(activity, SplashActivity.class));
    }

    public static void openWelcomeAndFinish(Activity activity) {
        activity.startActivity(new Intent(activity, WelcomeActivity.class));
        // Finishing right after the start removes the caller from the back stack, so Back on the
        // welcome screen does not return to it.
        activity.finish();
    }

    public static void openMainClearTop(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP finishes every activity above an existing MainActivity in the task; without
        // SINGLE_TOP a standard-mode MainActivity is itself recreated rather than reused.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    /**
     * Reopens the main screen with home action 1, which MainActivity.onNewIntent answers by
     * restarting from the welcome screen (used when the app status was lost).
     */
    public static void openMainWithHomeAction(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        // Adding SINGLE_TOP lets an existing MainActivity take this intent in onNewIntent instead
        // of being recreated, which is where the home action extra is read.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(HomeActionConstants.HOME_ACTION_KEY, HomeActionConstants.HOME_ACTION_ONE);
        activity.startActivity(intent);
    }

    /**
     * Restarts the main screen in a fresh task, e.g. after the language or country changed.
     */
    public static void openMainNewTask(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK finishes every activity in the task first, so
        // MainActivity becomes its only entry and Back leaves the app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static void openUpgrade(Activity activity, boolean isFinish, String url) {
        // Started without a request code, so nothing the upgrade screen sets as a result reaches
        // the caller.
        Intent intent = new Intent(activity, UpgradeActivity.class);
        intent.putExtra("isFinish", isFinish);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    public static void openNewUserMall(Activity activity, int requestCode) {
        // No extras; the caller's requestCode tells its onActivityResult which screen answered.
        activity.startActivityForResult(new Intent(activity, NewUserMallActivity.class), requestCode);
    }

    public static void openFlashBuy(Activity activity) {
        // FlashBuyActivity passes its results for 19 back to its caller.
        activity.startActivityForResult(new Intent(activity, FlashBuyActivity.class), REQUEST_CODE_FORWARD);
    }

    public static void openDesnigerStore(Activity activity, String storeId, String storeName, int requestCode) {
        Intent intent = new Intent(activity, DesnigerStoreActivity.class);
        // The store id travels under "cid", the same key the message helpers below use for their
        // ids.
        intent.putExtra("cid", storeId);
        intent.putExtra("name", storeName);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The designers' "look more" entry: the list of all designer stores.
     */
    public static void openContactPicker(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, DesnigerStoreListActivity.class), requestCode);
    }

    // ---------------- 网页 ----------------

    public static void openCommonWeb(Activity activity, String title, String url, boolean isFinish, int requestCode) {
        // openCommonWeb, openCommonWebWithShow and openCommonWebNoResult send the same title, url
        // and isFinish keys; they differ only in the extra isShow flag and in whether a result
        // returns.
        Intent intent = new Intent(activity, CommonWebActitivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("isFinish", isFinish);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openCommonWebWithShow(Activity activity, String title, String url, boolean isFinish, boolean isShow, int requestCode) {
        Intent intent = new Intent(activity, CommonWebActitivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("isFinish", isFinish);
        // Only this helper sets isShow; when opened from the other web helpers the screen finds it
        // absent and reads its default.
        intent.putExtra("isShow", isShow);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openCommonWebNoResult(Activity activity, String title, String url, boolean isFinish) {
        Intent intent = new Intent(activity, CommonWebActitivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("isFinish", isFinish);
        // Started with startActivity, so the web screen's result is dropped, unlike with
        // openCommonWeb.
        activity.startActivity(intent);
    }

    public static void openCommonWebNewTask(Context context, String title, String url) {
        Intent intent = new Intent(context, CommonWebActitivity.class);
        // The context may be an application or receiver context, and Android only starts an
        // activity from a non-Activity context when FLAG_ACTIVITY_NEW_TASK is set.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    // ---------------- 登录 ----------------

    /**
     * @param type 0 opens the login page, any other value the register page
     */
    public static void openMobileInput(Activity activity, int requestCode, int type) {
        // type goes in as an int, so the screen must read it with getIntExtra to see the value.
        Intent intent = new Intent(activity, MobileInputActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openThirdBind(Activity activity, String thirdName, String thirdParty, String thirdValue) {
        Intent intent = new Intent(activity, ThirdBindActivity.class);
        // The keys differ in case ("THIRD_NAME", "third_party", "THIRD_VALUE") and extras are
        // looked up case-sensitively, so each must match the screen's key exactly.
        intent.putExtra("THIRD_NAME", thirdName);
        intent.putExtra("third_party", thirdParty);
        intent.putExtra("THIRD_VALUE", thirdValue);
        // MobileInputActivity passes the bind result for 19 on to its caller and closes.
        activity.startActivityForResult(intent, REQUEST_CODE_FORWARD);
    }

    public static void openResetPwd(Activity activity) {
        // The screen returns goHome=1 to its caller.
        activity.startActivityForResult(new Intent(activity, ResetPwdActivity.class), REQUEST_CODE_FORWARD);
    }

    public static void openChooseCountry(Activity activity, boolean choseCountry, int requestCode) {
        Intent intent = new Intent(activity, ChoseCountryActivity.class);
        // The flag goes under "chose_country" as a boolean, so it must be read with
        // getBooleanExtra.
        intent.putExtra("chose_country", choseCountry);
        activity.startActivityForResult(intent, requestCode);
    }

    // ---------------- 商品与搜索 ----------------

    public static void openGoodDetail(Activity activity, int requestCode, String productId) {
        Intent intent = new Intent(activity, GoodDetailActivity.class);
        // "product_id" is also the key the rate and record list helpers below use.
        intent.putExtra("product_id", productId);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openGoodRateList(Activity activity, String productId) {
        // The rate and record lists are plain starts; no result comes back to the product screen.
        Intent intent = new Intent(activity, GoodRateListActivity.class);
        intent.putExtra("product_id", productId);
        activity.startActivity(intent);
    }

    public static void openGoodRecordList(Activity activity, String productId) {
        Intent intent = new Intent(activity, GoodRecordListActivity.class);
        intent.putExtra("product_id", productId);
        activity.startActivity(intent);
    }

    public static void openSearchHistory(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SerachHistoryActivity.class), requestCode);
    }

    public static void openSearchResult(Activity activity, String keyword, int requestCode, String categoryId, String isHomeCate) {
        Intent intent = new Intent(activity, SerachEndActivity.class);
        // All three values are Strings, including isHomeCate, so the screen must read each with
        // getStringExtra; a null argument is stored as a null extra.
        intent.putExtra("keyword", keyword);
        intent.putExtra("category_id", categoryId);
        intent.putExtra("is_home_cate", isHomeCate);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openCollectForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CollectActivity.class), requestCode);
    }

    // ---------------- 购物车与订单 ----------------

    public static void openConfirmStyleOrder(Activity activity, String cartIds, String startPrice, List<Good> goods, CommList commList, int requestCode) {
        Intent intent = new Intent(activity, ConfirmStyleOrderActivity.class);
        intent.putExtra("cart_ids", cartIds);
        intent.putExtra("start_price", startPrice);
        // The cast selects putExtra(String, Serializable); it throws ClassCastException at run
        // time if the given List type is not Serializable, as ArrayList is. "cart_ids" holds the
        // id string while "cart_id" holds the goods list.
        intent.putExtra("cart_id", (Serializable) goods);
        intent.putExtra("name", commList);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openRecharge(FragmentActivity activity, String orderSn, int requestCode) {
        Intent intent = new Intent(activity, RechargeActvity.class);
        intent.putExtra("order_sn", orderSn);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openPayWebView(Activity activity, String payUrl, String orderSn) {
        Intent intent = new Intent(activity, PayWebViewActivity.class);
        // The payment URL travels under "name", not under "url" as in the web helpers.
        intent.putExtra("name", payUrl);
        intent.putExtra("order_sn", orderSn);
        activity.startActivity(intent);
    }

    public static void openCompleteOrder(Activity activity, String orderSn) {
        Intent intent = new Intent(activity, CompleteOrderActivity.class);
        // "order_sn" is the same key openRecharge and openPayWebView use for the order number.
        intent.putExtra("order_sn", orderSn);
        activity.startActivity(intent);
    }

    public static void openOrderStatus(Activity activity, String status, String name) {
        Intent intent = new Intent(activity, OrderStatusActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("name", name);
        // The empty list's "go shop" returns goHome=1 to the caller.
        activity.startActivityForResult(intent, REQUEST_CODE_FORWARD);
    }

    public static void openPacketDetail(Activity activity, String orderSn) {
        Intent intent = new Intent(activity, PacketDetailActivity.class);
        // The argument is stored under "pg_id", not "order_sn".
        intent.putExtra("pg_id", orderSn);
        activity.startActivity(intent);
    }

    public static void openConfirmOrder(Activity activity, OrderType orderType) {
        Intent intent = new Intent(activity, ConfirmOrderActivity.class);
        intent.putExtra("order_product_id", orderType);
        activity.startActivity(intent);
    }

    // ---------------- 账户 ----------------

    public static void openPersonBaseInfo(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, PersonBaseInfoActivity.class), requestCode);
    }

    public static void openHelpCenter(Activity activity) {
        activity.startActivity(new Intent(activity, HelpCenterAcitivity.class));
    }

    public static void openCashMoney(Activity activity) {
        activity.startActivity(new Intent(activity, CashMoneyActivity.class));
    }

    public static void openBuinessRecordList(Activity activity) {
        activity.startActivity(new Intent(activity, BuinessRecordListActivity.class));
    }

    public static void openBuinessRecordDetail(Activity activity, Record record) {
        Intent intent = new Intent(activity, BuinessRecordDetailActivity.class);
        intent.putExtra("name", record);
        activity.startActivity(intent);
    }

    /**
     * Address management: in "check" mode a row tap returns nothing.
     */
    public static void openAddressListChecked(Context context) {
        Intent intent = new Intent(context, AddressListActivity.class);
        // Starts from the given context with no NEW_TASK flag, so callers need to pass an Activity
        // context; no result can come back.
        intent.putExtra("is_check", true);
        context.startActivity(intent);
    }

    /**
     * Address choice: a row tap returns the address under "address".
     */
    public static void openAddressList(Activity activity, Address selected, int requestCode) {
        Intent intent = new Intent(activity, AddressListActivity.class);
        intent.putExtra("address", selected);
        // is_check is set to false explicitly, so the screen finds the key in both modes.
        intent.putExtra("is_check", false);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The address and mode flag go under the same keys the list screen receives, "address" and
     * "is_check".
     */
    public static void openAddressDetail(Activity activity, Address address, int requestCode, boolean isCheck) {
        Intent intent = new Intent(activity, AddressDetailActivity.class);
        intent.putExtra("address", address);
        intent.putExtra("is_check", isCheck);
        activity.startActivityForResult(intent, requestCode);
    }

    // ---------------- 消息 ----------------

    public static void openMessage(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, MessageActivity.class), requestCode);
    }

    /**
     * The three message helpers differ only in the screen they open; each sends the id under "cid"
     * and hands the result back through requestCode.
     */
    public static void openSystemMessage(Activity activity, String cid, int requestCode) {
        Intent intent = new Intent(activity, SystemMessageActivity.class);
        intent.putExtra("cid", cid);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openOrderMessage(Activity activity, String cid, int requestCode) {
        Intent intent = new Intent(activity, OrderMessageActivity.class);
        intent.putExtra("cid", cid);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openSaleMessage(Activity activity, String cid, int requestCode) {
        Intent intent = new Intent(activity, SaleMessageActivity.class);
        intent.putExtra("cid", cid);
        activity.startActivityForResult(intent, requestCode);
    }

    // ---------------- 图片 ----------------

    /**
     * @param selectedMax 0 returns the first tapped image at once
     */
    public static void openPhotoLoaderForResult(Activity activity, int requestCode, int selectedMax) {
        Intent intent = new Intent(activity, PhotoLoaderActivity.class);
        // "selectedMax" is the same key the preview selector below receives.
        intent.putExtra("selectedMax", selectedMax);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openPhotoLoaderForResult(Fragment fragment, int requestCode, int selectedMax) {
        // getActivity() is null for a detached fragment and the Intent cannot be built from a null
        // context, so call this only while the fragment is attached.
        Intent intent = new Intent(fragment.getActivity(), PhotoLoaderActivity.class);
        intent.putExtra("selectedMax", selectedMax);
        // Starting through the fragment routes the result to the fragment's own onActivityResult
        // with this requestCode.
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void openPhotoLoaderFromFragment(Fragment fragment, int requestCode, int selectedMax) {
        openPhotoLoaderForResult(fragment, requestCode, selectedMax);
    }

    public static void openPhotoMaxList(Activity activity, ArrayList<PhotoItem> photos, int currentPosition) {
        Intent intent = new Intent(activity, PhotoMaxListActivity.class);
        // The list goes as a Parcelable list under "photos"; currentPosition is passed as an index
        // into it.
        intent.putParcelableArrayListExtra("photos", photos);
        intent.putExtra("currentPosition", currentPosition);
        activity.startActivity(intent);
    }

    public static void openPhotoMaxListSelect(Fragment fragment, ArrayList<ImageItem> photos, int currentPosition, int selectedMax, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), PhotoMaxListSelectActivity.class);
        intent.putParcelableArrayListExtra("photos", photos);
        intent.putExtra("currentPosition", currentPosition);
        // Uses the same "photos", "currentPosition" and "selectedMax" keys as the other photo
        // helpers, with the result going to the fragment.
        intent.putExtra("selectedMax", selectedMax);
        fragment.startActivityForResult(intent, requestCode);
    }

    // ---------------- 推送 (receiver context: new task) ----------------

    public static void toWebPage(Context context, String title, String url) {
        // The new-task flag is added inside openCommonWebNewTask.
        openCommonWebNewTask(context, title, url);
    }

    public static void toAccountBalance(Context context) {
        Intent intent = new Intent(context, BuinessRecordListActivity.class);
        // Opens the same screen as openBuinessRecordList, with NEW_TASK so a non-Activity context
        // can start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void toWishlist(Context context) {
        // Started with no request code, since a plain Context cannot receive results.
        Intent intent = new Intent(context, CollectActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void toDefaultPage(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // Only NEW_TASK is set, so unlike openMainNewTask the existing task is not cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
