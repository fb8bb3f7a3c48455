/*
 * Stands in for the shop's backend server: registration, log-in and log-out, passwords (the
 * forgotten-password code is "e-mailed" into ShopState.mailCode), third-party binding, the current
 * user and the avatar upload.
 */
package com.jl.rabbos.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jl.rabbos.server.ShopServer.Fail;
import com.jl.rabbos.server.ShopServer.H;
import com.jl.rabbos.server.ShopServer.Req;
import com.jl.rabbos.server.ShopState.User;

import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import static com.jl.rabbos.server.ShopServer.m;

final class AuthApi {
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    private AuthApi() {
    }

    static void register(Map<String, H> routes) {
        routes.put("/app/user/register", AuthApi::register);
        routes.put("/app/user/login", r -> {
            User u = r.st.byEmail(r.req("email", "E-mail"));
            if (u == null || !u.pw.equals(ShopState.sha("pw:" + r.s("password")))) throw new Fail("201", "Wrong e-mail or password");
            bind(r, u, r.s("third_party"));
            return user(r, u, r.st.issueToken(u));
        });
        routes.put("/api/passport/logout", r -> {
            User u = r.need();
            r.st.tokens.remove(r.s("access_token"));
            return user(r, u, "");
        });
        routes.put("/api/passport/check_login", r -> user(r, r.need(), r.s("access_token")));
        routes.put("/app/user/forgot_password", r -> {
            User u = r.st.byEmail(r.req("email", "E-mail"));
            if (u == null) throw new Fail("201", "No account uses this e-mail");
            String code = ShopState.digits(6);
            r.st.mailCodes.put(u.email.toLowerCase(Locale.ROOT), code);
            r.st.mail(u.email, "Your password reset code", "Your code is " + code);
            return m("id", u.id, "email", u.email);
        });
        routes.put("/app/user/mail_reset_password", r -> {
            User u = r.st.byEmail(r.req("email", "E-mail"));
            String code = u == null ? null : r.st.mailCodes.get(u.email.toLowerCase(Locale.ROOT));
            if (code == null || !code.equals(r.s("code"))) throw new Fail("201", "The code is wrong or has expired");
            password(r.s("password"), r.s("password_repeat"));
            r.st.mailCodes.remove(u.email.toLowerCase(Locale.ROOT));
            u.pw = ShopState.sha("pw:" + r.s("password"));
            r.st.tokens.values().removeIf(u.id::equals);
            return m("id", u.id, "email", u.email);
        });
        routes.put("/app/account/reset_password", r -> {
            User u = r.need();
            if (!u.pw.equals(ShopState.sha("pw:" + r.s("password")))) throw new Fail("201", "The old password is wrong");
            password(r.s("new_password"), r.s("new_password_repeat"));
            u.pw = ShopState.sha("pw:" + r.s("new_password"));
            r.st.tokens.values().removeIf(u.id::equals);
            return m("id", u.id);
        });
        routes.put("/app/account/get_user_info", r -> {
            User u = r.need();
            return m("uid", u.uid, "id", u.id, "email", u.email, "photo", u.img, "nickname", u.email.substring(0, u.email.indexOf('@')),
                    "gender", u.gender, "share_code", u.shareCode, "is_new_user", r.st.isNewUser(u) ? 1 : 0);
        });
        routes.put("/app.php?/other/getUserLandingPageReg", r -> {
            User u = r.need();
            return m("id", u.id, "is_landingpage_reg", u.third.containsKey("paypal") ? 1 : 0);
        });
        routes.put("/app/user/check_bind", r -> {
            String type = r.req("type", "type"), uid = r.req("uid", "uid");
            for (User u : r.st.users.values()) if (uid.equals(u.third.get(type))) return user(r, u, r.st.issueToken(u));
            throw new Fail("402", "This account is not bound yet");
        });
        routes.put("/app/user/thirdparty_login", r -> {
            String email = r.req("email", "E-mail");
            if (r.s("third_party").isEmpty()) throw new Fail("201", "third_party is required");
            User u = r.st.byEmail(email);
            if (u == null) {
                checkNew(r, email);
                password(r.s("password"), r.s("password"));
                u = created(r, r.st.newUser(email, r.s("password"), "", System.currentTimeMillis()));
            } else if (!u.pw.equals(ShopState.sha("pw:" + r.s("password")))) {
                throw new Fail("201", "Wrong e-mail or password");
            }
            bind(r, u, r.s("third_party"));
            return user(r, u, r.st.issueToken(u));
        });
        routes.put("/app/account/upload_avatar", r -> {
            User u = r.need();
            byte[] file = r.files.get("file");
            if (file == null || file.length == 0) throw new Fail("201", "No picture was sent");
            String name = r.fileNames.get("file"), ext = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".png";
            String path = "/upload/avatar/" + u.uid + "_" + (++u.avatars) + ext;
            r.st.uploads.put(path, file);
            u.img = ShopServer.baseUrl() + path;
            return m("id", u.id, "img_url", u.img);
        });
        routes.put("/app.php?/myAccount/Index/get_layout_config", r -> {
            User u = r.user();
            JsonObject t = r.st.texts;
            return m("featured", m("itemType", 0, "title", ShopState.str(t, "layout_featured"), "drawableRight", 0),
                    "other", m("itemType", u == null ? 0 : 1, "title", ShopState.str(t, "layout_other"), "drawableRight", 0));
        });
    }

