/*
 * Stands in for the shop's backend server: settings (languages, currencies, countries, version),
 * the home screen, categories, search with paging, product detail, ratings, buy records, designer
 * stores, and the search suggestions for a typed prefix.
 */
package com.jl.rabbos.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jl.rabbos.server.ShopServer.Fail;
import com.jl.rabbos.server.ShopServer.H;
import com.jl.rabbos.server.ShopServer.Req;
import com.jl.rabbos.server.ShopState.Order;
import com.jl.rabbos.server.ShopState.Product;
import com.jl.rabbos.server.ShopState.Rating;
import com.jl.rabbos.server.ShopState.Sku;
import com.jl.rabbos.server.ShopState.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import static com.jl.rabbos.server.ShopServer.img;
import static com.jl.rabbos.server.ShopServer.m;
import static com.jl.rabbos.server.ShopServer.page;
import static com.jl.rabbos.server.ShopServer.url;
import static com.jl.rabbos.server.ShopState.str;

/**
 * Fills a route table that maps request paths to handlers; each handler reads parameters through
 * Req and the shared ShopState in r.st, and either returns nested maps and lists built with m or
 * throws Fail with a code and a message. Search, category and store listings share find and
 * matches, which filter products by category id, USD price bounds and every keyword (a trailing
 * "s" is dropped from words longer than three letters), and then page the result. Only a search's
 * first page with a non-empty keyword adds to searchCounts, which top_search_words and suggestions
 * rank from. Product rows are built by mall, so price, discount (the rounded percent below orig,
 * or 0 when orig is not positive) and the red-envelope return (price times red_return_rate) come
 * from one formula everywhere.
 */
final class CatalogApi {
    private CatalogApi() {
    }

