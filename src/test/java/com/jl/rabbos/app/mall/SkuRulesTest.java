package com.jl.rabbos.app.mall;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.jl.rabbos.R;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The SKU dialog's rules: a choice matches the server's options in row order, whatever the click order; a
 *  combination that is not sold is refused; a SKU's own price shows; the quantity stops at its stock. */
@RunWith(RobolectricTestRunner.class)
public class SkuRulesTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void choiceMatchesPricesAndCaps() {
        AppHost host = new AppHost().toMain();
        host.scrollListTo("recycler_home", "Floral Wrap Dress");
        host.click("Floral Wrap Dress");
        host.scrollTo("relate_attr");
        host.click("relate_attr");

        host.click("L");
        host.click("Blue");
        host.click("tv_confir_chose");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.this_sku_no_good), ShadowToast.getTextOfLatestToast());

        host.click("Red");
        assertEquals("Red,L", text(host, "tv_title_dialog"));
        assertEquals("US $26.99", text(host, "tv_dialog_price"));
        for (int i = 0; i < 4; i++) {
            host.click("tv_add");
        }
        assertEquals("4", text(host, "tv_number"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.edit_cart_number_failed_max_tips), ShadowToast.getTextOfLatestToast());

        // A SKU with less stock brings the quantity down to it.
        host.click("M");
        host.click("Blue");
        assertEquals("Blue,M", text(host, "tv_title_dialog"));
        assertEquals("3", text(host, "tv_number"));
    }

    private static String text(AppHost host, String id) {
        return ((TextView) host.find(id, 1)).getText().toString();
    }
}
