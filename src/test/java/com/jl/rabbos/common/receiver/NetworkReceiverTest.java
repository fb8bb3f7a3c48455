/*
 * Collects every IntHolder posted on RxBus and sets the shadow ConnectivityManager to Wi-Fi
 * disconnected with no mobile network. It then sends the connectivity broadcast to the app and
 * runs the main looper so the broadcast is delivered. Finally it checks that exactly one event was
 * posted and that its code is NETWORK_NONE.
 */
package com.jl.rabbos.common.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.jl.rabbos.common.structure.event.Containers;
import com.jl.rabbos.common.structure.event.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/** Job 48: a connectivity broadcast posts the connection type on the bus, also on a device without mobile data. */
@RunWith(RobolectricTestRunner.class)
public class NetworkReceiverTest {

    @Test
    public void wifiDownWithoutMobilePostsNone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        final List<Containers.IntHolder> events = new ArrayList<>();
        RxBus.getInstance().toObservable(Containers.IntHolder.class).subscribe(new Action1<Containers.IntHolder>() {
            @Override
            public void call(Containers.IntHolder holder) {
                events.add(holder);
            }
        });
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Wi-Fi is reported as available but disconnected, in both its detailed state and its
        // coarse state.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // Null info for TYPE_MOBILE is how a device without mobile data looks to the receiver.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);

        // setPackage limits the broadcast to the receivers of this app.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).setPackage(app.getPackageName()));
        // The broadcast is delivered on the main looper, so nothing reaches the bus until this
        // idle runs.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, events.size());
        // The code field is read through reflection, with setAccessible lifting the access check.
        java.lang.reflect.Field code = Containers.IntHolder.class.getDeclaredField("code");
        code.setAccessible(true);
        assertEquals(NetworkReceiver.NETWORK_NONE, code.getInt(events.get(0)));
    }
}
