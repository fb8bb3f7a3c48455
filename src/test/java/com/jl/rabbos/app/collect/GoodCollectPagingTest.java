/*
 * Fills the demo user's wishlist to twelve goods through the server's add endpoint. The test then
 * pages through favourites, with one failed page retried from the footer, and cancels one good in
 * edit mode. After the cancel the list must reload from page 1, so it holds one page of five
 * distinct goods, not the earlier pages plus repeats.
 */
package com.jl.rabbos.app.collect;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.jl.rabbos.app.collect.adapter.CollectGoodAdapter;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.models.remote.collect.CollectGood;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

/** After a batch cancel on the second page, the favourites list starts again at page 1 without repeats. */
@RunWith(RobolectricTestRunner.class)
public class GoodCollectPagingTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    /**
     * Posts straight to the server with the token SpUtil holds for the logged-in user, so no app
     * screen is needed; any status but 200 fails the test.
     */
    private static void wish(String token, String productId) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ShopServer.baseUrl() + "/app/my_wishlist/add").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("access_token=" + token + "&type=0&collect_id=" + productId).getBytes("UTF-8"));
        }
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void batchCancelAfterPagingReloadsFirstPageOnly() throws Exception {
        AppHost host = new AppHost().toMain();
        host.login("demo@example.com", "demo1234");
        host.back();
        // ten more goods on the demo user's wishlist of two: pages of five, as the list takes a full page
        for (String id : new String[]{"1001", "1002", "1003", "1004", "1005", "1006", "1007", "2001", "2002", "2003"}) {
            wish(SpUtil.getInstance().getString("access_token", ""), id);
        }
        // Favourites is reached through the fourth entry of the home tabs array, read from
        // resources.
        host.click(host.current().getResources().getStringArray(com.jl.rabbos.R.array.home_tabs)[3]);
        host.scrollTo("My favourites");
        host.click("My favourites");
        RecyclerView list = (RecyclerView) host.find("recycler_good", 1);
        // A page that fails to come is asked for again from the footer's tap, and none is skipped.
        ShopServer.stop();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        host.settle();
        ShopServer.start();
        // The last adapter position is the footer; tapping it once the server is back asks for the
        // failed page again.
        list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1).performClick();
        host.settle();
        // Two more scrolls to the end fetch the remaining pages: twelve goods come in pages of
        // five as 5, 5 and 2.
        for (int i = 0; i < 2; i++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            host.settle();
        }
        CollectGoodAdapter adapter = (CollectGoodAdapter) list.getAdapter();
        assertEquals(12, adapter.getData().size());

        host.click("Edit");
        host.scrollTo("iv_chose");
        host.click("iv_chose", 1);
        host.click("btn_cancel_collection");
        Set<String> ids = new HashSet<>();
        for (CollectGood good : adapter.getData()) {
            ids.add(good.getId());
        }
        // The list size and the set of ids are both five, so the first page came back with no
        // duplicates.
        assertEquals(5, adapter.getData().size());
        assertEquals(5, ids.size());
    }
}
