package com.jl.rabbos.app.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jl.rabbos.app.serach.SerachEndActivity;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 6: a category tab lists its products; its sub-category popup filters in place or searches. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class HomePageTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void categoryTabListsProductsAndPopupFiltersOrSearches() {
        AppHost host = new AppHost().toMain();
        host.back();
        host.click("女装"); // Women, Dresses and Skirts in the default language cn
        String page = host.screen();
        assertTrue(page, page.contains("Floral Wrap Dress") && page.contains("Striped Knit Top"));
        host.click("linear_all_type");
        host.click("连衣裙");
        page = host.screen();
        assertTrue(page, page.contains("[tv_flash_category] 连衣裙") && page.contains("Pleated Party Dress"));
        assertFalse(page.contains("Striped Knit Top"));
        host.click("linear_all_type");
        host.click("半身裙"); // a sub-category with a search word opens the search results
        assertTrue(host.current() instanceof SerachEndActivity);
        assertTrue(host.screen().contains("Tulle Maxi Skirt"));
    }
}
