package com.jl.rabbos.app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher screen heeds the permission answer: a refusal offers the settings and does not move on. */
@RunWith(RobolectricTestRunner.class)
public class WelcomePermissionTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void refusedPermissionsOfferSettingsAndNoJump() {
        AppHost host = new AppHost().launch();
        host.answerPermissions(false);
        host.pass(3.5);
        assertTrue(host.current() instanceof WelcomeActivity);
        assertTrue(host.screen().contains("The storage permission was refused"));
        host.click("Cancel");
        assertEquals(null, host.current());
    }
}
