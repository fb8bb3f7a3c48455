package com.jl.rabbos.app.main;

import static org.junit.Assert.assertTrue;

import com.jl.rabbos.app.mall.GoodDetailActivity;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 9: a new user's first daily red envelope leads to the new-user mall and its goods. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class NewUserMallTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void firstRedEnvelopeOpensNewUserPrices() {
        AppHost host = new AppHost().toMain();
        host.back();
        host.login("demo@example.com", "demo1234");
        host.click("Me");
        host.click("btn_day");
        host.pass(14); // the first envelope opens after its 13-second countdown
        host.click("btn_help");
        assertTrue(host.current() instanceof NewUserMallActivity);
        String mall = host.screen();
        // New-user prices, e.g. the dress sold at US $24.99 costs US $12.99 here.
        assertTrue(mall, mall.contains("[tv_price] US $12.99") && mall.contains("[tv_title_name] Floral Wrap Dress"));
        host.click("Floral Wrap Dress");
        assertTrue(host.current() instanceof GoodDetailActivity);
    }
}
