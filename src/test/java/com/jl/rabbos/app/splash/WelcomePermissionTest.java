package com.jl.rabbos.app.splash;

import static org.junit.Assert.assertTrue;

import com.jl.rabbos.MainActivity;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher screen goes on whatever the permission answer: a refusal too leads to the guide and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class WelcomePermissionTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void refusedPermissionsStillLeadThroughGuideToMain() {
        AppHost host = new AppHost().launch();
        host.answerPermissions(false);
        host.pass(3.5);
        assertTrue(host.current() instanceof SplashActivity);
        host.swipe("viewpager", false);
        host.swipe("viewpager", false);
        host.click("image_start");
        host.pass(0.5);
        host.click("mAppUpdateLeftBtn");
        assertTrue(host.current() instanceof MainActivity);
    }
}
