package com.jl.rabbos.app.photo.loader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.app.photo.model.ImageItem;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.host.DeviceImages;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;

/** Job 40: the picker shows the albums of the device's pictures and sends back several picks. */
@RunWith(RobolectricTestRunner.class)
public class PhotoLoaderActivityTest {

    @Before
    public void up() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void albumsAndSeveralPicksComeBack() throws Exception {
        DeviceImages.install();
        File older = DeviceImages.add("Camera", "older", 40, 30, 1000);
        File newer = DeviceImages.add("Camera", "newer", 40, 30, 3000);
        DeviceImages.add("Shop", "label", 40, 30, 2000);
        AppHost host = new AppHost();
        host.toMain();
        Navigator.openPhotoLoaderForResult(host.current(), 272, 2);
        host.settle();
        Activity picker = host.current();

        host.back();
        String screen = host.screen();
        assertTrue(screen, screen.contains("[tv_bucket] Camera\n  [tv_image_count] (2)") && screen.contains("[tv_bucket] Shop\n  [tv_image_count] (1)"));
        host.tap("Camera", 1);
        host.tap("cb_selected", 1);
        host.tap("cb_selected", 2);
        assertTrue(host.screen().contains("[but_send] Sure(2)"));
        host.click("but_send");

        Intent result = shadowOf(picker).getResultIntent();
        ArrayList<ImageItem> picks = result.getParcelableArrayListExtra("path");
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(newer.getPath(), picks.get(0).getPath());
        assertEquals(older.getPath(), picks.get(1).getPath());
    }
}
