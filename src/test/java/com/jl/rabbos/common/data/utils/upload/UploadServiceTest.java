package com.jl.rabbos.common.data.utils.upload;

import static org.junit.Assert.assertEquals;

import com.jl.rabbos.Logger;
import com.jl.rabbos.common.data.utils.FileUtil;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 49: an error logged in one run is zipped and sent with the user's e-mail at the next start, then the log is cleared. */
@RunWith(RobolectricTestRunner.class)
public class UploadServiceTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void loggedErrorIsSentAtNextStartAndCleared() {
        new AppHost().toMain().login("demo@example.com", "demo1234");
        Logger.error("crash", "boom", new IllegalStateException("boom"));

        new AppHost().launch();

        // The stand-in keeps only a non-empty zip; the user is the e-mail the account tab stored.
        assertEquals("demo@example.com", ShopServer.state().logs().get(0).get("phone"));
        assertEquals(0, FileUtil.getInstance().getLogDir().list().length);
    }
}
