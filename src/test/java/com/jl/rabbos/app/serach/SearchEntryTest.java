/*
 * Opens the search entry from the home tab's box and checks the hot word "dress". Typing "sh" must
 * bring suggestions, and tapping "shirts" opens the results screen. A typed search for "skirt"
 * must then appear among the keywords after returning, as history.
 */
package com.jl.rabbos.app.serach;

import static org.junit.Assert.assertTrue;

import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 20: the home tab's search box opens the search entry: hot words, suggestions, history. */
@RunWith(RobolectricTestRunner.class)
public class SearchEntryTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void typedWordShowsSuggestionsAndSearchesGoToHistory() {
        AppHost host = new AppHost().toMain();
        host.click("relativeLayout_top");
        assertTrue(host.screen().contains("[tv_keyword] dress"));

        host.type("mTypeInput", "sh");
        // Suggestions come from a request, so one second passes before the screen is read.
        host.pass(1);
        assertTrue(host.screen().contains("[tv_search] oxford cotton shirt"));
        host.click("shirts");
        assertTrue(host.current() instanceof SerachEndActivity);
        assertTrue(host.screen().contains("Flannel Check Shirt"));

        host.click("iv_back");
        host.type("mTypeInput", "skirt");
        // mDeleteImg submits the typed word, which puts "skirt" into the history shown after going
        // back.
        host.click("mDeleteImg");
        host.click("iv_back");
        assertTrue(host.screen().contains("[tv_keyword] skirt"));
    }
}
