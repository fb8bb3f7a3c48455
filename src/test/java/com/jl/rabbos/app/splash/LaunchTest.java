package com.jl.rabbos.app.splash;

import static org.junit.Assert.assertTrue;

import com.jl.rabbos.MainActivity;
import com.jl.rabbos.app.upgrade.UpgradeActivity;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the launcher screen, whatever the permission answer, the first-run guide and the main screen's upgrade offer. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void firstStartLeadsThroughGuideAndReturningUserSkipsIt() {
        AppHost host = new AppHost().launch();
        assertTrue(host.current() instanceof WelcomeActivity);
        host.answerPermissions(false); // a refusal too goes on to the guide
        host.pass(3.5);
        assertTrue(host.current() instanceof SplashActivity);
        host.swipe("viewpager", false);
        host.swipe("viewpager", false);
        host.click("image_start");
        host.pass(0.5);
        // The main screen sends the installed 1.1.4; the stand-in has 1.2.0, so it offers the upgrade.
        assertTrue(host.current() instanceof UpgradeActivity);
        host.click("mAppUpdateLeftBtn");
        assertTrue(host.current() instanceof MainActivity);

        // The guide stored this version, so the next start goes from the advert straight to main.
        AppHost again = new AppHost().launch();
        again.answerPermissions(true);
        again.pass(3.5);
        again.click("mAppUpdateLeftBtn");
        assertTrue(again.current() instanceof MainActivity);
        assertTrue(again.screen().contains("For you"));
    }
}
