/*
 * Places a paid order for the logged-in demo user, confirms its receipt and reviews it with text
 * and a photo picked from the device album. It then reads the product's comments straight from the
 * server. DeviceImages puts one picture in the album before the app starts. Orders.place creates
 * the order with the app's API client once the session exists, and post goes around the app to see
 * what the server stored.
 */
package com.jl.rabbos.app.account.order;

import static org.junit.Assert.assertTrue;

import com.jl.rabbos.host.AppHost;
import com.jl.rabbos.host.DeviceImages;
import com.jl.rabbos.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** Job 31: a received product is reviewed with stars, text and a photo picked from the album. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ConfirmOrderActivityTest {

    @Before
    public void up() {
        ShopServer.start();
        ShopServer.reset();
    }

    @Test
    public void receivedProductIsReviewedWithAPickedPhoto() throws Exception {
        DeviceImages.install();
        DeviceImages.add("Camera", "blouse", 640, 480, 1000);
        AppHost host = new AppHost();
        host.toMain();
        host.login("demo@example.com", "demo1234");
        host.click("Me");
        // Placed only after login, because it calls the app's API client with the logged-in
        // session.
        Orders.place(true);
        host.click("All orders");
        host.click("tv_details");
        host.click("Confirm receipt");

        host.click("Review");
        host.click("iv_update");
        host.click("but_photo");
        // Grants the permissions the photo picker asks for, so the album opens.
        host.answerPermissions(true);
        host.tap("image", 1);
        host.pass(1);
        assertTrue(host.screen().contains("[iv_delete]"));
        host.type("et_aaa", "Lovely colour");
        host.click("btn_ok");
        assertTrue(host.screen().contains("toast: Thanks for your review"));

        String ratings = post("/app/product/getCommentList", "product_id=1004");
        // The stars are never touched, so 5 is the rating the form sends as it stands; the upload
        // path shows the photo reached the server. The whole answer is the failure message.
        assertTrue(ratings, ratings.contains("\"content\":\"Lovely colour\",\"rating\":5") && ratings.contains("/upload/review/"));
    }

    private static String post(String path, String form) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(ShopServer.baseUrl() + path).openConnection();
        http.setDoOutput(true);
        http.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // The \A delimiter makes next() return the whole body as one token; an empty body would
        // make it throw NoSuchElementException.
        try (InputStream in = http.getInputStream(); Scanner all = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return all.next();
        }
    }
}
