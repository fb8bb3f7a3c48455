/*
 * Stands in for the shop's backend server: cart, price totals, shipping quotes, coupons, orders
 * (created from the chosen cart lines), their lists, detail, cancel, receipt, review, parcels and
 * tracking, the balance and paying by it, pay methods, pay addresses and the paid-order page. No
 * outside payment ever completes here: only the balance pays an order.
 */
package com.jl.rabbos.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jl.rabbos.server.ShopServer.Fail;
import com.jl.rabbos.server.ShopServer.H;
import com.jl.rabbos.server.ShopServer.Req;
import com.jl.rabbos.server.ShopServer.Resp;
import com.jl.rabbos.server.ShopState.Addr;
import com.jl.rabbos.server.ShopState.CartLine;
import com.jl.rabbos.server.ShopState.OLine;
import com.jl.rabbos.server.ShopState.Order;
import com.jl.rabbos.server.ShopState.Product;
import com.jl.rabbos.server.ShopState.Sku;
import com.jl.rabbos.server.ShopState.UCoupon;
import com.jl.rabbos.server.ShopState.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.jl.rabbos.server.ShopServer.img;
import static com.jl.rabbos.server.ShopServer.m;
import static com.jl.rabbos.server.ShopServer.url;
import static com.jl.rabbos.server.ShopState.fmt;
import static com.jl.rabbos.server.ShopState.r2;
import static com.jl.rabbos.server.ShopState.str;

/**
 * Registers cart, order and payment handlers that change the shared ShopState in place. An order
 * starts at status 0 (unpaid) and moves to 1 through paid or to 2 through cancel; create turns the
 * chosen cart lines into order lines, takes their quantities out of stock (keyed by sku, or by
 * product id when there is none), removes them from the cart and marks any coupon used, while
 * cancel puts the stock back, frees the coupon and returns the balance, bonus and red-envelope
 * amounts the order used. Paying by balance and cancelling need balSign, and pay/create needs
 * paySign plus the matching uid; each is the first 32 characters of sha over a prefix, the order
 * sn and its uid. The totals array holds quantity, subtotal, original total and new-user saving in
 * USD, and r.money formats these amounts for the answer.
 */
final class OrderApi {
    private OrderApi() {
    }

