package com.jl.rabbos.app.upgrade;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jl.rabbos.R;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 46: the main screen's upgrade check opens the upgrade screen, which downloads, pauses, resumes and installs. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeActivityTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void oldVersionDownloadsPausesResumesAndInstalls() {
        new AppHost().toMain();
        AppHost host = new AppHost().launch(); // a later start, past the advert, to the main screen's offer
        host.pass(3.5);
        // The app sends its version 1.1.4; the stand-in's latest is 1.2.0, its minimum 1.0.0: not forced.
        assertEquals(View.VISIBLE, host.find("mAppUpdateLeftBtn", 1).getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TextView button = (TextView) host.find("mAppUpdateRightBtn", 1);
        button.performClick(); // starts the download
        button.performClick(); // pauses it while it waits
        host.settle();
        assertEquals(host.current().getString(R.string.conntiue), button.getText().toString());

        host.click("mAppUpdateRightBtn"); // resumes
        host.pass(1);
        assertEquals("100/100", ((TextView) host.find("mAppUpdateProgressInfoLabel", 1)).getText().toString());
        Intent install = host.outside();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.jl.rabbos.UpgradeFileProvider", install.getData().getAuthority());
    }
}
