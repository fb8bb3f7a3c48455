package com.jl.rabbos.app.shopcar;

import com.jl.rabbos.App;
import com.jl.rabbos.R;
import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.common.structure.event.Containers;
import com.jl.rabbos.common.structure.event.RxBus;
import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.models.remote.User;

import org.robolectric.RuntimeEnvironment;

import rx.functions.Action1;

/**
 * The first steps of the cart, order and pay tests: from the app's start, logged in, goods put in
 * the cart as the goods detail screen puts them (addToCart, then the cart's reload event), on the
 * cart tab.
 */
public final class CartSteps {
    private CartSteps() {
    }

    /** Pairs of product id and quantity. */
    public static AppHost cartWith(String... goods) {
        AppHost host = new AppHost().toMain();
        host.back(); // the home tab's new-user gift offer
        host.login("demo@example.com", "demo1234");
        host.pass(1); // the login answer may take longer than a settle on a busy machine
        ApiClient api = App.getInstance().getAppComponent().getApiService();
        final int[] added = {0};
        for (int i = 0; i < goods.length; i += 2) {
            api.addToCart(goods[i], goods[i + 1], "", "").subscribe(new Action1<User>() {
                @Override
                public void call(User user) {
                    added[0]++;
                }
            });
            for (int wait = 0; wait < 50 && added[0] < i / 2 + 1; wait++) {
                host.pass(0.1);
            }
        }
        RxBus.getInstance().post(new Containers.Unit());
        host.click(RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.home_tabs)[2]);
        return host;
    }

    /** The text of the index-th view with this id name. */
    public static String text(AppHost host, String name, int index) {
        return ((android.widget.TextView) host.find(name, index)).getText().toString();
    }
}
