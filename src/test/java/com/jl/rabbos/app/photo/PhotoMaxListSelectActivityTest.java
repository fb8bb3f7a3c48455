/*
 * Drives the photo picker on three device images with a limit of two: it previews one pick, opens
 * the large view from the first thumbnail, picks on its first page and tries a third pick on the
 * second, then sends and reads the chosen paths from the picker's result intent.
 */
package com.jl.rabbos.app.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.app.photo.model.ImageItem;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.host.DeviceImages;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Job 41: the picks are previewed, more are chosen on the large view, and the choice is sent back. */
@RunWith(RobolectricTestRunner.class)
public class PhotoMaxListSelectActivityTest {

    @Before
    public void up() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void previewThenChooseOnTheLargeViewAndSend() throws Exception {
        DeviceImages.install();
        DeviceImages.add("Camera", "a", 40, 30, 3000);
        DeviceImages.add("Camera", "b", 40, 30, 2000);
        DeviceImages.add("Camera", "c", 40, 30, 1000);
        AppHost host = new AppHost();
        host.toMain();
        // Opens the picker for a result from main, with request code 272 and a limit of 2, the
        // limit the MOST:2 toast and Send(2) reflect.
        Navigator.openPhotoLoaderForResult(host.current(), 272, 2);
        host.settle();
        // The picker is kept here because host.current() moves on as screens open, and its result
        // intent is read at the end.
        Activity picker = host.current();

        // The third checkbox picks image c, so the large view opens with Send(1).
        host.tap("cb_selected", 3);
        host.click("Preview");
        assertTrue(host.current() instanceof PhotoMaxListActivity);
        host.back();

        host.tap("image", 1);
        assertTrue(host.screen().contains("[tv_bar_title] 1/3\n  [but_next] Send(1)"));
        host.click("cb_select");
        host.swipe("vp_view", false);
        // Image c and image a are already picked, so this pick of b is refused with the MOST:2
        // toast and the count stays at two.
        host.click("cb_select");
        String screen = host.screen();
        assertTrue(screen, screen.contains("[tv_bar_title] 2/3\n  [but_next] Send(2)") && screen.contains("toast: MOST:2"));
        host.click("Send(2)");

        // The result holds a before c although c was picked first, so its order follows the
        // images, not the order of the picks.
        ArrayList<ImageItem> picks = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("path");
        assertEquals(2, picks.size());
        assertTrue(picks.get(0).getPath().endsWith("a.png") && picks.get(1).getPath().endsWith("c.png"));
    }
}
