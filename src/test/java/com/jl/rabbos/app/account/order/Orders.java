package com.jl.rabbos.app.account.order;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jl.rabbos.App;
import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.models.remote.account.order.PayCompleted;
import com.jl.rabbos.models.remote.cart.Good;

import rx.Observable;

/**
 * Orders of the logged-in user, placed on the stand-in server through the app's ApiClient the way
 * the cart and confirm-order screens place them: add a blouse to the cart, order it to the first
 * address, and pay it from the balance when asked.
 */
final class Orders {

    private Orders() {
    }

    /**
     * Starts the app, logs the demo user in on the account tab and places a paid and an unpaid order;
     * returns their numbers, paid first.
     */
    static String[] paidAndUnpaid(AppHost host) {
        host.toMain();
        host.login("demo@example.com", "demo1234");
        host.click("Me");
        return new String[]{place(true), place(false)};
    }

    /** Places an order and returns its number. */
    static String place(boolean pay) {
        ApiClient api = App.getInstance().getAppComponent().getApiService();
        await(api.addToCart("1004", "1", "1004-1", "s1"));
        StringBuilder cart = new StringBuilder();
        for (Good good : await(api.loadGoods()).getProduct_list()) {
            cart.append(good.getCart_id()).append(',');
        }
        String address = await(api.loadAddresses("")).getList().get(0).getId();
        PayCompleted order = await(api.completePayment(cart.toString(), address, "1", pay ? "100" : "0", "0", "0", "0"));
        if (pay) {
            await(api.payWithBalance(order.getOrder_sn(), order.getBalance_sign(), "100", "0"));
        }
        return order.getOrder_sn();
    }

    /** Runs the call to its answer; the answer comes on the main looper, which runs meanwhile. */
    private static <T> T await(Observable<T> call) {
        final Object[] answer = new Object[2];
        call.subscribe(value -> answer[0] = value, error -> answer[1] = error);
        for (int i = 0; i < 500 && answer[0] == null && answer[1] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (answer[1] != null) {
            throw new IllegalStateException((Throwable) answer[1]);
        }
        @SuppressWarnings("unchecked") T value = (T) answer[0];
        return value;
    }
}
