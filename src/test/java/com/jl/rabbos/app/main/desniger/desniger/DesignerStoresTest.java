/*
 * Walks the designers tab: the Womenswear category lists some stores with a See more entry, a
 * store's page filters its goods by a keyword sent with enter, and See more opens the full store
 * list, whose entries open their own store pages.
 */
package com.jl.rabbos.app.main.desniger.desniger;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 8: the designers tab, a store with its keyword search, and the list of all stores. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class DesignerStoresTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void storesOpenWithSearchAndLookMoreListsAll() {
        AppHost host = new AppHost().toMain();
        host.back();
        host.click("Designers");
        host.click("Womenswear");
        String tab = host.screen();
        assertTrue(tab, tab.contains("[tv_name] Maple Studio") && tab.contains("[tv_name] See more"));
        // The tab check pairs a store that must be listed with one that must stay off this tab,
        // which See more reaches instead.
        assertFalse(tab.contains("Nord Atelier"));

        host.click("Maple Studio");
        assertTrue(host.current() instanceof DesnigerStoreActivity);
        host.type("et_search", "linen");
        // The search runs on the field's enter action, not on typing, so both calls are needed
        // before the list changes.
        host.enter("et_search");
        String store = host.screen();
        assertTrue(store, store.contains("Linen Midi Dress"));
        assertFalse(store.contains("Floral Wrap Dress"));
        // Back leaves the store page for the designers tab, where See more is still shown.
        host.back();

        host.click("See more");
        assertTrue(host.current() instanceof DesnigerStoreListActivity);
        assertTrue(host.screen().contains("Stride Works"));
        host.click("Stride Works");
        assertTrue(host.current() instanceof DesnigerStoreActivity);
        assertTrue(host.screen().contains("[tv_name] Stride Works"));
    }
}
