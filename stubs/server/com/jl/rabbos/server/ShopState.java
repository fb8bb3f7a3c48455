/*
 * Stands in for the shop's backend server: the state of the stand-in server, held in memory and
 * seeded from its one data file, shop-data.json (beside it in stubs/server). Money is
 * kept in USD; answers convert it with the rate of the currency a request names.
 */
package com.jl.rabbos.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Parses the JSON data with Gson, taken from the classpath or else from the path in the shop.data
 * system property, and seed() turns its arrays into the maps and lists below. Stock is keyed by
 * SKU id (product id plus "-1", "-2", and so on), or by product id when a product has no SKUs.
 * Users get SHA-256 password hashes, an optional default address, coupons, records and a copy of
 * every configured message. Ids for users, addresses, messages and coupons come from one counter
 * starting after 10000, and r2 and fmt round money half-up to cents.
 */
public final class ShopState {
    static final String DATA = "/com/jl/rabbos/server/shop-data.json";
    private static final SecureRandom RANDOM = new SecureRandom();

    final JsonObject data;
    final JsonObject texts;
    final Map<String, Product> products = new LinkedHashMap<>();
    final Map<String, Integer> stock = new HashMap<>();
    final Map<String, JsonObject> countries = new LinkedHashMap<>();
    final Map<String, JsonObject> stores = new LinkedHashMap<>();
    final Map<String, String> catNames = new HashMap<>();
    final List<Rating> ratings = new ArrayList<>();
    final List<String[]> records = new ArrayList<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, CartLine> cart = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, String> mailCodes = new HashMap<>();
    final Map<String, String> sentCountries = new HashMap<>();
    final List<String[]> outbox = new ArrayList<>();
    final List<Object[]> withdrawals = new ArrayList<>();
    final List<Map<String, Object>> topups = new ArrayList<>();
    final List<Map<String, Object>> logs = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, Integer> searchCounts = new LinkedHashMap<>();
    private long seq = 10000;

    private ShopState(JsonObject data) {
        this.data = data;
        this.texts = data.getAsJsonObject("texts");
    }