    static void register(Map<String, H> routes) {
        routes.put("/app/language/getlanguagelist", r -> m("list", list(r.st.data.getAsJsonArray("languages"))));
        routes.put("/app/currency/getcurrencylist", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : r.st.data.getAsJsonArray("currencies")) {
                out.add(m("id", str(e, "id"), "abbr", str(e, "abbr"), "symbol", str(e, "symbol"), "name", str(e, "name"), "rate", str(e, "rate"), "image", img(str(e, "image"))));
            }
            return m("list", out);
        });
        routes.put("/app/country/getcountrylist", r -> {
            List<Object> hot = new ArrayList<>(), out = new ArrayList<>();
            TreeMap<String, List<Object>> byLetter = new TreeMap<>();
            for (JsonObject c : r.st.countries.values()) {
                if (c.get("hot").getAsInt() == 1) hot.add(country(c, 1));
                byLetter.computeIfAbsent(str(c, "name").substring(0, 1).toUpperCase(Locale.ROOT), k -> new ArrayList<>()).add(country(c, 0));
            }
            out.add(m("name", "Hot", "list", hot));
            for (Map.Entry<String, List<Object>> e : byLetter.entrySet()) out.add(m("name", e.getKey(), "list", e.getValue()));
            return out;
        });
        routes.put("/app/country/GetStateList", r -> {
            JsonObject c = r.st.countries.get(r.req("country_id", "Country"));
            if (c == null) throw new Fail("201", "Unknown country " + r.s("country_id"));
            List<Object> out = new ArrayList<>();
            JsonArray ps = c.getAsJsonArray("provinces");
            for (int i = 0; i < ps.size(); i++) {
                List<Object> cities = new ArrayList<>();
                for (JsonElement city : ps.get(i).getAsJsonArray().get(1).getAsJsonArray()) cities.add(m("name", city.getAsString()));
                out.add(m("id", str(c, "id") + "-" + (i + 1), "name", ps.get(i).getAsJsonArray().get(0).getAsString(), "city_list", cities));
            }
            return m("list", out);
        });
        H continents = r -> {
            Map<String, List<Object>> groups = new TreeMap<>();
            for (JsonObject c : r.st.countries.values()) groups.computeIfAbsent(str(c, "continent"), k -> new ArrayList<>()).add(country(c, 0));
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, List<Object>> e : groups.entrySet()) out.add(m("name", e.getKey(), "list", e.getValue()));
            return out;
        };
        routes.put("/app.php?/Deliver/getCountryList", continents);
        routes.put("/app.php?/confirmOrder/getCountryList", continents);
        routes.put("/app.php?/common/get_country_list", r -> {
            List<Object> cs = new ArrayList<>();
            for (JsonObject c : r.st.countries.values()) cs.add(country(c, c.get("hot").getAsInt()));
            return m("country_list", cs, "language_list", list(r.st.data.getAsJsonArray("languages")));
        });
        routes.put("/app/version/upgrade", r -> {
            JsonObject v = r.st.data.getAsJsonObject("version");
            String sent = r.s("version_number");
            boolean known = sent.matches("\\d+(\\.\\d+)*");
            return m("version", str(v, "latest"), "is_update", known && compare(sent, str(v, "latest")) < 0 ? 1 : 0,
                    "force_update", known && compare(sent, str(v, "min")) < 0 ? 1 : 0,
                    "update_url", ShopServer.baseUrl() + "/download/" + str(v, "file"), "content", str(v, "notes"));
        });
        routes.put("/app/home/GetBootPage", r -> {
            JsonObject a = r.st.data.getAsJsonObject("boot_advert");
            String size = r.s("width").matches("\\d+") && r.s("height").matches("\\d+") ? "_" + r.s("width") + "x" + r.s("height") : "";
            return m("title", str(a, "title"), "picLink", img(str(a, "picLink") + size), "url", url(str(a, "url")), "native", a.get("native").getAsInt());
        });
        routes.put("/app/home/get_banner_list", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : r.st.data.getAsJsonArray("banners")) {
                out.add(m("img", img(str(e, "img")), "url", url(str(e, "url")), "search_word", str(e, "search_word"), "category_id", str(e, "category_id")));
            }
            return m("list", out);
        });
        routes.put("/app/category/GetCategoryList", r -> {
            List<Object> out = new ArrayList<>();
            out.add(m("id", "0", "name", str(r.st.texts, "home_tab"), "img", "", "isNative", 0, "sub_category_list", new ArrayList<>()));
            for (JsonElement e : r.st.data.getAsJsonArray("categories")) {
                out.add(m("id", str(e, "id"), "name", r.name(str(e, "name")), "img", img(str(e, "icon")), "image", img(str(e, "icon")), "isNative", 0,
                        "search_name", "", "num", count(r, str(e, "id")), "sub_category_list", subs(r, e)));
            }
            return m("list", out);
        });
        routes.put("/app/category/get_tree_list", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : r.st.data.getAsJsonArray("categories")) {
                out.add(m("id", str(e, "id"), "name", r.name(str(e, "name")), "icon", img(str(e, "icon")), "sub_category_list", subs(r, e)));
            }
            return m("list", out);
        });
        routes.put("/app/home/GetHomeCategory", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : r.st.data.getAsJsonArray("home_menu")) {
                int nat = e.getAsJsonObject().get("isNative").getAsInt();
                out.add(m("id", str(e, "id"), "name", r.name(str(e, "name")), "image", img(str(e, "image")), "img", img(str(e, "image")), "isNative", nat,
                        "url", nat == 2 ? url(str(e, "url")) : str(e, "url"), "search_name", str(e, "name")));
            }
            return m("list", out);
        });
        routes.put("/app/home/GetHomeAdv", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : r.st.data.getAsJsonArray("home_adv")) out.add(m("image", img(str(e, "image")), "url", url(str(e, "url"))));
            return m("list", out);
        });
        routes.put("/app/home/GetPopupImg", r -> {
            JsonObject p = r.st.data.getAsJsonObject("popup");
            boolean in = r.user() != null;
            return m("id", "popup", "img", img(str(p, "img")), "isNative", in ? 1 : 0, "url", in ? url(str(p, "url")) : "");
        });
        routes.put("/app/home/GetHomeMid", r -> {
            User u = r.user();
            List<Object> out = new ArrayList<>();
            for (JsonElement e : r.st.data.getAsJsonArray("home_mid")) {
                out.add(m("img", img(str(e, "img")), "title", str(e, "title"), "url", url(str(e, "url")), "isNative", str(e, "isNative")));
            }
            return m("is_show", u == null || r.st.isNewUser(u) ? 1 : 0, "list", out);
        });
        routes.put("/app.php?/home/item_list", r -> {
            List<Product> top = new ArrayList<>(r.st.products.values());
            top.sort(Comparator.comparingInt(p -> -r.st.sales(p)));
            List<Object> items = new ArrayList<>();
            for (Product p : top.subList(0, Math.min(6, top.size()))) {
                items.add(m("title", p.name, "price", r.money(p.price), "org_price", r.money(p.orig), "pic_path", img("p" + p.id + "_1"),
                        "discount", img("badge_" + discount(p) + "off"), "url", url("/product/" + p.id), "product_id", p.id));
            }
            return m("list", m("img_url", img("shops_newuser"), "title", str(r.st.texts, "best_sellers"), "search_url", "", "item_list", items));
        });
        routes.put("/app.php?/home/get_headline", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : r.st.data.getAsJsonArray("headlines")) out.add(m("id", str(e, "id"), "title", str(e, "title"), "url", url(str(e, "url"))));
            List<Order> paid = new ArrayList<>(r.st.orders.values());
            for (int i = paid.size() - 1; i >= 0 && out.size() < 6; i--) {
                Order o = paid.get(i);
                if (o.paidAt > 0) out.add(m("id", o.sn, "title", mask(r.st.users.get(o.uid).email) + " bought " + o.lines.get(0).name, "url", url("/product/" + o.lines.get(0).pid)));
            }
            return out;
        });
        routes.put("/app.php?/home/get_category_info", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : r.st.data.getAsJsonArray("zones")) {
                out.add(m("id", str(e, "id"), "title", str(e, "title"), "sub_title", str(e, "sub_title"), "path", img(str(e, "path")), "url", url(str(e, "url"))));
            }
            return out;
        });
        routes.put("/app.php?/featured/get_store_category_list", r -> {
            TreeMap<String, List<Object>> groups = new TreeMap<>();
            for (JsonObject s : r.st.stores.values()) {
                if (!r.s("category_id").isEmpty() && !r.s("category_id").equals(str(s, "designer"))) continue;
                int n = 0;
                for (Product p : r.st.products.values()) if (p.store.equals(str(s, "id"))) n++;
                groups.computeIfAbsent(str(s, "name").substring(0, 1), k -> new ArrayList<>())
                        .add(m("id", str(s, "id"), "name", str(s, "name"), "img", img(str(s, "img")), "url", url("/store/" + str(s, "id")), "product_num", n));
            }
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, List<Object>> e : groups.entrySet()) out.add(m("initial", e.getKey(), "stores_list", e.getValue()));
            return out;
        });
        routes.put("/app/search/top_search_words", r -> {
            List<Map.Entry<String, Integer>> words = new ArrayList<>(r.st.searchCounts.entrySet());
            words.sort((a, b) -> b.getValue() - a.getValue());
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, Integer> w : words.subList(0, Math.min(10, words.size()))) out.add(m("title", w.getKey(), "item_url", "", "native", 0));
            return out;
        });
        routes.put("/app.php?/taobao/detkl", r -> {
            String text = r.req("text", "text").toLowerCase(Locale.ROOT);
            for (Product p : r.st.products.values()) {
                if (p.id.equals(text) || p.name.toLowerCase(Locale.ROOT).contains(text)) return m("title", p.name, "item_url", url("/product/" + p.id), "native", 1, "product_id", p.id);
            }
            throw new Fail("402", "No product matches " + r.s("text"));
        });
        routes.put("/app/product/GetHomeProduct", r -> products(r, page(new ArrayList<>(r.st.products.values()), r.page(), r.limit(50))));
        routes.put("/app/product/GetProductByCategory", r -> products(r, page(find(r, ""), r.page(), r.limit(10))));
        routes.put("/app/search/product", r -> {
            String kw = r.s("keyword").toLowerCase(Locale.ROOT);
            if (!kw.isEmpty() && r.page() == 1) r.st.searchCounts.merge(kw, 1, Integer::sum);
            List<Product> found = page(find(r, kw), r.page(), r.limit(10));
            if (found.isEmpty()) throw new Fail("402", "No goods found");
            return products(r, found);
        });
        routes.put("/app/product/GetDetail", CatalogApi::detail);
        routes.put("/app/product/getCommentList", r -> {
            List<Object> out = new ArrayList<>();
            for (Rating x : ratings(r, r.req("product_id", "product_id"))) {
                List<Object> pics = new ArrayList<>();
                for (String p : x.images) pics.add(ShopServer.baseUrl() + p);
                out.add(m("user_name", x.user, "country", x.country, "country_image", img("flag_" + x.country), "content", x.content, "rating", x.stars, "add_time", x.date, "images", pics));
            }
            return m("list", page(out, r.page(), r.limit(10)));
        });
        routes.put("/app/product/getTransactionList", r -> {
            String pid = r.req("product_id", "product_id");
            List<Object> out = new ArrayList<>();
            for (Order o : r.st.orders.values()) {
                for (ShopState.OLine l : o.lines) {
                    if (o.paidAt > 0 && l.pid.equals(pid)) {
                        String cc = str(r.st.countries.get(o.addr.countryId), "code");
                        out.add(0, m("user_name", mask(r.st.users.get(o.uid).email), "country", cc, "country_image", img("flag_" + cc), "add_time", ShopState.time(o.paidAt), "quantity", l.qty));
                    }
                }
            }
            for (int i = r.st.records.size() - 1; i >= 0; i--) {
                String[] x = r.st.records.get(i);
                if (x[0].equals(pid)) out.add(m("user_name", x[1], "country", x[2], "country_image", img("flag_" + x[2]), "add_time", x[3], "quantity", 1));
            }
            return m("list", page(out, r.page(), r.limit(10)));
        });
        routes.put("/app/activity_rushbuy/get_product_list", r -> {
            List<Object> out = new ArrayList<>();
            for (Product p : r.st.products.values()) {
                if (p.rush != null) out.add(m("product_id", p.id, "product_name", p.name, "img", img("p" + p.id + "_1"), "image", img("p" + p.id + "_1"),
                        "discount", r.sym() + r.money(p.rush), "price", r.money(p.price), "stock", r.st.stockOf(p, null)));
            }
            return m("list", out);
        });
        routes.put("/app/sign/new_user_boon_product", r -> {
            List<Object> out = new ArrayList<>();
            for (Product p : r.st.products.values()) {
                if (p.newUser != null) {
                    Map<String, Object> x = mall(r, p);
                    x.put("price", r.money(p.newUser));
                    x.put("orig_price", r.money(p.price));
                    x.put("discount", String.valueOf(Math.round((p.price - p.newUser) * 100 / p.price)));
                    out.add(x);
                }
            }
            return m("currency_symbol", r.sym(), "product_list", out);
        });
        routes.put("/app/designerbrand/getDesignerBrandList", r -> {
            String cat = r.s("category_id");
            List<Object> types = new ArrayList<>(), stores = new ArrayList<>();
            for (JsonElement e : r.st.data.getAsJsonArray("designer_types")) types.add(m("id", str(e, "id"), "name", str(e, "name"), "img", img(str(e, "img"))));
            List<Product> ps = new ArrayList<>();
            for (JsonObject s : r.st.stores.values()) {
                if (str(s, "designer").isEmpty() || !cat.isEmpty() && !cat.equals(str(s, "designer"))) continue;
                stores.add(store(s));
                for (Product p : r.st.products.values()) if (p.store.equals(str(s, "id"))) ps.add(p);
            }
            Map<String, Object> out = products(r, page(ps, r.page(), r.limit(10)));
            out.put("cacheCategoryList", types);
            out.put("storeList", stores);
            out.put("category_id", cat);
            out.put("page", String.valueOf(r.page()));
            return out;
        });
        routes.put("/app/designerbrand/getDesignerBrandStoreList", r -> {
            List<Object> stores = new ArrayList<>();
            for (JsonObject s : r.st.stores.values()) if (!str(s, "designer").isEmpty()) stores.add(store(s));
            return m("page", String.valueOf(r.page()), "currency_symbol", r.sym(), "storeList", page(stores, r.page(), r.limit(10)));
        });
        routes.put("/app/store/getStoreProductList", r -> {
            JsonObject s = r.st.stores.get(r.req("store_id", "store_id"));
            if (s == null) throw new Fail("402", "No such store");
            String kw = r.s("keyword").toLowerCase(Locale.ROOT);
            List<Product> ps = new ArrayList<>();
            for (Product p : r.st.products.values()) if (p.store.equals(str(s, "id")) && matches(r, p, kw)) ps.add(p);
            Map<String, Object> out = products(r, page(ps, r.page(), r.limit(50)));
            out.put("store_name", str(s, "name"));
            out.put("seller_id", str(s, "id"));
            out.put("page", String.valueOf(r.page()));
            return out;
        });
    }

    private static Object detail(Req r) {
        Product p = r.st.products.get(r.req("product_id", "product_id"));
        if (p == null) throw new Fail("402", "This product is not available");
        User u = r.user();
        List<String> images = new ArrayList<>();
        for (int i = 1; i <= p.images; i++) images.add(img("p" + p.id + "_" + i));
        List<Object> props = new ArrayList<>(), skus = new ArrayList<>(), spec = new ArrayList<>(), like = new ArrayList<>(), ways = new ArrayList<>();
        for (int i = 0; i < p.props.size(); i++) {
            List<Object> vals = new ArrayList<>();
            for (String v : p.values.get(i)) vals.add(m("name", v));
            props.add(m("prop", p.props.get(i)[0], "value", vals));
        }
        for (Sku s : p.skus) {
            int n = r.st.stockOf(p, s.id);
            if (n > 0) skus.add(m("skuId", s.id, "sku_option", s.option, "price", s.price > 0 ? r.money(s.price) : "0", "canBookCount", n));
        }
        for (String[] s : p.spec) spec.add(m("name", s[0], "value", s[1]));
        for (Product o : r.st.products.values()) if (o != p && o.cat.equals(p.cat) && like.size() < 6) like.add(mall(r, o));
        for (JsonElement e : r.st.data.getAsJsonArray("shipping")) ways.add(OrderApi.way(r, e.getAsJsonObject(), 1, p.price));
        List<Rating> rs = ratings(r, p.id);
        double avg = 0;
        for (Rating x : rs) avg += x.stars;
        JsonObject t = r.st.texts, store = r.st.stores.get(p.store);
        Map<String, Object> d = m("product_id", p.id, "name", p.name, "currency_abbr", r.abbr(), "currency_symbol", r.sym(), "price", r.money(p.price),
                "orig_price", r.money(p.orig), "discount", String.valueOf(discount(p)), "return_red_price", r.money(p.price * r.st.data.get("red_return_rate").getAsDouble()),
                "sales", String.valueOf(r.st.sales(p)), "stock", r.st.stockOf(p, null), "image", images, "skuMap", skus, "skuProps", props,
                "specification", spec, "wish_specification", "", "total_reviews", String.valueOf(rs.size()),
                "average_rating", rs.isEmpty() ? "0" : String.format(Locale.US, "%.1f", avg / rs.size()),
                "is_in_wishlist", u != null && u.wish.contains(p.id) ? 1 : 0, "current_time", String.valueOf(System.currentTimeMillis() / 1000),
                "is_event_product", p.rush != null ? "1" : "0", "is_newuser_product", p.newUser != null ? "1" : "0",
                "store_id", p.store, "store_name", str(store, "name"), "source", 1, "category_product_list", like, "transport", ways,
                "share_product_url", url("/product/" + p.id));
        for (String k : new String[]{"page_product_rate", "page_product_transaction_recode", "page_product_shipping", "page_product_also_like",
                "page_product_related_goods", "page_product_fs", "page_product_time"}) d.put(k, str(t, k));
        return d;
    }

    /** The answer to the suggestion call of the search screen: {"suggestions":[{"value":..}]}. */
    static Map<String, Object> suggestions(ShopState st, String prefix) {
        String p = prefix.trim().toLowerCase(Locale.ROOT);
        List<String> seen = new ArrayList<>();
        List<Object> out = new ArrayList<>();
        if (!p.isEmpty()) {
            List<String> words = new ArrayList<>(st.searchCounts.keySet());
            for (Product x : st.products.values()) words.add(x.name);
            words.addAll(st.catNames.values());
            for (String w : words) {
                String lw = w.toLowerCase(Locale.ROOT);
                if ((lw.startsWith(p) || lw.contains(" " + p)) && !seen.contains(lw) && out.size() < 10) {
                    seen.add(lw);
                    out.add(m("value", lw, "type", "KEYWORD"));
                }
            }
        }
        return m("prefix", prefix, "suggestions", out);
    }

    /** Products of the request's category, keyword and price range, in the asked order. */
    private static List<Product> find(Req r, String kw) {
        String cat = r.s("category_id");
        double min = r.usd(r.num("start_price", 0)), max = r.s("end_price").isEmpty() ? Double.MAX_VALUE : r.usd(r.num("end_price", 0));
        List<Product> out = new ArrayList<>();
        for (Product p : r.st.products.values()) {
            if (!cat.isEmpty() && !cat.equals("0") && !cat.equals(p.cat) && !cat.equals(p.sub)) continue;
            if (p.price < min || p.price > max || !matches(r, p, kw)) continue;
            out.add(p);
        }
        boolean desc = "desc".equalsIgnoreCase(r.s("sort_order"));
        if ("price".equals(r.s("sort"))) out.sort(Comparator.comparingDouble(p -> desc ? -p.price : p.price));
        if ("sales".equals(r.s("sort"))) out.sort(Comparator.comparingInt(p -> "asc".equalsIgnoreCase(r.s("sort_order")) ? r.st.sales(p) : -r.st.sales(p)));
        return out;
    }

    /** Whether every word of kw is in the product's name, its category names (in English and the request's lang) or its store's name. */
    private static boolean matches(Req r, Product p, String kw) {
        ShopState st = r.st;
        String cats = st.catNames.get(p.cat) + " " + st.catNames.get(p.sub) + " " + r.name(st.catNames.get(p.cat)) + " " + r.name(st.catNames.get(p.sub));
        String text = (p.name + " " + cats + " " + str(st.stores.get(p.store), "name")).toLowerCase(Locale.ROOT);
        for (String w : kw.trim().split("\\s+")) {
            String stem = w.endsWith("s") && w.length() > 3 ? w.substring(0, w.length() - 1) : w;
            if (!w.isEmpty() && !text.contains(stem)) return false;
        }
        return true;
    }

    static Map<String, Object> products(Req r, List<Product> ps) {
        List<Object> out = new ArrayList<>();
        for (Product p : ps) out.add(mall(r, p));
        return m("currency_symbol", r.sym(), "product_list", out);
    }

    /** The HomeMall bean of a product. */
    static Map<String, Object> mall(Req r, Product p) {
        return m("product_id", p.id, "name", p.name, "image", img("p" + p.id + "_1"), "price", r.money(p.price), "orig_price", r.money(p.orig),
                "discount", String.valueOf(discount(p)), "sales", String.valueOf(r.st.sales(p)),
                "return_red_price", r.money(p.price * r.st.data.get("red_return_rate").getAsDouble()), "currency_symbol", r.sym());
    }

    static long discount(Product p) {
        return p.orig <= 0 ? 0 : Math.round((p.orig - p.price) * 100 / p.orig);
    }

    private static List<Rating> ratings(Req r, String pid) {
        List<Rating> out = new ArrayList<>();
        for (Rating x : r.st.ratings) if (x.pid.equals(pid)) out.add(0, x);
        return out;
    }

    private static List<Object> subs(Req r, JsonElement cat) {
        List<Object> out = new ArrayList<>();
        for (JsonElement s : cat.getAsJsonObject().getAsJsonArray("subs")) {
            String id = s.getAsJsonArray().get(0).getAsString();
            out.add(m("id", id, "parent_id", str(cat, "id"), "name", r.name(s.getAsJsonArray().get(1).getAsString()), "img", img("sub_" + id), "image", img("sub_" + id),
                    "search_name", s.getAsJsonArray().get(2).getAsString(), "num", count(r, id)));
        }
        return out;
    }

    private static int count(Req r, String cat) {
        int n = 0;
        for (Product p : r.st.products.values()) if (p.cat.equals(cat) || p.sub.equals(cat)) n++;
        return n;
    }

    private static Map<String, Object> country(JsonObject c, int hot) {
        return m("id", str(c, "id"), "name", str(c, "name"), "phonecode", str(c, "phonecode"), "code", str(c, "code"), "is_hot", hot);
    }

    private static Map<String, Object> store(JsonObject s) {
        return m("store_id", str(s, "id"), "store_name", str(s, "name"), "store_img", img(str(s, "img")));
    }

    private static List<Object> list(JsonArray a) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : a) out.add(ShopServer.GSON.fromJson(e, Map.class));
        return out;
    }

    static String mask(String email) {
        String name = email.substring(0, email.indexOf('@'));
        return name.substring(0, Math.min(2, name.length())) + "***";
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = (i < x.length ? Integer.parseInt(x[i]) : 0) - (i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }
}
