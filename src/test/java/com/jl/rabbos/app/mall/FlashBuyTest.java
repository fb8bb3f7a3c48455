/*
 * Follows the feed's flash-sale image to the list of flash goods; a visitor's pick goes to login,
 * the login returns to the flash list, and the same pick then opens the rush-buy web page for that
 * product.
 */
package com.jl.rabbos.app.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jl.rabbos.app.account.CommonWebActitivity;
import com.jl.rabbos.app.login.MobileInputActivity;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 10: the feed's flash-sale image lists the flash goods; a pick asks for login, then opens rush-buy. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class FlashBuyTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void pickAsksLoginThenOpensRushBuyPage() {
        AppHost host = new AppHost().toMain();
        host.back();
        host.click("iv_miaosha");
        assertTrue(host.current() instanceof FlashBuyActivity);
        String list = host.screen();
        assertTrue(list, list.contains("Pleated Party Dress") && list.contains("[tv_price] US $29.99"));

        host.click("Pleated Party Dress");
        assertTrue(host.current() instanceof MobileInputActivity);
        // tv_login brings up the form holding input_account and input_pwd, which are typed next.
        host.click("tv_login");
        host.type("input_account", "demo@example.com");
        host.type("input_pwd", "demo1234");
        host.click("btn_commit");
        assertTrue(host.current() instanceof FlashBuyActivity);
        host.click("Pleated Party Dress");
        assertTrue(host.current() instanceof CommonWebActitivity);
        // The expected url joins the server's base url, the rush-buy path and the product id, 1003
        // for the Pleated Party Dress, so the check follows whatever base the test server runs on.
        assertEquals(ShopServer.baseUrl() + "/event/rushbuy?pid=1003", host.current().getIntent().getStringExtra("url"));
    }
}