    /** A fresh state from the data file. */
    public static ShopState load() {
        try (InputStream in = open()) {
            ShopState s = new ShopState(new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
            s.seed();
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the shop server stand-in's data " + DATA, e);
        }
    }

    private static InputStream open() throws Exception {
        InputStream in = ShopState.class.getResourceAsStream(DATA);
        if (in != null) return in;
        String path = System.getProperty("shop.data", "src/test/resources" + DATA);
        return new FileInputStream(new File(path));
    }

    private void seed() {
        for (JsonElement e : data.getAsJsonArray("countries")) countries.put(str(e, "id"), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("stores")) stores.put(str(e, "id"), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("categories")) {
            catNames.put(str(e, "id"), str(e, "name"));
            for (JsonElement s : e.getAsJsonObject().getAsJsonArray("subs")) {
                catNames.put(s.getAsJsonArray().get(0).getAsString(), s.getAsJsonArray().get(1).getAsString());
            }
        }
        for (JsonElement e : data.getAsJsonArray("products")) {
            Product p = new Product(e.getAsJsonObject());
            products.put(p.id, p);
            if (p.skus.isEmpty()) stock.put(p.id, e.getAsJsonObject().get("stock").getAsInt());
            JsonArray skus = e.getAsJsonObject().getAsJsonArray("skus");
            for (int i = 0; skus != null && i < skus.size(); i++) stock.put(p.skus.get(i).id, skus.get(i).getAsJsonArray().get(2).getAsInt());
        }
        for (JsonElement e : data.getAsJsonArray("ratings")) {
            JsonArray a = e.getAsJsonArray();
            ratings.add(new Rating(a.get(0).getAsString(), a.get(1).getAsString(), a.get(2).getAsString(), a.get(3).getAsInt(), a.get(4).getAsString(), a.get(5).getAsString()));
        }
        for (JsonElement e : data.getAsJsonArray("records")) {
            JsonArray a = e.getAsJsonArray();
            records.add(new String[]{a.get(0).getAsString(), a.get(1).getAsString(), a.get(2).getAsString(), a.get(3).getAsString()});
        }
        for (JsonElement e : data.getAsJsonArray("hot_words")) searchCounts.put(e.getAsJsonArray().get(0).getAsString(), e.getAsJsonArray().get(1).getAsInt());
        long day = 86400000L, now = System.currentTimeMillis();
        int i = 1;
        for (JsonElement e : data.getAsJsonArray("withdrawals")) {
            withdrawals.add(new Object[]{e.getAsJsonArray().get(0).getAsString(), e.getAsJsonArray().get(1).getAsDouble(), now - day * i++});
        }
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser(str(o, "email"), str(o, "password"), str(o, "gender"), parseTime(str(o, "registered")));
            u.balance = o.get("balance").getAsDouble();
            u.bonus = o.get("bonus").getAsDouble();
            u.red = o.get("red").getAsDouble();
            JsonObject a = o.getAsJsonObject("address");
            if (a != null) {
                JsonObject c = countries.get(str(a, "country_id"));
                String state = "";
                JsonArray provinces = c.getAsJsonArray("provinces");
                for (int k = 0; k < provinces.size(); k++) {
                    if (provinces.get(k).getAsJsonArray().get(0).getAsString().equals(str(a, "state"))) state = str(c, "id") + "-" + (k + 1);
                }
                Addr ad = new Addr(id(), str(a, "firstname"), str(a, "lastname"), str(a, "address"), str(c, "id"), state, str(a, "city"), str(a, "postcode"), str(a, "phone"));
                ad.isDefault = 1;
                u.addrs.add(ad);
            }
            for (JsonElement w : o.getAsJsonArray("wishlist")) u.wish.add(w.getAsString());
            for (JsonElement w : o.getAsJsonArray("shops")) u.shops.add(w.getAsString());
            for (JsonElement w : o.getAsJsonArray("coupons")) giveCoupon(u, w.getAsString());
            for (Map.Entry<String, JsonElement> t : o.getAsJsonObject("third").entrySet()) u.third.put(t.getKey(), t.getValue().getAsString());
            if (o.has("transactions")) for (JsonElement t : o.getAsJsonArray("transactions")) {
                JsonArray x = t.getAsJsonArray();
                record(u, x.get(0).getAsString(), x.get(1).getAsDouble(), x.get(2).getAsString(), x.get(3).getAsString(), x.get(4).getAsString());
            }
        }
    }

    // ---- users ----

    User newUser(String email, String password, String gender, long reg) {
        User u = new User();
        u.id = id();
        u.uid = sha("uid:" + email).substring(0, 32);
        u.email = email;
        u.pw = sha("pw:" + password);
        u.gender = gender;
        u.reg = reg;
        u.shareCode = "INV" + u.id;
        users.put(u.id, u);
        for (JsonElement e : data.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            String loc = str(m, "loc");
            u.msgs.add(new Msg(id(), str(m, "cid"), str(m, "title"), str(m, "content"), str(m, "img"), loc, reg, m.get("expire").getAsInt()));
        }
        return u;
    }

