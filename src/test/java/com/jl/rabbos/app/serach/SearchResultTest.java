/*
 * Searches for "a" and checks the results screen. It pages by scrolling, then sorts by price,
 * narrows to a price range from 20 to 30, sorts by sales, switches to a list, and finally shows
 * the empty view for a search that finds nothing. firstName() reads the first item from the
 * adapter's data, so each sort and filter is checked by the name that comes first.
 */
package com.jl.rabbos.app.serach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jl.rabbos.app.main.adapter.HomeMallAdapter;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 21: search results paged, sorted by price or sales, narrowed to a price range, as a list, and empty. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    /**
     * Assumes the adapter is a HomeMallAdapter with at least one item; get(0) fails on an empty
     * list.
     */
    private static String firstName(RecyclerView list) {
        return ((HomeMallAdapter) list.getAdapter()).getData().get(0).getName();
    }

    @Test
    public void resultsPageSortFilterToggleAndEmpty() {
        AppHost host = new AppHost().toMain();
        host.click("relativeLayout_top");
        host.type("mTypeInput", "a");
        host.click("mDeleteImg");

        RecyclerView list = (RecyclerView) host.find("recycler_good", 1);
        int firstPage = list.getAdapter().getItemCount();
        // Scrolling to the last row of the first page loads the next page, so the item count must
        // grow.
        list.scrollToPosition(firstPage - 1);
        host.settle();
        assertTrue(list.getAdapter().getItemCount() > firstPage);

        host.click("nice_spinner");
        host.tap("Price: low to high", 1);
        // The cheapest item comes first after the ascending price sort.
        assertEquals("Basic Crew T-Shirt", firstName(list));

        host.click("ic_chose");
        host.type("et_min", "20");
        host.type("et_max", "30");
        host.click("tv_confirm");
        // Only goods priced from 20 to 30 remain; of these, the cheapest comes first.
        assertEquals("Mini Crossbody Bag", firstName(list));
        host.click("tv_sales");
        assertEquals("Floral Wrap Dress", firstName(list)); // the best seller, though the price sort was low to high

        host.click("relative_change");
        // The toggle swaps the grid layout manager for a non-grid one.
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);

        // nothing found (status 402) shows the empty view instead of the old goods
        host.type("tv_title", "zzzz");
        // The new search for "zzzz" replaces the results, so the old goods must be gone and the
        // empty view shown.
        host.click("iv_search");
        assertTrue(host.screen().contains("Nothing here yet"));
        assertFalse(host.screen().contains("Mini Crossbody Bag"));
    }
}
