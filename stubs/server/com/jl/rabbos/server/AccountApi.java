/*
 * Stands in for the shop's backend server: addresses, wishlist and favourite shops, messages,
 * transaction records, points, withdrawal, the daily red envelope and invite link, top-up
 * channels and orders, the crash-log upload, and the few plain web pages the app opens.
 */
package com.jl.rabbos.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jl.rabbos.server.ShopServer.Fail;
import com.jl.rabbos.server.ShopServer.H;
import com.jl.rabbos.server.ShopServer.Req;
import com.jl.rabbos.server.ShopState.Addr;
import com.jl.rabbos.server.ShopState.Msg;
import com.jl.rabbos.server.ShopState.Order;
import com.jl.rabbos.server.ShopState.Product;
import com.jl.rabbos.server.ShopState.Rec;
import com.jl.rabbos.server.ShopState.UCoupon;
import com.jl.rabbos.server.ShopState.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.jl.rabbos.server.ShopServer.img;
import static com.jl.rabbos.server.ShopServer.m;
import static com.jl.rabbos.server.ShopServer.page;
import static com.jl.rabbos.server.ShopServer.url;
import static com.jl.rabbos.server.ShopState.fmt;
import static com.jl.rabbos.server.ShopState.r2;
import static com.jl.rabbos.server.ShopState.str;

final class AccountApi {
    private AccountApi() {
    }

