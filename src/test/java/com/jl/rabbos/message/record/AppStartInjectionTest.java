package com.jl.rabbos.message.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.jl.rabbos.App;
import com.jl.rabbos.R;
import com.jl.rabbos.common.data.AppStatusManager;
import com.jl.rabbos.common.data.injector.component.ApplicationComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * App builds the object graph at start, and a screen started through the base screen's lifecycle
 * gets its presenter from the real components.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartInjectionTest {

    @Test
    public void appBuildsGraphAndScreenGetsPresenterInjected() {
        App app = App.getInstance();
        assertSame(RuntimeEnvironment.getApplication(), app);
        ApplicationComponent component = app.getAppComponent();
        assertNotNull(component);
        assertSame(component.getOkHttpClient(), component.getOkHttpHelper().getOkHttpClient());
        assertTrue(component.getOkHttpClient().cookieJar() instanceof PersistentCookieJar);
        assertEquals(app.getString(R.string.base_url), component.getRetrofit().baseUrl().toString());

        // A normal start, as the launcher screen marks it.
        AppStatusManager.getInstance().setAppStatus(2);
        BuinessRecordListActivity screen =
                Robolectric.buildActivity(BuinessRecordListActivity.class).setup().get();
        assertNotNull(screen.presenter);
    }
}
