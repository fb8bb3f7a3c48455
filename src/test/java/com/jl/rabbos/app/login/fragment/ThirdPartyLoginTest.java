package com.jl.rabbos.app.login.fragment;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.jl.rabbos.MainActivity;
import com.jl.rabbos.R;
import com.jl.rabbos.app.login.MobileInputActivity;
import com.jl.rabbos.app.login.ThirdBindActivity;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.server.ShopServer;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

/**
 * Job 38: the WeChat button ends in the sign-in stand-in's failure; a profile the sign-in service
 * hands back for an unbound account leads to the bind screen, which binds it to an account and logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {

    @Before
    public void setUp() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void bindsAnUnboundWechatAccount() {
        AppHost host = new AppHost().toMain();
        host.click(RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.home_tabs)[3]);
        host.click("tv_login");
        host.click("iv_weixin");
        assertTrue(host.screen().contains("not available"));

        // The sign-in service's answer, as its SDK hands it to the screen's listener after a tap that signed in.
        AccountLoginFragment login = null;
        for (Fragment page : ((MobileInputActivity) host.current()).getSupportFragmentManager().getFragments()) {
            login = page instanceof AccountLoginFragment ? (AccountLoginFragment) page : login;
        }
        ReflectionHelpers.setField(login, "thirdPartyType", "wechat");
        Map<String, String> profile = new HashMap<>();
        profile.put("uid", "wx-4711");
        profile.put("name", "Wei");
        login.authListener.onComplete(SHARE_MEDIA.WEIXIN, UMAuthListener.ACTION_GET_PROFILE, profile);
        host.settle();
        assertTrue(host.current() instanceof ThirdBindActivity);

        host.click(RuntimeEnvironment.getApplication().getString(R.string.confirm));
        host.type("et_account", "demo@example.com");
        host.type("et_account_pwd", "demo1234");
        host.click("btn_commit");
        assertTrue(host.current() instanceof MainActivity);
        assertTrue(((MainActivity) host.current()).isLoggedIn());
        host.click("Home");
        assertTrue(host.screen().contains("[tv_msg_num] 5\n")); // the unread count, asked with the new token
    }
}
