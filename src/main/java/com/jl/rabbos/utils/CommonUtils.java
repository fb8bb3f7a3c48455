/*
 * Static helpers with no state of their own; URLs and resource URIs read the App singleton.
 * signParams and md5WithSalt both end in the private md5, which returns lowercase hex. getImei
 * falls back from the telephony id to the Android id. add2, subtract2 and multiply2 round through
 * the private round2(BigDecimal), while divide2 rounds inside the division itself.
 */
package com.jl.rabbos.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.jl.rabbos.App;
import com.jl.rabbos.BuildConfig;
import com.jl.rabbos.Logger;
import com.jl.rabbos.R;
import com.jl.rabbos.constants.ParamKeys;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * App-wide helpers: request signing, device id, language, sizes, URLs and money arithmetic.
 */
public class CommonUtils {

    private CommonUtils() {
    }

    /**
     * Signs a request: the MD5 of its parameters sorted by name as "k=v&...", followed by
     * "key=" and the secret ParamKeys.HASH_KEY. Parameters without a value are left out.
     */
    public static String signParams(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        // The TreeMap copy sorts keys in natural String order, so the signature does not depend on
        // the caller's map order. For example, {b=2, a=1, c=""} gives "a=1&b=2&key=" followed by
        // the secret. A null key makes the TreeMap copy throw NullPointerException.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        // Each kept pair already ends with '&', so "key=" follows directly without separator
        // handling.
        sb.append("key=").append(ParamKeys.HASH_KEY);
        return md5(sb.toString());
    }

    public static String md5WithSalt(String value, String salt) {
        return md5(value + salt);
    }

    private static String md5(String text) {
        try {
            // MD5 and UTF-8 are required on every Java platform, so the caught exceptions are not
            // expected; they are rethrown unchecked.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0..255, so -1 prints "ff". %02x pads to two
                // digits, so the 16-byte digest always gives 32 characters.
                hex.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The phone's IMEI when the app may read it, otherwise the device's Android id.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        String imei = null;
        // The permission is checked before getDeviceId, and a SecurityException is still caught.
        // Either way, a null or empty id falls through to ANDROID_ID.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            try {
                TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                imei = manager.getDeviceId();
            } catch (SecurityException e) {
                Logger.e("imei not readable: " + e.getMessage());
            }
        }
        if (TextUtils.isEmpty(imei)) {
            imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return imei;
    }

    /**
     * Applies the stored language code ("cn" is Simplified Chinese) to the context's resources.
     */
    public static void setLanguage(Context context, String languageCode) {
        // Any other code is passed as is, e.g. "en" becomes new Locale("en").
        Locale locale = "cn".equals(languageCode) ? Locale.SIMPLIFIED_CHINESE : new Locale(languageCode);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 7 dp at density 1.5 is 10.5 + 0.5 = 11.0, which becomes 11
        // px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * A page of the shop's site: the base URL setting followed by path.
     */
    public static String buildBaseUrl(String path) {
        String baseUrl = App.getInstance().getString(R.string.base_url);
        // A base ending in '/' and a path starting with '/' are joined with one slash. Any other
        // pair is concatenated unchanged, so no slash is ever added.
        if (baseUrl.endsWith("/") && path.startsWith("/")) {
            return baseUrl + path.substring(1);
        }
        return baseUrl + path;
    }

    public static String getAppVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    public static String getResourceUri(int resId) {
        // Builds a URI from the package name and the numeric resource id.
        return "android.resource://" + App.getInstance().getPackageName() + "/" + resId;
    }

    /**
     * The whole file, or an empty array when it cannot be read.
     */
    public static byte[] readFileBytes(File file) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            InputStream in = new FileInputStream(file);
            try {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                // The close in finally runs even when a read throws; its own IOException is caught
                // below as well.
                in.close();
            }
        } catch (IOException e) {
            Logger.error("CommonUtils", "file not read: " + file, e);
        }
        return out.toByteArray();
    }

    // Money arithmetic in decimal, rounded half up to two places.

    public static double add2(double a, double b) {
        // BigDecimal.valueOf uses the double's shortest decimal form, so add2(0.1, 0.2) gives 0.3
        // rather than 0.30000000000000004.
        return round2(BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)));
    }

    public static double subtract2(double a, double b) {
        return round2(BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)));
    }

    public static double multiply2(double a, double b) {
        return round2(BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)));
    }

    public static double divide2(double a, double b) {
        // Divides straight to scale 2: 10 / 3 gives 3.33 and 2 / 3 gives 0.67. A divisor of 0
        // throws ArithmeticException.
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), 2, RoundingMode.HALF_UP).doubleValue();
    }

    public static double round2(double value) {
        return round2(BigDecimal.valueOf(value));
    }

    private static double round2(BigDecimal value) {
        // HALF_UP rounds a trailing 5 away from zero: 2.675 from valueOf is exactly "2.675", which
        // becomes 2.68.
        return value.setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
