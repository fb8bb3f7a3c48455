/*
 * Robolectric test driving the app through AppHost against ShopServer, which is started and reset
 * before each test so the account data begins the same every time. It logs in, opens the Me tab
 * and compares the name, balance and red envelope amount with the server's demo account. It then
 * walks a table of entries, checking the activity each one opens and going back before the next.
 */
package com.jl.rabbos.app.account;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jl.rabbos.app.account.order.OrderStatusActivity;
import com.jl.rabbos.app.address.AddressListActivity;
import com.jl.rabbos.app.collect.CollectActivity;
import com.jl.rabbos.app.account.info.PersonBaseInfoActivity;
import com.jl.rabbos.app.login.ResetPwdActivity;
import com.jl.rabbos.app.recharge.CashMoneyActivity;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.message.record.BuinessRecordListActivity;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 24: the account centre shows the user's data from the server and opens each of its screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountFragmentTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void showsAccountAndOpensEachScreen() {
        AppHost host = new AppHost().toMain();
        host.login("demo@example.com", "demo1234");
        host.click("Me");
        host.pass(1);
        // The nickname shown is the login email.
        assertEquals("demo@example.com", text(host, "tv_nick_name"));
        assertEquals("US $103.5", text(host, "tv_all_banlance")); // balance 100 + red envelope cash 3.5
        // The cash text and the withdrawal list lie further down, so the page is scrolled before
        // reading them.
        host.scrollTo("recycler_erver");
        assertEquals("US $3.50", text(host, "tv_cash_redbag"));
        // The server sends its three latest withdrawals; the ticker runs them twice over, not 131072 times.
        assertEquals(6, ((RecyclerView) host.find("recycler_erver", 1)).getAdapter().getItemCount());

        // Pairs a visible label or view id with the activity it must open. Both kinds are passed
        // to scrollTo and click the same way.
        Object[][] opens = {
                {"Delivery addresses", AddressListActivity.class}, {"My favourites", CollectActivity.class},
                {"Personal information", PersonBaseInfoActivity.class}, {"Help centre", HelpCenterAcitivity.class},
                {"Coupons", CommonWebActitivity.class}, {"Transaction records", BuinessRecordListActivity.class},
                {"iv_all", OrderStatusActivity.class}, {"iv_set", ResetPwdActivity.class},
                {"tv_cash_now_money", CashMoneyActivity.class}};
        for (Object[] open : opens) {
            // Scrolling first reaches entries lower on the page that are not yet on screen.
            host.scrollTo((String) open[0]);
            host.click((String) open[0]);
            assertEquals(open[1], host.current().getClass());
            // Going back returns to the account page, so the next entry is looked up there.
            host.back();
        }
    }

    private static String text(AppHost host, String id) {
        return ((TextView) host.find(id, 1)).getText().toString();
    }
}
