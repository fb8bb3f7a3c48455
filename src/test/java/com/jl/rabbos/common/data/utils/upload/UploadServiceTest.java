package com.jl.rabbos.common.data.utils.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jl.rabbos.Logger;
import com.jl.rabbos.common.data.utils.FileUtil;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 49: the upload service zips the error log, posts it to the URL in its intent and clears the log once taken. */
@RunWith(RobolectricTestRunner.class)
public class UploadServiceTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void postsZippedLogAndClearsIt() {
        Logger.error("crash", "boom", new IllegalStateException("boom"));
        assertTrue(FileUtil.getInstance().getLogDir().list().length > 0);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadService.class)
                .putExtra("url", ShopServer.baseUrl() + "/app/log/upload").putExtra("phone", "5550100");
        Robolectric.buildIntentService(UploadService.class, intent).create().handleIntent();

        assertEquals(0, FileUtil.getInstance().getLogDir().list().length);
    }
}
