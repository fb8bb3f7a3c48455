// Stand-in for PersistentCookieJar's cache.SetCookieCache (not served here): the cookies in memory, one per name,
// domain and path (a newer one replaces an older one).
package com.franmontiel.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache implements Iterable<Cookie> {

    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public static String keyOf(Cookie cookie) {
        return cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    public synchronized void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            cookies.put(keyOf(cookie), cookie);
        }
    }

    /** A copy, so the caller may remove through the cache while it walks it. */
    @Override
    public synchronized Iterator<Cookie> iterator() {
        List<Cookie> copy = new ArrayList<>(cookies.values());
        return copy.iterator();
    }

    public synchronized void remove(Cookie cookie) {
        cookies.remove(keyOf(cookie));
    }
}
