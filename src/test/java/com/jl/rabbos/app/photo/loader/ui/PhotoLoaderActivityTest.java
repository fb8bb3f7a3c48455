package com.jl.rabbos.app.photo.loader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jl.rabbos.app.account.ChangeAvatarTest;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.host.DeviceImages;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 40: the avatar sheet's picker shows the albums of the device's pictures; a tap in one picks its newest. */
@RunWith(RobolectricTestRunner.class)
public class PhotoLoaderActivityTest {

    @Before
    public void up() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void albumsShowAndATapPicks() throws Exception {
        DeviceImages.install();
        DeviceImages.add("Camera", "older", 40, 30, 1000);
        DeviceImages.add("Camera", "newer", 40, 30, 3000);
        DeviceImages.add("Shop", "label", 40, 30, 2000);
        AppHost host = ChangeAvatarTest.openAlbum();

        host.back();
        String screen = host.screen();
        assertTrue(screen, screen.contains("[tv_bucket] Camera\n  [tv_image_count] (2)") && screen.contains("[tv_bucket] Shop\n  [tv_image_count] (1)"));
        host.tap("Camera", 1);
        host.tap("image", 1);
        // The pick goes to the system's crop screen for the avatar.
        assertEquals("content://com.jl.rabbos.PhotoFileProvider/external_files/Camera/newer.png", host.outside().getData().toString());
    }
}
