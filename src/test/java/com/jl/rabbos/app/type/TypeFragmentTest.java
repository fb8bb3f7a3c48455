package com.jl.rabbos.app.type;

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

/** Job 7: the category tab's sections; a pick opens the matching home tab filtered, or the search results. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class TypeFragmentTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void pickOpensFilteredHomeTabOrSearch() {
        AppHost host = new AppHost().toMain();
        host.back();
        host.click("Category");
        String sections = host.screen(); // names in the default language cn
        assertTrue(sections, sections.contains("[tv_title] 男装") && sections.contains("[tv_good] 夹克"));
        // The Women tab was never shown, and still gets the Dresses filter.
        host.click("连衣裙");
        String page = host.screen();
        assertTrue(page, page.contains("[tv_flash_category] 连衣裙") && page.contains("Linen Midi Dress"));
        assertFalse(page.contains("Striped Knit Top"));
        host.click("Category");
        host.click("夹克"); // the search by the name in cn still finds the jackets
        assertTrue(host.current() instanceof SerachEndActivity);
        assertTrue(host.screen().contains("Quilted Bomber Jacket"));
    }
}
