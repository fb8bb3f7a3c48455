/*
 * Drives the app's push handling by broadcasting a notification-opened intent and checking which
 * screen it starts. After logging in on the main screen, a notification whose extra map names
 * "HasSendGood" must open the order status screen with status "paid". A null map must start the
 * main screen. Each broadcast goes through open(), which delivers it, drains the main looper and
 * returns the next started intent.
 */
package com.jl.rabbos.app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.jl.rabbos.MainActivity;
import com.jl.rabbos.app.account.order.OrderStatusActivity;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 47: an opened notification goes to the screen its linkUrl names; none goes to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void openedNotificationRoutesByLinkUrl() {
        AppHost host = new AppHost().toMain();
        host.login("demo@example.com", "demo1234");
        open("{\"linkUrl\":\"HasSendGood\"}");
        // The receiver only starts the activity, so the host settles before the current screen is
        // read.
        host.settle();
        assertTrue(host.current() instanceof OrderStatusActivity);
        assertEquals("paid", host.current().getIntent().getStringExtra("status"));

        Intent next = open(null); // no extras at all
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    private static Intent open(String extraMap) {
        // The package limits delivery to this app's receivers; the title is fixed, and only the
        // extra map differs between calls.
        Intent intent = new Intent(MessageReceiver.ACTION_NOTIFICATION_OPENED)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(MessageReceiver.EXTRA_TITLE, "Order").putExtra(MessageReceiver.EXTRA_MAP, extraMap);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // sendBroadcast only queues delivery; idling the main looper runs the receiver before the
        // started intent is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }
}
