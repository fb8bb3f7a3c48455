package com.jl.rabbos.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 3: the home drawer's language and currency choice restarts main in that setting. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class HomeDrawerTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void choicesAreStoredWhereRequestsReadThem() {
        AppHost host = new AppHost().toMain();
        host.back();
        Activity first = host.current();
        host.click("image_add_tag");
        host.click("Currency");
        host.click("EUR");
        host.click("mAppUpdateLeftBtn"); // the restarted main screen offers the upgrade again
        assertNotSame(first, host.current());
        // The restarted screen reloads the currency list and keeps the chosen rate.
        assertEquals("0.92", SpUtil.getInstance().getString("currency_rate"));
        assertTrue(host.screen().contains("€22.99")); // the stand-in prices the feed in euros

        host.back();
        host.click("image_add_tag");
        host.click("Language");
        // The first start's language ("cn") is the list's first entry, the one the dialog marks by default.
        assertTrue(host.screen().contains("中文 (on)"));
        host.click("Français");
        host.click("mAppUpdateLeftBtn");
        assertEquals("fr", SpUtil.getInstance().getString("LANGUAGE"));
        assertTrue(host.screen().contains("Femmes")); // category names follow the chosen language
    }
}
