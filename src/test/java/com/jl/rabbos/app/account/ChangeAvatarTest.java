package com.jl.rabbos.app.account;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.drawable.LayerDrawable;
import android.widget.ImageView;

import com.jl.rabbos.app.photo.loader.ui.PhotoLoaderActivity;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.host.DeviceImages;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 26: a photo picked from the album, or taken with the camera, cropped by the system's crop screen, becomes the user's avatar. */
@RunWith(RobolectricTestRunner.class)
public class ChangeAvatarTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void picksCropsAndUploadsAvatar() throws Exception {
        DeviceImages.install();
        DeviceImages.add("Camera", "me", 120, 90, 1000);
        AppHost host = openAlbum();
        assertEquals(PhotoLoaderActivity.class, host.current().getClass());
        host.tap("image", 1);

        // The crop screen is another app's: it crops the picked photo into the file the app names.
        Intent crop = host.outside();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals("content://com.jl.rabbos.PhotoFileProvider/external_files/Camera/me.png", crop.getData().toString());
        host.answer("");
        host.pass(1);

        // The avatar turns from the default icon to the uploaded photo, cut to a circle of its short side.
        assertEquals(90, avatarWidth(host));

        // Then a photo taken with the camera (a second permission request on this screen) and cropped.
        host.click("iv_head");
        host.click("but_open");
        host.answerPermissions(true);
        host.answer("");
        host.answer("");
        host.pass(1);
        assertEquals(120, avatarWidth(host)); // the camera's 640 x 480 picture, loaded at the view's size
    }

    /** Logged in, from Me's avatar to the photo picker (storage allowed), as a user changing the avatar goes. */
    public static AppHost openAlbum() {
        AppHost host = new AppHost().toMain();
        host.login("demo@example.com", "demo1234");
        host.click("Me");
        host.click("iv_head");
        host.click("but_photo");
        host.answerPermissions(true);
        host.pass(1);
        return host;
    }

    private static int avatarWidth(AppHost host) {
        LayerDrawable avatar = (LayerDrawable) ((ImageView) host.find("iv_head", 1)).getDrawable();
        return avatar.getDrawable(1).getCurrent().getIntrinsicWidth();
    }
}
