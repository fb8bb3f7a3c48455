/*
 * Checks whether a string is an 11-digit number that starts with 1 and whose second digit is 3, 4,
 * 5, 7 or 8.
 */
package com.jl.rabbos.common.data.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MobileUtil {
    public MobileUtil() {
    }

    public static boolean isMobileNO(String mobile) {
        Pattern p = Pattern.compile("^1[34758][0-9]\\d{8}$");
        Matcher m = p.matcher(mobile);
        return m.matches();
    }
}