    public User byEmail(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    String issueToken(User u) {
        String t = hex(16);
        tokens.put(t, u.id);
        return t;
    }

    boolean isNewUser(User u) {
        for (Order o : orders.values()) if (o.uid.equals(u.id) && o.paidAt > 0) return false;
        return true;
    }

    /** Seconds left of the new-user offer, 0 when it is over or the user has a paid order. */
    long offerLeft(User u) {
        if (u == null || !isNewUser(u)) return 0;
        long end = u.reg + (long) (data.getAsJsonObject("new_user_offer").get("hours").getAsDouble() * 3600000L);
        return Math.max(0, (end - System.currentTimeMillis()) / 1000);
    }

    double offerRate() {
        return data.getAsJsonObject("new_user_offer").get("discount").getAsDouble();
    }

    /** The e-mailed password reset code of an address, or null. Tests read it here. */
    public synchronized String mailCode(String email) {
        return mailCodes.get(email == null ? "" : email.toLowerCase(Locale.ROOT));
    }

    /** The country field the last request to an endpoint carried ("" for none), or null. Tests read it here. */
    public synchronized String sentCountry(String endpoint) {
        return sentCountries.get(endpoint);
    }

    /** Every mail sent, as {to, subject, body}. */
    public synchronized List<String[]> outbox() {
        return new ArrayList<>(outbox);
    }

    /** Every log the app sent (crash-log uploads and payment notes), as stored. Tests read it here. */
    public synchronized List<Map<String, Object>> logs() {
        return new ArrayList<>(logs);
    }

    void mail(String to, String subject, String body) {
        outbox.add(new String[]{to, subject, body});
        System.out.println("[shop server] mail to " + to + ": " + subject + " - " + body);
    }

    UCoupon giveCoupon(User u, String couponId) {
        JsonObject c = coupon(couponId);
        UCoupon uc = new UCoupon();
        uc.id = id();
        uc.cid = couponId;
        uc.sn = "CP" + uc.id;
        uc.recv = System.currentTimeMillis();
        uc.end = uc.recv + c.get("days").getAsLong() * 86400000L;
        u.coupons.add(uc);
        return uc;
    }

    JsonObject coupon(String id) {
        for (JsonElement e : data.getAsJsonArray("coupons")) if (str(e, "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    void record(User u, String title, double amount, String sn, String pm, String note) {
        Rec r = new Rec();
        r.title = title;
        r.amount = r2(amount);
        r.sn = sn;
        r.pm = pm;
        r.note = note;
        r.time = System.currentTimeMillis();
        u.recs.add(0, r);
    }

    void message(User u, String cid, String title, String content, String loc) {
        u.msgs.add(new Msg(id(), cid, title, content, "", loc, System.currentTimeMillis(), 0));
    }

    // ---- catalogue ----

    int stockOf(Product p, String skuId) {
        Integer n = stock.get(skuId == null || skuId.isEmpty() ? p.id : skuId);
        if (n != null) return n;
        int sum = 0;
        for (Sku s : p.skus) sum += stock.get(s.id);
        return sum;
    }

    int sales(Product p) {
        int n = p.sales;
        for (Order o : orders.values()) if (o.paidAt > 0) for (OLine l : o.lines) if (l.pid.equals(p.id)) n += l.qty;
        return n;
    }

    Sku sku(Product p, String skuId) {
        for (Sku s : p.skus) if (s.id.equals(skuId)) return s;
        return null;
    }

    double unitPrice(Product p, Sku s) {
        return s != null && s.price > 0 ? s.price : p.price;
    }

    /** Freight in USD of a shipping way for a quantity and a subtotal in USD. */
    double freight(JsonObject way, int qty, double subtotal) {
        double free = way.get("free_over").getAsDouble();
        return free > 0 && subtotal >= free ? 0 : r2(way.get("initial").getAsDouble() + way.get("continue").getAsDouble() * Math.max(0, qty - 1));
    }

    JsonObject shippingWay(String id) {
        for (JsonElement e : data.getAsJsonArray("shipping")) if (str(e, "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    // ---- helpers ----

    synchronized String id() {
        return String.valueOf(++seq);
    }

    static String str(JsonElement e, String k) {
        JsonElement v = e.getAsJsonObject().get(k);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static double r2(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static String fmt(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String time(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(t));
    }

    static long parseTime(String s) {
        try {
            return new SimpleDateFormat(s.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd", Locale.US).parse(s).getTime();
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }

    static String sha(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static String digits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append(RANDOM.nextInt(10));
        return s.toString();
    }

    // ---- model ----

    static final class Product {
        final String id, name, cat, sub, store;
        final double price, orig;
        final int sales, images;
        final Double newUser, rush;
        final List<String[]> props = new ArrayList<>();
        final List<List<String>> values = new ArrayList<>();
        final List<Sku> skus = new ArrayList<>();
        final List<String[]> spec = new ArrayList<>();

        Product(JsonObject o) {
            id = str(o, "id");
            name = str(o, "name");
            cat = str(o, "cat");
            sub = str(o, "sub");
            store = str(o, "store");
            price = o.get("price").getAsDouble();
            orig = o.get("orig").getAsDouble();
            sales = o.get("sales").getAsInt();
            images = o.get("images").getAsInt();
            newUser = o.has("new_user") ? o.get("new_user").getAsDouble() : null;
            rush = o.has("rush") ? o.get("rush").getAsDouble() : null;
            JsonArray pr = o.getAsJsonArray("props");
            for (int i = 0; pr != null && i < pr.size(); i++) {
                props.add(new String[]{pr.get(i).getAsJsonArray().get(0).getAsString()});
                List<String> v = new ArrayList<>();
                for (JsonElement x : pr.get(i).getAsJsonArray().get(1).getAsJsonArray()) v.add(x.getAsString());
                values.add(v);
            }
            JsonArray sk = o.getAsJsonArray("skus");
            for (int i = 0; sk != null && i < sk.size(); i++) {
                JsonArray a = sk.get(i).getAsJsonArray();
                skus.add(new Sku(id + "-" + (i + 1), a.get(0).getAsString(), a.get(1).getAsDouble()));
            }
            for (JsonElement e : o.getAsJsonArray("spec")) spec.add(new String[]{e.getAsJsonArray().get(0).getAsString(), e.getAsJsonArray().get(1).getAsString()});
        }
    }

    static final class Sku {
        final String id, option;
        final double price;

        Sku(String id, String option, double price) {
            this.id = id;
            this.option = option;
            this.price = price;
        }

        /** The option as a person reads it: "Red&gt;XL" gives "Red,XL". */
        String label() {
            return option.replace("&gt;", ",");
        }
    }

    static final class Rating {
        final String pid, user, country, content, date;
        final int stars;
        final List<String> images = new ArrayList<>();

        Rating(String pid, String user, String country, int stars, String content, String date) {
            this.pid = pid;
            this.user = user;
            this.country = country;
            this.stars = stars;
            this.content = content;
            this.date = date;
        }
    }

    public static final class User {
        public String id, uid, email, gender, shareCode, invitedBy = "", img = "";
        String pw;
        public double balance, bonus, red;
        long reg;
        String lastSign = "";
        int signs, points, avatars;
        final Map<String, String> third = new HashMap<>();
        final Set<String> wish = new LinkedHashSet<>(), shops = new LinkedHashSet<>();
        final List<Addr> addrs = new ArrayList<>();
        final List<UCoupon> coupons = new ArrayList<>();
        final List<Rec> recs = new ArrayList<>();
        final List<Msg> msgs = new ArrayList<>();
        final List<Object[]> pointLog = new ArrayList<>();
        final List<String[]> history = new ArrayList<>();
    }

    static final class Addr {
        String id, firstname, lastname, address, countryId, stateId, city, postcode, phone;
        int isDefault;

        Addr(String id, String firstname, String lastname, String address, String countryId, String stateId, String city, String postcode, String phone) {
            this.id = id;
            this.firstname = firstname;
            this.lastname = lastname;
            this.address = address;
            this.countryId = countryId;
            this.stateId = stateId;
            this.city = city;
            this.postcode = postcode;
            this.phone = phone;
        }
    }

    static final class CartLine {
        String id, uid, pid, sku, option;
        int qty;
        double addPrice;
    }

    public static final class Order {
        public String sn, id, uid, shipId, shipName, payMethod = "", ucId = "", comment = "";
        public int status;
        public long created, paidAt, cancelledAt;
        Addr addr;
        final List<OLine> lines = new ArrayList<>();
        public double subtotal, discount, freight, coupon, total, paid, usedBalance, usedBonus, usedRed, cashback;
        boolean envelope;
    }

    static final class OLine {
        String id, pid, sku, name, option, image;
        double price;
        int qty, status;
        long receivedAt;
        boolean reviewed;
    }

    static final class Msg {
        final String id, cid, title, content, img, loc;
        final long time;
        final int expire;
        int read;

        Msg(String id, String cid, String title, String content, String img, String loc, long time, int expire) {
            this.id = id;
            this.cid = cid;
            this.title = title;
            this.content = content;
            this.img = img;
            this.loc = loc;
            this.time = time;
            this.expire = expire;
        }
    }

    static final class UCoupon {
        String id, cid, sn;
        long recv, end;
        boolean used;
    }

    static final class Rec {
        String title, sn, pm, note;
        double amount;
        long time;
    }
}