    static void register(Map<String, H> routes) {
        routes.put("/app/cart/GetCartProduct", OrderApi::cart);
        routes.put("/app/cart/AddToCart", OrderApi::add);
        routes.put("/app/cart/UpdateCart", r -> {
            User u = r.need();
            CartLine l = lines(r, u, r.req("cart_id", "cart_id")).get(0);
            Product p = r.st.products.get(l.pid);
            int qty = qty(r), left = r.st.stockOf(p, l.sku);
            if (qty > left) throw new Fail("201", "Only " + left + " left of " + p.name);
            l.qty = qty;
            double[] t = totals(r, u, lines(r, u, l.id));
            return editNum(r, t);
        });
        routes.put("/app/cart/DeleteCartProduct", r -> {
            User u = r.need();
            for (CartLine l : lines(r, u, r.req("cart_ids", "cart_ids"))) r.st.cart.remove(l.id);
            return AuthApi.user(r, u, r.s("access_token"));
        });
        routes.put("/app/cart/GetCartPrice", r -> {
            User u = r.need();
            return editNum(r, totals(r, u, r.s("cart_ids").replace(",", "").isEmpty() ? new ArrayList<>() : lines(r, u, r.s("cart_ids"))));
        });
        routes.put("/app/shipping/get_shipping_data", r -> {
            int qty = Math.max(1, (int) r.num("quantity", 1));
            double price = r.usd(r.num("price", 0));
            List<Object> out = new ArrayList<>();
            for (JsonElement e : r.st.data.getAsJsonArray("shipping")) out.add(way(r, e.getAsJsonObject(), qty, price));
            return m("transport", out);
        });
        routes.put("/app/coupon/GetUserOrderCouponList", r -> {
            User u = r.need();
            double sub = totals(r, u, lines(r, u, r.req("cart_ids", "cart_ids")))[1];
            List<Object> ok = new ArrayList<>(), no = new ArrayList<>();
            for (UCoupon c : u.coupons) {
                if (c.used) continue;
                JsonObject t = r.st.coupon(c.cid);
                Map<String, Object> x = m("id", c.id, "value", r.money(t.get("value").getAsDouble()), "currency_value", r.money(t.get("value").getAsDouble()),
                        "coupon_type", str(t, "type"), "coupon_limit", r.sym() + r.money(t.get("limit").getAsDouble()), "valid_period", ShopState.time(c.end).substring(0, 10), "itemType", 0);
                (c.end > System.currentTimeMillis() && sub >= t.get("limit").getAsDouble() ? ok : no).add(x);
            }
            JsonObject tx = r.st.texts;
            return m("us_currency_symbol", "US $", "coupon_spend_extra", str(tx, "coupon_spend_extra"), "coupon_valid_period", str(tx, "coupon_valid_period"),
                    "list", m("available_list", ok, "unavailable_list", no));
        });
        routes.put("/app.php?/ConfirmOrder/checkCouponCode", r -> {
            User u = r.need();
            JsonObject t = null;
            for (JsonElement e : r.st.data.getAsJsonArray("coupons")) if (str(e, "code").equalsIgnoreCase(r.req("code", "Coupon code"))) t = e.getAsJsonObject();
            if (t == null) throw new Fail("201", "Unknown coupon code");
            for (UCoupon c : u.coupons) if (c.cid.equals(str(t, "id"))) throw new Fail("201", "You already have this coupon");
            UCoupon c = r.st.giveCoupon(u, str(t, "id"));
            return m("uc_id", c.id, "uc_sn", c.sn, "coupon_type_money", r.money(t.get("value").getAsDouble()), "coupon_type_limit", r.money(t.get("limit").getAsDouble()),
                    "uc_receive_time", ShopState.time(c.recv), "coupon_end_time", ShopState.time(c.end), "coupon_end_type", "date");
        });
        routes.put("/app/order/create", OrderApi::create);
        routes.put("/app/account/get_user_balance", r -> {
            User u = r.need();
            return m("balance", fmt(u.balance), "balance_red_envelope", fmt(u.bonus), "red_envelope", fmt(u.red), "red_envelope_available", fmt(u.red),
                    "usd_symbol", "US $", "usd_abbr", "USD", "currency_symbol", r.sym(), "currency_abbr", r.abbr(), "currency_balance", r.money(u.balance),
                    "currency_red_envelope", r.money(u.red), "currency_red_envelope_available", r.money(u.red), "currency_balance_red_envelope", r.money(u.bonus));
        });
        routes.put("/app/account/payment_balance", r -> {
            User u = r.need();
            Order o = unpaid(r, u, r.req("order_sn", "order_sn"));
            if (!balSign(o).equals(r.s("balance_sign"))) throw new Fail("201", "The balance sign is not valid");
            double due = r2(o.total - o.paid);
            double fromRed = Math.min(Math.max(0, r.num("red_envelope", 0)), Math.min(due, u.red));
            double fromBal = Math.min(Math.max(0, r.num("balance", 0)), Math.min(r2(due - fromRed), r2(u.balance + u.bonus)));
            double fromBonus = Math.min(fromBal, u.bonus);
            u.bonus = r2(u.bonus - fromBonus);
            u.balance = r2(u.balance - (fromBal - fromBonus));
            u.red = r2(u.red - fromRed);
            o.usedBalance = r2(o.usedBalance + fromBal);
            o.usedBonus = r2(o.usedBonus + fromBonus);
            o.usedRed = r2(o.usedRed + fromRed);
            o.paid = r2(o.paid + fromBal + fromRed);
            if (fromBal + fromRed > 0) r.st.record(u, "Order payment", -(fromBal + fromRed), o.sn, "balance", "Paid from balance");
            if (o.paid >= o.total) paid(r.st, o, "Balance");
            Map<String, Object> out = AuthApi.user(r, u, r.s("access_token"));
            out.put("to_pay", o.status == 1 ? "0" : "1");
            out.put("order_sn", o.sn);
            return out;
        });
        routes.put("/app/account/return_balance", r -> {
            User u = r.need();
            Order o = unpaid(r, u, r.req("order_sn", "order_sn"));
            if (!balSign(o).equals(r.s("balance_sign"))) throw new Fail("201", "The balance sign is not valid");
            cancel(r.st, u, o, "Cancelled by the buyer");
            return AuthApi.user(r, u, r.s("access_token"));
        });
        routes.put("/app.php?/myAccount/OrderFeatured/cancel_order", r -> {
            User u = r.need();
            cancel(r.st, u, unpaid(r, u, r.req("jiesuan_id", "jiesuan_id")), r.s("reason"));
            return new Resp("1", "The order is cancelled", null);
        });
        routes.put("/app.php?/myAccount/OrderFeatured/pending", r -> {
            User u = r.need();
            List<Object> out = new ArrayList<>();
            for (Order o : mine(r, u)) {
                if (o.status != 0) continue;
                List<Object> items = new ArrayList<>();
                for (OLine l : o.lines) {
                    items.add(m("id", l.id, "item_id", l.pid, "p_name", l.name, "p_url", url("/product/" + l.pid), "p_price_usd", fmt(l.price), "p_price1_usd", fmt(l.price),
                            "p_num", String.valueOf(l.qty), "p_shipping_fee", "0", "p_saler", str(r.st.stores.get(r.st.products.get(l.pid).store), "name"),
                            "p_attr_txt", l.option, "p_image", l.image, "buyfrom", "app", "abandon_id", "", "p_note", ""));
                }
                out.add(m("jiesuan_id", o.sn, "product_total", r.money(o.subtotal), "total_value", r.money(o.total), "paid_value", r.money(o.paid),
                        "unpaid_value", r.money(o.total - o.paid), "coupon_discount", r.money(o.coupon), "shipping_fee", r.money(o.freight),
                        "addtime", ShopState.time(o.created), "pay_url", "/pay/page?order_sn=" + o.sn, "item", items));
            }
            return m("list", out);
        });
        routes.put("/app/pay/get_method_list", r -> {
            User u = r.need();
            Order o = unpaid(r, u, r.req("order_sn", "order_sn"));
            double due = r2(o.total - o.paid);
            List<Object> ways = new ArrayList<>();
            for (JsonElement e : r.st.data.getAsJsonArray("pay_methods")) {
                ways.add(m("pm_id", str(e, "pm_id"), "payment_method", str(e, "name"), "icon", img(str(e, "icon")), "desc", str(e, "desc"),
                        "currency_total", r.money(due), "currency_abbr", r.abbr(), "currency_symbol", r.sym()));
            }
            JsonObject t = r.st.texts;
            return m("pay_method_list", ways, "amount", fmt(due), "order_sn", o.sn, "uid", u.uid, "pay_sign", paySign(o), "time_left", payLeft(r.st, o),
                    "currency_symbol", r.sym(), "money_saved", r.money(o.discount),
                    "lang", m("pay_method_other", t.get("pay_other"), "tariff", t.get("tariff"), "pay_method_feedback", t.get("pay_feedback")));
        });
        routes.put("/app/pay/create", r -> {
            User u = r.need();
            String pm = r.req("pm_id", "Payment method"), sn, name = null;
            for (JsonElement e : r.st.data.getAsJsonArray("pay_methods")) if (str(e, "pm_id").equals(pm)) name = str(e, "name");
            if (name == null) throw new Fail("201", "Unknown payment method " + pm);
            double amount;
            if ("2".equals(r.s("type"))) {
                amount = r.num("amount", 0);
                AccountApi.channel(r, pm, amount);
                sn = "TU" + r.st.id();
                r.st.topups.add(m("sn", sn, "uid", u.id, "amount", amount, "pm_id", pm, "status", "unpaid", "time", ShopState.time(System.currentTimeMillis())));
            } else {
                Order o = unpaid(r, u, r.req("order_sn", "order_sn"));
                if (!paySign(o).equals(r.s("pay_sign")) || !u.uid.equals(r.s("uid"))) throw new Fail("201", "The pay sign is not valid");
                o.payMethod = name;
                sn = o.sn;
                amount = r2(o.total - o.paid);
            }
            // The pay page stands for the payment service's site: another host name of this machine.
            Object pay = ShopServer.baseUrl().replace("localhost", "127.0.0.1") + "/pay/page?order_sn=" + sn + "&pm_id=" + pm;
            if ("alipay".equals(pm)) pay = "out_trade_no=" + sn + "&total_amount=" + fmt(amount) + "&subject=Order " + sn;
            if ("wechat_pay".equals(pm)) pay = m("appid", "stand-in", "partnerid", "stand-in", "prepayid", "WX" + sn, "noncestr", ShopState.hex(8),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "packages", "Sign=WXPay", "sign", ShopState.sha(sn + pm).substring(0, 32));
            return m("pm_id", pm, "pay_url", pay, "notify_url", url("/pay/notify?order_sn=" + sn));
        });
        routes.put("/app/pay/completed", r -> completed(r, order(r, r.need(), r.req("order_sn", "order_sn")), ""));
        routes.put("/app/pay/pay_completed_open_red_envelope", r -> {
            User u = r.need();
            Order o = order(r, u, r.req("order_sn", "order_sn"));
            if (o.paidAt == 0) throw new Fail("201", "Pay the order first");
            if (o.envelope) throw new Fail("201", "This order's red envelope is already open");
            double amount = r2(Math.max(0.1, o.total * r.st.data.get("red_return_rate").getAsDouble()));
            o.envelope = true;
            u.red = r2(u.red + amount);
            r.st.record(u, "Order red envelope", amount, o.sn, "red_envelope", "");
            JsonObject t = r.st.texts;
            return m("status", 1, "price", fmt(amount), "str_head", str(t, "order_envelope_head"), "str_foot", str(t, "order_envelope_foot"),
                    "url", ShopServer.baseUrl() + "/share?code=" + u.shareCode, "share_code", u.shareCode);
        });
        routes.put("/app/pay/add_comment", r -> {
            Order o = order(r, r.need(), r.req("order_sn", "order_sn"));
            o.comment = r.req("content", "Your note");
            return m("order_sn", o.sn, "content", o.comment);
        });
        routes.put("/app/my_order/lists", r -> {
            User u = r.need();
            String type = r.s("type").isEmpty() ? "all" : r.s("type");
            List<Object> out = new ArrayList<>();
            for (Order o : mine(r, u)) {
                if (of(o, type)) out.add(m("order_sn", o.sn, "order_id", o.id, "total", r.money(o.total), "currency_symbol", r.sym(), "status", o.status,
                        "time_left", o.status == 0 ? payLeft(r.st, o) : 0, "addtime", ShopState.time(o.created), "product_list", lines(r, o)));
            }
            List<Object> page = ShopServer.page(out, r.page(), r.limit(10));
            if (page.isEmpty()) throw new Fail("400", "No orders yet");
            return m("order_list", page);
        });
        routes.put("/app/my_order/order_detail", r -> {
            User u = r.need();
            Order o = order(r, u, r.req("order_sn", "order_sn"));
            Addr a = o.addr;
            JsonObject c = r.st.countries.get(a.countryId);
            return m("order_sn", o.sn, "order_id", o.id, "status", String.valueOf(o.status), "addtime", ShopState.time(o.created),
                    "address", m("firstname", a.firstname, "lastname", a.lastname, "postcode", a.postcode, "address", a.address, "city_name", a.city,
                            "state_name", AccountApi.stateName(r.st, a), "country_name", str(c, "name"), "phone", a.phone),
                    "payment_method", o.payMethod, "shipping_method", o.shipName, "time_left", o.status == 0 ? payLeft(r.st, o) : 0,
                    "total", r.money(o.total), "subtotal", r.money(o.subtotal), "freight", r.money(o.freight), "coupon", r.money(o.coupon),
                    "discount", r.money(o.discount), "paid", r.money(o.paid), "currency_symbol", r.sym(), "comment", o.comment,
                    "balance_sign", o.status == 0 ? balSign(o) : "", "product_list", lines(r, o));
        });
        routes.put("/app/my_order/confirm_receipt", r -> {
            User u = r.need();
            OLine l = line(r, u);
            if (l.status != 1) throw new Fail("201", l.status == 2 ? "This item is already received" : "This item has not been shipped");
            l.status = 2;
            l.receivedAt = System.currentTimeMillis();
            return m("order_product_id", l.id, "status", l.status);
        });
        routes.put("/app/my_order/add_product_review", r -> {
            User u = r.need();
            OLine l = line(r, u);
            if (l.status != 2) throw new Fail("201", "Confirm receipt before you review");
            if (l.reviewed) throw new Fail("201", "You have already reviewed this item");
            double stars = r.num("rating", 0);
            if (stars < 1 || stars > 5) throw new Fail("201", "Give 1 to 5 stars");
            Order o = order(r, u, r.s("order_id"));
            ShopState.Rating x = new ShopState.Rating(l.pid, CatalogApi.mask(u.email), str(r.st.countries.get(o.addr.countryId), "code"), (int) Math.round(stars),
                    r.s("content"), new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
            if (!r.s("image").isEmpty()) {
                try {
                    for (JsonElement e : new JsonParser().parse(r.s("image")).getAsJsonArray()) {
                        JsonArray pair = e.getAsJsonArray();
                        String path = "/upload/review/" + l.id + "_" + (x.images.size() + 1) + "." + pair.get(0).getAsString();
                        r.st.uploads.put(path, Base64.getMimeDecoder().decode(pair.get(1).getAsString()));
                        x.images.add(path);
                    }
                } catch (RuntimeException e) {
                    throw new Fail("201", "The pictures could not be read");
                }
            }
            r.st.ratings.add(x);
            l.reviewed = true;
            return m("order_product_id", l.id, "images", x.images.size());
        });
        routes.put("/app.php?/myAccount/OrderFeatured/order_lists", r -> {
            User u = r.need();
            List<Object> out = new ArrayList<>();
            for (Order o : mine(r, u)) {
                if (o.paidAt > 0 && (r.s("status").isEmpty() || r.s("status").equals(String.valueOf(o.status)))) {
                    out.add(m("pg_id", o.sn, "pg_code", "PG" + o.id, "order_sn", o.sn, "status", o.status, "addtime", ShopState.time(o.paidAt), "shipping_method", o.shipName));
                }
            }
            return m("list", out);
        });
        routes.put("/app.php?/myAccount/OrderFeatured/wuliu_detail", r -> {
            User u = r.need();
            Order o = null;
            for (Order x : mine(r, u)) if (x.sn.equals(r.s("pg_id")) || ("PG" + x.id).equals(r.s("pg_code"))) o = x;
            if (o == null) throw new Fail("402", "No such parcel");
            List<Object> track = new ArrayList<>();
            step(track, o.created, "Order " + o.sn + " placed");
            if (o.paidAt > 0) {
                step(track, o.paidAt, "Payment received");
                step(track, o.paidAt + 1000, "Parcel handed to " + o.shipName);
            }
            for (OLine l : o.lines) if (l.receivedAt > 0) step(track, l.receivedAt, "Delivered: " + l.name);
            if (o.cancelledAt > 0) step(track, o.cancelledAt, "Order cancelled");
            return m("shipping_method", o.shipName, "pg_code", "PG" + o.id, "track_info", track);
        });
    }

    private static Object cart(Req r) {
        User u = r.need();
        List<CartLine> ls = new ArrayList<>();
        for (CartLine l : r.st.cart.values()) if (l.uid.equals(u.id)) ls.add(l);
        if (ls.isEmpty()) throw new Fail("402", "Your cart is empty");
        List<Object> out = new ArrayList<>();
        for (CartLine l : ls) {
            Product p = r.st.products.get(l.pid);
            double unit = r.st.unitPrice(p, r.st.sku(p, l.sku));
            out.add(m("cart_id", l.id, "product_id", p.id, "sku", l.sku, "name", p.name, "product_name", p.name, "image", img("p" + p.id + "_1"),
                    "img", img("p" + p.id + "_1"), "price", r.money(unit), "quantity", l.qty, "attr_option", l.option, "stock", r.st.stockOf(p, l.sku),
                    "price_reduced", unit < l.addPrice ? "Price dropped by " + r.sym() + r.money(l.addPrice - unit) : "",
                    "discount", String.valueOf(CatalogApi.discount(p)), "store_id", p.store));
        }
        double[] t = totals(r, u, ls);
        JsonObject gift = r.st.data.getAsJsonObject("new_user_gift");
        return m("product_list", out, "new_user_gift_img", img(str(gift, "img")), "is_show_new_user_gift", r.st.isNewUser(u) ? "1" : "0",
                "new_user_gift_price", r.money(gift.get("price").getAsDouble()), "new_user_gift_url", url(str(gift, "url")),
                "time_left", r.st.offerLeft(u), "money_saved", r.money(t[3]), "orig_total_price", r.money(t[2]), "sym", r.sym());
    }

    private static Object add(Req r) {
        User u = r.need();
        Product p = r.st.products.get(r.req("product_id", "product_id"));
        if (p == null) throw new Fail("201", "This product is not available");
        String skuId = p.skus.isEmpty() ? "" : r.req("sku", "A choice of " + p.props.get(0)[0].toLowerCase(Locale.ROOT));
        Sku sku = r.st.sku(p, skuId);
        if (!p.skus.isEmpty() && sku == null) throw new Fail("201", "This choice is not sold");
        int qty = qty(r);
        CartLine line = null;
        for (CartLine l : r.st.cart.values()) if (l.uid.equals(u.id) && l.pid.equals(p.id) && l.sku.equals(skuId)) line = l;
        int want = qty + (line == null ? 0 : line.qty), left = r.st.stockOf(p, skuId);
        if (want > left) throw new Fail("201", left == 0 ? "Sold out" : "Only " + left + " left" + (line == null ? "" : ", " + line.qty + " already in your cart"));
        if (line == null) {
            line = new CartLine();
            line.id = r.st.id();
            line.uid = u.id;
            line.pid = p.id;
            line.sku = skuId;
            line.option = sku == null ? "" : sku.label();
            line.addPrice = r.st.unitPrice(p, sku);
            r.st.cart.put(line.id, line);
        }
        line.qty = want;
        Map<String, Object> out = AuthApi.user(r, u, r.s("access_token"));
        out.put("cart_id", line.id);
        out.put("money_saved", r.money(r.st.offerLeft(u) > 0 ? r.st.unitPrice(p, sku) * qty * r.st.offerRate() : 0));
        return out;
    }

    private static Object create(Req r) {
        User u = r.need();
        List<CartLine> ls = lines(r, u, r.req("cart_ids", "Goods"));
        Addr addr = null;
        for (Addr a : u.addrs) if (a.id.equals(r.s("address_id"))) addr = a;
        if (addr == null) throw new Fail("201", "Choose a shipping address");
        JsonObject way = r.st.shippingWay(r.s("shipping_id"));
        if (way == null) throw new Fail("201", "Choose a shipping way");
        for (CartLine l : ls) {
            Product p = r.st.products.get(l.pid);
            if (l.qty > r.st.stockOf(p, l.sku)) throw new Fail("201", p.name + ": only " + r.st.stockOf(p, l.sku) + " left");
        }
        double[] t = totals(r, u, ls);
        UCoupon coupon = null;
        if (!r.s("user_coupon_id").isEmpty() && !"0".equals(r.s("user_coupon_id"))) {
            for (UCoupon c : u.coupons) if (c.id.equals(r.s("user_coupon_id")) && !c.used) coupon = c;
            if (coupon == null || coupon.end < System.currentTimeMillis() || t[1] < r.st.coupon(coupon.cid).get("limit").getAsDouble()) {
                throw new Fail("201", "This coupon can't be used for this order");
            }
        }
        Order o = new Order();
        o.id = r.st.id();
        o.sn = "SO" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + o.id;
        o.uid = u.id;
        o.created = System.currentTimeMillis();
        o.addr = new Addr(addr.id, addr.firstname, addr.lastname, addr.address, addr.countryId, addr.stateId, addr.city, addr.postcode, addr.phone);
        o.shipId = str(way, "id");
        o.shipName = str(way, "name");
        o.subtotal = t[1];
        o.discount = t[3];
        o.freight = r.st.freight(way, (int) t[0], t[1] - t[3]);
        o.coupon = coupon == null ? 0 : Math.min(r.st.coupon(coupon.cid).get("value").getAsDouble(), t[1]);
        o.total = r2(Math.max(0, o.subtotal - o.discount + o.freight - o.coupon));
        for (CartLine l : ls) {
            Product p = r.st.products.get(l.pid);
            OLine x = new OLine();
            x.id = r.st.id();
            x.pid = p.id;
            x.sku = l.sku;
            x.name = p.name;
            x.option = l.option;
            x.image = img("p" + p.id + "_1");
            x.price = r.st.unitPrice(p, r.st.sku(p, l.sku));
            x.qty = l.qty;
            o.lines.add(x);
            String key = l.sku.isEmpty() ? p.id : l.sku;
            r.st.stock.put(key, r.st.stock.get(key) - l.qty);
            r.st.cart.remove(l.id);
        }
        if (coupon != null) {
            coupon.used = true;
            o.ucId = coupon.id;
        }
        r.st.orders.put(o.sn, o);
        r.st.message(u, "2", "Order " + o.sn + " is waiting for payment", "Pay " + r.sym() + r.money(o.total) + " to have it shipped.", "OrderUnpaid");
        boolean wants = r.num("balance", 0) > 0 || r.num("red_envelope", 0) > 0;
        return completed(r, o, wants && u.balance + u.bonus + u.red > 0 ? balSign(o) : "");
    }

    /** Marks an order paid: items ship, cash back goes to the balance, points are earned. */
    static void paid(ShopState st, Order o, String method) {
        User u = st.users.get(o.uid);
        o.status = 1;
        o.paidAt = System.currentTimeMillis();
        if (o.payMethod.isEmpty() || "Balance".equals(method)) o.payMethod = method;
        for (OLine l : o.lines) l.status = 1;
        o.cashback = r2(o.total * st.data.get("cashback_rate").getAsDouble());
        if (o.cashback > 0) {
            u.bonus = r2(u.bonus + o.cashback);
            st.record(u, "Cash back", o.cashback, o.sn, "cashback", "");
        }
        int pts = (int) Math.floor(o.total);
        u.pointLog.add(0, new Object[]{u.points, u.points + pts, "Order " + o.sn, o.paidAt});
        u.points += pts;
        st.message(u, "2", "Order " + o.sn + " has been shipped", "Your parcel is on its way with " + o.shipName + ".", "HasSendGood");
    }

    private static void cancel(ShopState st, User u, Order o, String reason) {
        o.status = 2;
        o.cancelledAt = System.currentTimeMillis();
        o.comment = reason == null ? "" : reason;
        for (OLine l : o.lines) {
            String key = l.sku.isEmpty() ? l.pid : l.sku;
            st.stock.put(key, st.stock.get(key) + l.qty);
        }
        for (UCoupon c : u.coupons) if (c.id.equals(o.ucId)) c.used = false;
        u.balance = r2(u.balance + o.usedBalance - o.usedBonus);
        u.bonus = r2(u.bonus + o.usedBonus);
        u.red = r2(u.red + o.usedRed);
        if (o.paid > 0) st.record(u, "Refund", o.paid, o.sn, "balance", "Order cancelled");
        st.message(u, "2", "Order " + o.sn + " is cancelled", o.paid > 0 ? "US $" + fmt(o.paid) + " went back to your balance." : "Nothing was charged.", "");
    }

    private static Map<String, Object> completed(Req r, Order o, String balanceSign) {
        JsonObject t = r.st.texts;
        return m("order_sn", o.sn, "status", o.status, "total", r.money(o.total), "addtime", ShopState.time(o.created), "paytime", o.paidAt > 0 ? ShopState.time(o.paidAt) : "",
                "currency_abbr", r.abbr(), "currency_symbol", r.sym(), "balance_sign", balanceSign, "shipping_name", o.shipName,
                "lang", m("shop_cart", t.get("shop_cart"), "desc", t.get("desc")), "pop_head", str(t, "pop_head"), "pop_foot", str(t, "pop_foot"),
                "pop_price", r.sym() + r.money(o.paidAt > 0 ? o.cashback : o.total * r.st.data.get("cashback_rate").getAsDouble()), "product_list", lines(r, o));
    }

    /** A shipping way; freight_usd_text is the fee before free shipping, struck through where it differs. */
    static Map<String, Object> way(Req r, JsonObject w, int qty, double subtotalUsd) {
        double fee = r.st.freight(w, qty, subtotalUsd);
        return m("transport_id", str(w, "id"), "name", str(w, "name"), "text", str(w, "text"), "delivery_time", str(w, "days"),
                "initial_fee", r.money(w.get("initial").getAsDouble()), "continue_fee", r.money(w.get("continue").getAsDouble()),
                "freight_usd", fmt(fee), "freight_now", r.money(fee), "freight_usd_text", fmt(r.st.freight(w, qty, 0)), "freight_now_text", r.sym() + r.money(fee),
                "freight_txt", fee == 0 ? "Free" : r.sym() + r.money(fee));
    }

    private static List<Object> lines(Req r, Order o) {
        List<Object> out = new ArrayList<>();
        for (OLine l : o.lines) {
            out.add(m("order_product_id", l.id, "order_id", o.id, "product_id", l.pid, "image", l.image, "foreign_name", l.name, "foreign_option", l.option,
                    "price", r.money(l.price), "quantity", l.qty, "status", o.status == 1 ? l.status : 0, "is_review", l.reviewed ? "1" : "0", "url", url("/product/" + l.pid)));
        }
        return out;
    }

    /** The caller's cart lines named in a comma list ("3,5," as the app sends it). */
    private static List<CartLine> lines(Req r, User u, String ids) {
        List<CartLine> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) continue;
            CartLine l = r.st.cart.get(id.trim());
            if (l == null || !l.uid.equals(u.id)) throw new Fail("201", "Cart item " + id + " is not in your cart");
            out.add(l);
        }
        if (out.isEmpty()) throw new Fail("201", "Choose goods first");
        return out;
    }

    /** {quantity, subtotal, original total, new-user saving} in USD. */
    private static double[] totals(Req r, User u, List<CartLine> ls) {
        double qty = 0, sub = 0, orig = 0;
        for (CartLine l : ls) {
            Product p = r.st.products.get(l.pid);
            qty += l.qty;
            sub += r.st.unitPrice(p, r.st.sku(p, l.sku)) * l.qty;
            orig += Math.max(p.orig, r.st.unitPrice(p, r.st.sku(p, l.sku))) * l.qty;
        }
        return new double[]{qty, r2(sub), r2(orig), r.st.offerLeft(u) > 0 ? r2(sub * r.st.offerRate()) : 0};
    }

    private static Map<String, Object> editNum(Req r, double[] t) {
        return m("total_product", String.valueOf((int) t[0]), "total_price", r.money(t[1] - t[3]), "currency_abbr", r.abbr(), "currency_symbol", r.sym(),
                "money_saved", r.money(t[3]), "orig_total_price", r.money(t[2]));
    }

    private static int qty(Req r) {
        double q = r.num("quantity", 1);
        if (q < 1 || q != Math.floor(q)) throw new Fail("201", "The quantity must be a whole number from 1");
        return (int) q;
    }

    private static List<Order> mine(Req r, User u) {
        List<Order> out = new ArrayList<>();
        for (Order o : r.st.orders.values()) if (o.uid.equals(u.id)) out.add(0, o);
        return out;
    }

    private static Order order(Req r, User u, String snOrId) {
        for (Order o : r.st.orders.values()) if (o.uid.equals(u.id) && (o.sn.equals(snOrId) || o.id.equals(snOrId))) return o;
        throw new Fail("201", "No such order: " + snOrId);
    }

    private static Order unpaid(Req r, User u, String sn) {
        Order o = order(r, u, sn);
        if (o.status != 0) throw new Fail("201", o.status == 1 ? "This order is already paid" : "This order is cancelled");
        return o;
    }

    private static OLine line(Req r, User u) {
        Order o = order(r, u, r.req("order_id", "order_id"));
        for (OLine l : o.lines) {
            if (r.s("order_product_id").isEmpty() ? l.pid.equals(r.s("product_id")) : l.id.equals(r.s("order_product_id"))) {
                if (o.status != 1) throw new Fail("201", "This order is not paid");
                return l;
            }
        }
        throw new Fail("201", "No such item in order " + o.sn);
    }

    private static boolean of(Order o, String type) {
        boolean shipped = false, unreviewed = false, allIn = true;
        for (OLine l : o.lines) {
            shipped |= l.status == 1;
            unreviewed |= l.status == 2 && !l.reviewed;
            allIn &= l.status == 2;
        }
        switch (type) {
            case "unpaid": case "pending": return o.status == 0;
            case "paid": case "processing": return o.status == 1;
            case "shipped": return o.status == 1 && shipped;
            case "uncomment": return o.status == 1 && unreviewed;
            case "complete": return o.status == 1 && allIn;
            case "cancel": return o.status == 2;
            default: return true;
        }
    }

    static long payLeft(ShopState st, Order o) {
        return Math.max(0, (o.created + (long) (st.data.get("order_pay_hours").getAsDouble() * 3600000L) - System.currentTimeMillis()) / 1000);
    }

    static String paySign(Order o) {
        return ShopState.sha("pay:" + o.sn + ":" + o.uid).substring(0, 32);
    }

    static String balSign(Order o) {
        return ShopState.sha("balance:" + o.sn + ":" + o.uid).substring(0, 32);
    }

    private static void step(List<Object> track, long t, String info) {
        Date d = new Date(t);
        track.add(0, m("date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(d), "time", new SimpleDateFormat("HH:mm", Locale.US).format(d),
                "week", new SimpleDateFormat("EEE", Locale.US).format(d), "info", info));
    }
}
