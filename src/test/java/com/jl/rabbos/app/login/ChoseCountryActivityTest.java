package com.jl.rabbos.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jl.rabbos.R;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 39: the home drawer's country row lists the countries; the A-Z bar jumps to a letter; a tap chooses. */
@RunWith(RobolectricTestRunner.class)
public class ChoseCountryActivityTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void choosesACountryThroughTheLetterBar() {
        AppHost host = new AppHost().toMain();
        host.click("image_add_tag");
        host.click(RuntimeEnvironment.getApplication().getString(R.string.country_setting));
        assertTrue(host.current() instanceof ChoseCountryActivity);
        // Italy is not on screen at first, so finding it after the letter tap shows that the jump
        // scrolled the list.
        assertFalse(host.screen().contains("Italy +39"));

        host.click("I");
        host.click("Italy +39");
        assertEquals("IT", SpUtil.getInstance().getString("chose_country", ""));
        // Choosing a country closes the list screen.
        assertFalse(host.current() instanceof ChoseCountryActivity);
        // Requests send the chosen country.
        host.click("mAppUpdateLeftBtn");
        host.back();
        host.scrollListTo("recycler_home", "Linen Midi Dress");
        host.click("Linen Midi Dress");
        // ShopServer records the country each request path was sent with; here it is read for the
        // detail request made by the product tap.
        assertEquals("IT", ShopServer.state().sentCountry("/app/product/GetDetail"));
    }
}
