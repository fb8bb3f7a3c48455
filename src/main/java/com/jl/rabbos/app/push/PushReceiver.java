/*
 * Handles push-channel callbacks. Incoming custom messages and notifications are only logged, and
 * each posts the string event "set_message_number_success" on the RxBus so subscribers can refresh
 * their message counts. Opening a notification parses its extra JSON into a string map and picks a
 * screen from its "linkUrl" value. A web link opens a page, known keywords start specific
 * activities, and anything else falls through to the default page.
 */
package com.jl.rabbos.app.push;

import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jl.rabbos.constants.HomeActionConstants;
import com.jl.rabbos.MainActivity;
import com.jl.rabbos.R;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.app.account.order.OrderStatusActivity;
import com.jl.rabbos.common.structure.event.RxBus;

import java.util.HashMap;
import java.util.Map;

public class PushReceiver extends MessageReceiver {

    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {
        LogUtils.d("onMessage, messageId: " + cPushMessage.getMessageId() + ", title: " + cPushMessage.getTitle()
                + ", content:" + cPushMessage.getContent());
        // 设置消息数
        RxBus.getInstance().post("set_message_number_success");
    }

    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        LogUtils.d("Receive notification, title: " + title + ", summary: " + summary + ", extraMap: " + extraMap);
        // 设置消息数
        RxBus.getInstance().post("set_message_number_success");
    }

    @Override
    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        LogUtils.d("onNotificationOpened, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
        Gson gson = new Gson();
        Map<String, String> map = gson.fromJson(extraMap, new TypeToken<HashMap<String, String>>() {}.getType());
        // A null map or a missing key both yield "", so the contains/equals checks below never
        // dereference null. An empty value matches no keyword and ends in the final else branch.
        String linkUrl = map != null && map.get("linkUrl") != null ? map.get("linkUrl") : "";

        if (linkUrl.contains("http")) {
            //网页跳转
            Navigator.toWebPage(context, map.get("title"), map.get("linkUrl"));

        } else if ("AccountBalanceChange".equals(linkUrl)) {
            //帐户余额变化
            Navigator.toAccountBalance(context);

        } else if ("RedEnvelopeChange".equals(linkUrl)) {
            //红包变化

        } else if ("TheCouponHasArrived".equals(linkUrl)) {
            //优惠券已到帐

        } else if ("CouponsAreAboutToExpire".equals(linkUrl)) {
            //优惠券即将到期

        } else if ("CartPriceReduced".equals(linkUrl)) {
            //购物车中商品降价
            Intent intent = new Intent(context, MainActivity.class);
            // NEW_TASK is needed because the receiver's context is not an Activity, and Android
            // refuses to start an activity from such a context without this flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // MainActivity reads HOME_ACTION_KEY to decide what to show; here it gets the
            // HOME_ACTION_THREE value.
            intent.putExtra(HomeActionConstants.HOME_ACTION_KEY, HomeActionConstants.HOME_ACTION_THREE);
            context.startActivity(intent);

        } else if ("CartUnpaid".equals(linkUrl)) {
            //购物车商品未支付，提醒用户结算
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Builds the same intent as the price-reduced case, so both cart notifications land on
            // the same place.
            intent.putExtra(HomeActionConstants.HOME_ACTION_KEY, HomeActionConstants.HOME_ACTION_THREE);
            context.startActivity(intent);

        } else if ("OrderUnpaid".equals(linkUrl)) {
            //订单尚未支付，提醒用户支付
            Intent intent = new Intent(context, OrderStatusActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // OrderStatusActivity receives a fixed status key plus a localized name string, here
            // "unpaid" and R.string.unpaid.
            intent.putExtra("status", "unpaid");
            intent.putExtra("name", context.getString(R.string.unpaid));
            context.startActivity(intent);

        } else if ("HasSendGood".equals(linkUrl)) {
            //订单已支付
            Intent intent = new Intent(context, OrderStatusActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Same launch as the unpaid case, but with the "paid" status and its localized name.
            intent.putExtra("status", "paid");
            intent.putExtra("name", context.getString(R.string.paid));
            context.startActivity(intent);

        } else if ("WishlistPriceReduced".equals(linkUrl)) {
            //Wishlist 商品降价
            Navigator.toWishlist(context);

        } else {
            // Any unrecognised or missing keyword falls back to the default page.
            Navigator.toDefaultPage(context);
        }
    }
}
