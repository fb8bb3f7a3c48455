/*
 * Walks the red-envelope withdrawal path from the Me tab on a tall 411 by 1200 dp screen. The
 * starting balance is US $3.50. A three-decimal amount is refused with a toast. A US $2 withdrawal
 * by PayPal is then sent, the screen closes, and the account centre shows what is left.
 */
package com.jl.rabbos.app.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 45: withdraw red-envelope cash from the account centre; an amount with three decimals is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1200dp")
public class CashMoneyActivityTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void withdrawsWithinTheBalance() {
        AppHost host = new AppHost().toMain();
        host.login("demo@example.com", "demo1234");
        host.click("Me");
        host.click("tv_cash_now_money");
        // Advances one second so the balance is on screen before tv_price is read.
        host.pass(1);
        assertEquals("US $3.50", ((TextView) host.find("tv_price", 1)).getText().toString());
        // "1.005" has three decimals, so commit only shows the toast.
        host.type("et_price", "1.005");
        host.click("btn_commit");
        assertEquals("Please enter a valid amount", ShadowToast.getTextOfLatestToast());

        host.type("et_price", "2");
        host.click("tv_method");
        host.click("PayPal");
        host.type("et_number", "pp-778899");
        host.type("et_username", "Jane Doe");
        host.click("btn_commit");
        host.pass(1);
        assertEquals("Withdrawal request sent", ShadowToast.getTextOfLatestToast());
        assertFalse(host.current() instanceof CashMoneyActivity);
        // US $3.50 less the US $2 withdrawn leaves US $1.50.
        assertEquals("US $1.50", ((TextView) host.find("tv_cash_redbag", 1)).getText().toString());
    }
}