    static void register(Map<String, H> routes) {
        routes.put("/app/my_address/get_list", r -> {
            User u = r.need();
            List<Object> out = new ArrayList<>();
            for (Addr a : u.addrs) {
                if (a.isDefault == 1) out.add(0, addr(r.st, a));
                else out.add(addr(r.st, a));
            }
            return m("list", out);
        });
        routes.put("/app/my_address/add", r -> {
            User u = r.need();
            Addr a = fill(r, new Addr(r.st.id(), "", "", "", "", "", "", "", ""));
            u.addrs.add(a);
            setDefault(u, a, "1".equals(r.s("is_default")) || u.addrs.size() == 1);
            Map<String, Object> out = AuthApi.user(r, u, r.s("access_token"));
            out.put("address_id", a.id);
            return out;
        });
        routes.put("/app/my_address/update", r -> {
            User u = r.need();
            Addr a = address(r, u);
            if ("default".equals(r.s("type"))) setDefault(u, a, "1".equals(r.s("is_default")));
            else if ("update".equals(r.s("type"))) {
                fill(r, a);
                if (r.f.containsKey("is_default")) setDefault(u, a, "1".equals(r.s("is_default")));
            } else throw new Fail("201", "Unknown update type " + r.s("type"));
            Map<String, Object> out = AuthApi.user(r, u, r.s("access_token"));
            out.put("address_id", a.id);
            return out;
        });
        routes.put("/app/my_address/del", r -> {
            User u = r.need();
            Addr a = address(r, u);
            u.addrs.remove(a);
            if (a.isDefault == 1 && !u.addrs.isEmpty()) u.addrs.get(0).isDefault = 1;
            return m("address_id", a.id, "count", u.addrs.size());
        });
        routes.put("/app.php?/confirmOrder/getHistoryCountryList", r -> {
            User u = r.need();
            List<Object> out = new ArrayList<>();
            for (String[] h : u.history) out.add(history(h));
            return out;
        });
        routes.put("/app.php?/confirmOrder/addAddress", r -> {
            User u = r.need();
            JsonObject c = r.st.countries.get(r.req("country_id", "Country"));
            if (c == null) throw new Fail("201", "Unknown country " + r.s("country_id"));
            u.history.removeIf(h -> h[0].equals(str(c, "id")));
            String[] h = {str(c, "id"), r.s("country_name").isEmpty() ? str(c, "name") : r.s("country_name")};
            u.history.add(0, h);
            return history(h);
        });
        routes.put("/app/my_wishlist/get_list", r -> {
            User u = r.need();
            List<Object> out = new ArrayList<>();
            for (String id : u.wish) {
                Product p = r.st.products.get(id);
                out.add(0, m("id", p.id, "product_id", p.id, "product_name", p.name, "image", img("p" + p.id + "_1"), "price", r.money(p.price),
                        "price_reduced", p.orig > p.price ? "Save " + r.sym() + r.money(p.orig - p.price) : "", "select", false));
            }
            return m("currency_symbol", r.sym(), "product_list", page(out, r.page(), r.limit(5))); // GoodCollectFragment: fewer than 5 is the last page
        });
        routes.put("/app/my_wishlist/add", r -> {
            User u = r.need();
            String id = r.req("collect_id", "collect_id");
            if ("1".equals(r.s("type"))) {
                if (!r.st.stores.containsKey(id)) throw new Fail("201", "No such store");
                u.shops.add(id);
            } else {
                if (!r.st.products.containsKey(id)) throw new Fail("201", "This product is not available");
                u.wish.add(id);
            }
            return m("collect_id", id, "num", "1".equals(r.s("type")) ? u.shops.size() : u.wish.size());
        });
        routes.put("/app/my_wishlist/del", r -> {
            User u = r.need();
            int n = 0;
            for (String id : r.req("collect_id", "collect_id").split(",")) {
                if ("1".equals(r.s("type")) ? u.shops.remove(id.trim()) : u.wish.remove(id.trim())) n++;
            }
            if (n == 0) throw new Fail("201", "Not in your favourites");
            return m("collect_id", r.s("collect_id"), "num", "1".equals(r.s("type")) ? u.shops.size() : u.wish.size());
        });
        routes.put("/app.php?/myAccount/Collect/store_list", r -> {
            User u = r.need();
            List<Object> out = new ArrayList<>();
            for (String id : u.shops) {
                JsonObject s = r.st.stores.get(id);
                out.add(0, m("id", id, "storename", str(s, "name"), "storeimage", img(str(s, "img")), "storeurl", url("/store/" + id)));
            }
            return m("list", out);
        });
        routes.put("/app.php?/myAccount/Collect/store_del", r -> {
            User u = r.need();
            if (!u.shops.remove(r.req("id", "id"))) throw new Fail("201", "This store is not in your favourites");
            return m("id", r.s("id"), "num", u.shops.size());
        });
        routes.put("/app/message/get_category_list", r -> {
            User u = r.need();
            List<Object> out = new ArrayList<>();
            for (JsonElement e : r.st.data.getAsJsonArray("message_categories")) {
                Msg last = null;
                int unread = 0;
                for (Msg x : u.msgs) {
                    if (!x.cid.equals(str(e, "cid"))) continue;
                    if (last == null || x.time >= last.time) last = x;
                    if (x.read == 0) unread++;
                }
                out.add(m("cid", str(e, "cid"), "id", str(e, "cid"), "name", str(e, "name"), "img", img(str(e, "img")), "num", unread,
                        "last_msg", last == null ? "" : last.title, "last_time", last == null ? "" : ShopState.time(last.time)));
            }
            return out;
        });
        routes.put("/app/message/get_msg_list", r -> {
            User u = r.need();
            List<Object> out = new ArrayList<>();
            for (Msg x : u.msgs) {
                if (!x.cid.equals(r.req("cid", "cid"))) continue;
                out.add(0, m("id", x.id, "cid", x.cid, "title", x.title, "content", x.content, "img", img(x.img), "addtime", ShopState.time(x.time),
                        "read", x.read, "expire", x.expire, "location_url", x.loc.startsWith("/") ? url(x.loc) : x.loc));
            }
            return m("list", out);
        });
        routes.put("/app/message/is_read", r -> {
            User u = r.need();
            int n = 0;
            for (Msg x : u.msgs) {
                boolean hit = !r.s("id").isEmpty() ? x.id.equals(r.s("id")) : "all".equals(r.s("cid")) || x.cid.equals(r.s("cid"));
                if (hit && x.read == 0) {
                    x.read = 1;
                    n++;
                }
            }
            if (n == 0 && !r.s("id").isEmpty() && !has(u, r.s("id"))) throw new Fail("201", "No such message");
            return m("num", unread(u), "marked", n);
        });
        routes.put("/app/message/is_del", r -> {
            User u = r.need();
            if (!u.msgs.removeIf(x -> x.id.equals(r.s("id")))) throw new Fail("201", "No such message");
            return m("num", unread(u));
        });
        routes.put("/app/message/get_unread_total", r -> m("num", unread(r.need())));
        routes.put("/app/account/get_transaction_log", r -> {
            User u = r.need();
            List<Object> out = new ArrayList<>();
            for (Rec x : u.recs) {
                out.add(m("title", x.title, "amount", (x.amount > 0 ? "+" : "") + fmt(x.amount), "addtime", ShopState.time(x.time), "order_sn", x.sn,
                        "note", x.note, "pm_id", x.pm));
            }
            return m("list", page(out, r.page(), r.limit(50)));
        });
        routes.put("/app.php?/myAccount/Point/log_list", r -> {
            User u = r.need();
            List<Object> out = new ArrayList<>();
            for (Object[] p : u.pointLog) {
                out.add(m("spendlog_point_before", p[0], "spendlog_point_after", p[1], "spendlog_note", p[2], "spendlog_addtime", ShopState.time((Long) p[3])));
            }
            return m("list", out);
        });
        routes.put("/app/withdraw/GetUserWithdrawWindow", r -> {
            User u = r.need();
            JsonObject w = r.st.data.getAsJsonObject("withdraw");
            return m("total_withdraw_balance", fmt(u.red), "usd_symbol", "US $", "withdraw_type_list", w.get("types"), "lang", r.st.texts.get("withdraw"));
        });
        routes.put("/app/withdraw/AddUserWithdraw", r -> {
            User u = r.need();
            JsonObject w = r.st.data.getAsJsonObject("withdraw");
            String typeName = null;
            for (JsonElement t : w.getAsJsonArray("types")) if (str(t, "type").equals(r.s("type"))) typeName = str(t, "name");
            if (typeName == null) throw new Fail("201", "Choose a withdrawal method");
            String no = r.req("account_no", "The account number"), name = r.req("account_name", "The account name");
            if (!r.s("withdraw_amount").matches("\\d+(\\.\\d{1,2})?")) throw new Fail("201", "Enter an amount such as 5 or 5.50");
            double amount = r.num("withdraw_amount", 0), min = w.get("min").getAsDouble();
            if (amount < min) throw new Fail("201", "The least you can withdraw is US $" + fmt(min));
            if (amount > u.red) throw new Fail("201", "You can withdraw at most US $" + fmt(u.red));
            u.red = r2(u.red - amount);
            r.st.record(u, "Withdrawal", -amount, "", "withdraw", typeName + " " + name + " ****" + no.substring(Math.max(0, no.length() - 4)));
            r.st.withdrawals.add(0, new Object[]{CatalogApi.mask(u.email), amount, System.currentTimeMillis()});
            r.st.message(u, "1", "Withdrawal of US $" + fmt(amount) + " received", "It will reach your " + typeName + " account within 3 days.", "AccountBalanceChange");
            return m("total_withdraw_balance", fmt(u.red), "withdraw_amount", fmt(amount));
        });
        routes.put("/app/withdraw/GetCurrentTotalWithdrawal", r -> {
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
            double total = 0;
            int count = 0;
            List<Object> times = new ArrayList<>(), texts = new ArrayList<>();
            for (Object[] w : r.st.withdrawals) {
                if (ShopState.time((Long) w[2]).startsWith(today)) {
                    total += (Double) w[1];
                    count++;
                }
                if (times.size() < 10) {
                    times.add(ShopState.time((Long) w[2]).substring(5, 16));
                    texts.add(w[0] + " withdrew US $" + fmt((Double) w[1]));
                }
            }
            return m("lang", m("referring_notice", str(r.st.texts, "referring_notice"), "current_total_withdrawal", "US $" + fmt(total), "current_now_data", String.valueOf(count)),
                    "roll_text", m("time", times, "text", texts));
        });
        routes.put("/app/sign/check_is_sign", r -> {
            User u = r.need();
            Map<String, Object> out = sign(r, u, 0);
            out.put("status", today().equals(u.lastSign) ? 0 : 1);
            return out;
        });
        routes.put("/app/sign/day_sign", r -> {
            User u = r.need();
            if (today().equals(u.lastSign)) throw new Fail("201", "You have opened today's red envelope, come back tomorrow");
            JsonArray amounts = r.st.data.getAsJsonArray("sign_amounts");
            double amount = amounts.get(u.signs % amounts.size()).getAsDouble();
            Map<String, Object> out = sign(r, u, amount);
            u.red = r2(u.red + amount);
            u.signs++;
            u.lastSign = today();
            r.st.record(u, "Daily red envelope", amount, "", "red_envelope", "Day " + u.signs);
            out.put("status", 0);
            return out;
        });
        routes.put("/app/share/app_share_h5_url", r -> {
            User u = r.user();
            return m("status", 1, "url", ShopServer.baseUrl() + "/share" + (u == null ? "" : "?code=" + u.shareCode), "share_code", u == null ? "" : u.shareCode);
        });
        routes.put("/app.php?/pay/channel_list", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : r.st.data.getAsJsonArray("topup_channels")) {
                JsonObject c = e.getAsJsonObject();
                out.add(m("id", str(c, "id"), "payment_method", str(c, "name"), "icon", img(str(c, "icon")), "pm_id", str(c, "paytype"),
                        "desc", "US $" + str(c, "min") + " - " + str(c, "max")));
            }
            return m("list", out);
        });
        routes.put("/user/pay", r -> {
            User u = r.need();
            double amount = r.num("payvalue", 0);
            JsonObject ch = channel(r, r.s("paytype"), amount);
            String sn = "TU" + r.st.id();
            r.st.topups.add(m("sn", sn, "uid", u.id, "amount", amount, "paytype", str(ch, "paytype"), "status", "unpaid", "time", ShopState.time(System.currentTimeMillis())));
            if ("wechat_pay".equals(str(ch, "paytype"))) {
                // The WeChat fields here differ from what WeChat Pay's app payment needs: appid
                // and partnerid are fixed text, prepayid is "WX" plus the order number, and sign
                // is the first 32 characters of ShopState.sha over the order number alone. WeChat
                // Pay instead expects the merchant's registered app and partner ids, a prepay id
                // issued by WeChat, and a signature over all these fields made with the merchant
                // key.
                return m("order_sn", sn, "amount", fmt(amount), "appid", "stand-in", "partnerid", "stand-in", "prepayid", "WX" + sn, "noncestr", ShopState.hex(8),
                        "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "packages", "Sign=WXPay", "sign", ShopState.sha(sn).substring(0, 32));
            }
            // Alipay's app SDK takes an order string signed by the merchant, with app_id, method,
            // biz_content and sign among its fields. This one carries only the order number,
            // amount and subject, and is unsigned.
            return m("order_sn", sn, "amount", fmt(amount), "order_info", "out_trade_no=" + sn + "&total_amount=" + fmt(amount) + "&subject=Top up");
        });
        routes.put("/app.php?/pay/write_notify_log", r -> {
            Map<String, Object> log = m("id", r.st.id(), "paytype", r.s("paytype"), "content", r.req("content", "content"), "time", ShopState.time(System.currentTimeMillis()));
            r.st.logs.add(log);
            return log;
        });
        routes.put("/app/log/upload", r -> {
            byte[] zip = r.files.get("zip");
            if (zip == null || zip.length == 0) throw new Fail("201", "No log file was sent");
            String id = r.st.id(), path = "/upload/log/" + id + ".zip";
            r.st.uploads.put(path, zip);
            r.st.logs.add(m("id", id, "phone", r.s("phone"), "content", r.s("content"), "file", path, "size", zip.length));
            return m("id", id, "size", zip.length);
        });
    }

    private static Map<String, Object> sign(Req r, User u, double amount) {
        JsonObject t = r.st.texts;
        return m("first_mark", u.signs == 0 ? 1 : 0, "price", fmt(amount), "str_head", str(t, "sign_head"), "str_foot", str(t, "sign_foot"),
                "str_button", str(t, "sign_button"), "action_button", r.st.isNewUser(u) && u.signs == 0 ? 2 : 1,
                "url", ShopServer.baseUrl() + "/share?code=" + u.shareCode, "share_code", u.shareCode);
    }

    /** The top-up channel of a pay type; refuses an unknown one and an amount outside its minimum and maximum. */
    static JsonObject channel(Req r, String paytype, double amount) {
        JsonObject ch = null;
        for (JsonElement e : r.st.data.getAsJsonArray("topup_channels")) if (str(e, "paytype").equals(paytype)) ch = e.getAsJsonObject();
        if (ch == null) throw new Fail("201", "Unknown pay type " + paytype);
        if (amount < ch.get("min").getAsDouble() || amount > ch.get("max").getAsDouble()) {
            throw new Fail("201", "Top up between " + str(ch, "min") + " and " + str(ch, "max"));
        }
        return ch;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    private static int unread(User u) {
        int n = 0;
        for (Msg x : u.msgs) if (x.read == 0) n++;
        return n;
    }

    private static boolean has(User u, String id) {
        for (Msg x : u.msgs) if (x.id.equals(id)) return true;
        return false;
    }

    private static Addr address(Req r, User u) {
        for (Addr a : u.addrs) if (a.id.equals(r.s("address_id"))) return a;
        throw new Fail("201", "No such address");
    }

    private static Addr fill(Req r, Addr a) {
        JsonObject c = r.st.countries.get(r.req("country_id", "Country"));
        if (c == null) throw new Fail("201", "Unknown country " + r.s("country_id"));
        String state = r.req("state_id", "Province");
        if (!state.startsWith(str(c, "id") + "-") || stateName(r.st, c, state).isEmpty()) throw new Fail("201", "This province is not in " + str(c, "name"));
        a.firstname = r.req("firstname", "First name");
        a.lastname = r.req("lastname", "Last name");
        a.address = r.req("address", "Street address");
        a.city = r.req("city", "City");
        a.postcode = r.req("postcode", "Postcode");
        a.phone = r.req("phone", "Phone");
        a.countryId = str(c, "id");
        a.stateId = state;
        return a;
    }

    private static void setDefault(User u, Addr a, boolean on) {
        if (on) for (Addr x : u.addrs) x.isDefault = 0;
        a.isDefault = on ? 1 : 0;
    }

    static String stateName(ShopState st, Addr a) {
        return stateName(st, st.countries.get(a.countryId), a.stateId);
    }

    private static String stateName(ShopState st, JsonObject c, String stateId) {
        try {
            int i = Integer.parseInt(stateId.substring(stateId.indexOf('-') + 1)) - 1;
            return c.getAsJsonArray("provinces").get(i).getAsJsonArray().get(0).getAsString();
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static Map<String, Object> addr(ShopState st, Addr a) {
        JsonObject c = st.countries.get(a.countryId);
        return m("id", a.id, "firstname", a.firstname, "lastname", a.lastname, "phone", a.phone, "phonecode", str(c, "phonecode"), "country_id", a.countryId,
                "country_name", str(c, "name"), "address", a.address, "state_id", a.stateId, "state_name", stateName(st, a), "city", a.city, "city_name", a.city,
                "postcode", a.postcode, "is_default", a.isDefault);
    }

    private static Map<String, Object> history(String[] h) {
        return m("area_id", h[0], "d_e_name", h[1], "u_a_country", h[1], "isChose", false);
    }

    /** A plain web page for a GET the app opens in its web view, or null. */
    static String webPage(ShopState st, String path, Map<String, String> q) {
        StringBuilder b = new StringBuilder();
        String title = null;
        if (st.data.getAsJsonObject("pages").has(path)) {
            title = st.data.getAsJsonObject("pages").get(path).getAsString();
            if (path.startsWith("/static/redpackage")) b.append("<p>Open one red envelope a day. Red envelope cash pays up to 10% of an order and can be withdrawn from US $")
                    .append(fmt(st.data.getAsJsonObject("withdraw").get("min").getAsDouble())).append(".</p>");
            if (path.equals("/event/rushbuy") || path.equals("/event/newuser")) for (Product p : st.products.values()) {
                Double price = path.equals("/event/rushbuy") ? p.rush : p.newUser;
                if (price != null && (q.get("pid") == null || q.get("pid").equals(p.id))) b.append("<p>").append(esc(p.name)).append(": US $").append(fmt(price)).append("</p>");
            }
        } else if (path.matches("/product/\\w+") && st.products.containsKey(path.substring(9))) {
            Product p = st.products.get(path.substring(9));
            title = p.name;
            b.append("<p>US $").append(fmt(p.price)).append(" (was US $").append(fmt(p.orig)).append(")</p><img src=\"/img/p").append(p.id).append("_1.png\">");
        } else if (path.matches("/store/\\w+") && st.stores.containsKey(path.substring(7))) {
            title = str(st.stores.get(path.substring(7)), "name");
            for (Product p : st.products.values()) if (p.store.equals(path.substring(7))) b.append("<p>").append(esc(p.name)).append("</p>");
        } else if (path.equals("/user/coupon")) {
            title = "My coupons";
            String id = st.tokens.get(q.get("key"));
            if (id == null) b.append("<p>Log in to see your coupons.</p>");
            else for (UCoupon c : st.users.get(id).coupons) {
                JsonObject t = st.coupon(c.cid);
                b.append("<p>").append(esc(str(t, "type"))).append(": US $").append(fmt(t.get("value").getAsDouble())).append(" off orders over US $")
                        .append(fmt(t.get("limit").getAsDouble())).append(c.used ? " (used)" : " until " + ShopState.time(c.end).substring(0, 10)).append("</p>");
            }
        } else if (path.equals("/pay/page") || path.equals("/pay/notify") || path.equals("/pay/return")) {
            Order o = st.orders.get(q.get("order_sn"));
            title = "Payment";
            // The pay page's Pay leads back to the shop's /pay/return, which takes the payment of an unpaid order.
            if (o != null && o.status == 0 && path.equals("/pay/return")) {
                o.paid = o.total;
                OrderApi.paid(st, o, o.payMethod);
            }
            b.append(o == null ? "<p>No such order.</p>" : "<p>Order " + o.sn + ": US $" + fmt(o.total - o.paid) + " due, "
                    + (o.status == 1 ? "paid" : o.status == 2 ? "cancelled" : "unpaid") + ".</p>"
                    + (o.status == 0 && path.equals("/pay/page") ? "<p><a href=\"" + ShopServer.baseUrl() + "/pay/return?order_sn=" + o.sn + "\">Pay US $" + fmt(o.total - o.paid) + "</a></p>" : ""));
        } else if (path.equals("/share")) {
            title = "Join the shop";
            String code = q.get("code") == null ? "" : q.get("code");
            b.append(code.isEmpty() ? "<p>Register to get your welcome coupon.</p>" : "<p>Register with invite code <b>" + esc(code) + "</b> to get your welcome coupon.</p>");
        }
        return title == null ? null : "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + b + "</body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