    private static Object register(Req r) {
        String email = r.req("email", "E-mail");
        checkNew(r, email);
        password(r.s("password"), r.s("password_repeat"));
        User inviter = null;
        if (!r.s("share_code").isEmpty()) {
            for (User o : r.st.users.values()) if (o.shareCode.equalsIgnoreCase(r.s("share_code"))) inviter = o;
            if (inviter == null) throw new Fail("201", "The invite code is not valid");
        }
        User u = created(r, r.st.newUser(email, r.s("password"), r.s("gender"), System.currentTimeMillis()));
        if (inviter != null) {
            u.invitedBy = inviter.id;
            inviter.red = ShopState.r2(inviter.red + 1.0);
            r.st.record(inviter, "Invite reward", 1.0, "", "red_envelope", "Invited " + u.email);
        }
        bind(r, u, r.s("third_party"));
        return user(r, u, r.st.issueToken(u));
    }

    private static void checkNew(Req r, String email) {
        if (!EMAIL.matcher(email).matches()) throw new Fail("201", "The e-mail address is not valid");
        if (r.st.byEmail(email) != null) throw new Fail("201", "This e-mail is already registered");
    }

    private static User created(Req r, User u) {
        for (com.google.gson.JsonElement c : r.st.data.getAsJsonArray("coupons")) {
            if (c.getAsJsonObject().has("welcome")) r.st.giveCoupon(u, ShopState.str(c, "id"));
        }
        return u;
    }

    private static void password(String pw, String repeat) {
        if (pw.length() < 6 || pw.length() > 16) throw new Fail("201", "The password must have 6 to 16 characters");
        if (!pw.equals(repeat)) throw new Fail("201", "The two passwords differ");
    }

    /** Binds the third-party account named in the JSON {"type":..,"data":{"uid":..,"name":..}}. */
    private static void bind(Req r, User u, String json) {
        if (json == null || json.isEmpty()) return;
        try {
            JsonObject o = new JsonParser().parse(json).getAsJsonObject();
            String type = ShopState.str(o, "type"), uid = ShopState.str(o.get("data"), "uid");
            if (type.isEmpty() || uid.isEmpty()) throw new IllegalArgumentException();
            for (User other : r.st.users.values()) if (other != u && uid.equals(other.third.get(type))) throw new Fail("201", "This " + type + " account is bound to another user");
            u.third.put(type, uid);
        } catch (Fail f) {
            throw f;
        } catch (Exception e) {
            throw new Fail("201", "third_party is not valid");
        }
    }

    /** The User bean: token, ids, avatar, cart count and the new-user offer. */
    static Map<String, Object> user(Req r, User u, String token) {
        int num = 0;
        for (ShopState.CartLine l : r.st.cart.values()) if (l.uid.equals(u.id)) num++;
        return m("access_token", token, "PHPSESSID", token, "id", u.id, "uid", u.uid, "img_url", u.img, "set_password", "1",
                "is_new_user", r.st.isNewUser(u) ? 1 : 0, "num", num, "time_left", r.st.offerLeft(u), "sym", r.sym(),
                "is_landingpage_reg", u.third.containsKey("paypal") ? 1 : 0);
    }
}
