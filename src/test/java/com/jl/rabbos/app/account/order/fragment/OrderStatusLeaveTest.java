package com.jl.rabbos.app.account.order.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.jl.rabbos.app.account.order.OrderStatusActivity;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Leaving the order list while its first page is still asked for: the late answer must not reach the closed screen. */
@RunWith(RobolectricTestRunner.class)
public class OrderStatusLeaveTest {

    @Before
    public void up() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void leavingBeforeTheAnswerDoesNotCrash() throws InterruptedException {
        // An answer that fails on the main thread lands here, as it would end the app.
        List<Throwable> crashes = new ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        AppHost host = new AppHost();
        host.toMain();
        host.login("demo@example.com", "demo1234");
        host.click("Me");
        // The "All orders" tap as the Me tab makes it, but the screen is closed before its answer arrives.
        Activity me = host.current();
        host.find("All orders", 1).performClick();
        Intent intent = shadowOf(me).getNextStartedActivityForResult().intent;
        // The server is slow: it answers only once the screen is gone.
        synchronized (ShopServer.state()) {
            ActivityController<OrderStatusActivity> orders = Robolectric.buildActivity(OrderStatusActivity.class, intent).setup();
            orders.pause().stop().destroy();
        }
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(String.valueOf(crashes), crashes.isEmpty());
    }
}
