/*
 * Null-tolerant string helpers for joining arrays, collections or iterators with a separator,
 * checking for blank or empty text, testing characters for unreadable text, and formatting numbers
 * and byte sizes. The Collection join delegates to the Iterator join, and the two-argument array
 * join delegates to the ranged one.
 */
package com.jl.rabbos.common.data.utils;

import android.text.TextUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    /**
     * Joins elements from index limit up to, but not including, max. Null elements become empty
     * but keep their separators, so {"a", null, "c"} joined with "," gives "a,,c".
     */
    public static String join(Object[] list, String split, int limit, int max) {
        if (list == null) {
            return null;
        } else if (max - limit <= 0) {
            return "";
        } else {
            int size = max - limit;
            // This is only a capacity guess: the first element's length plus one for each slot, or
            // 17 when that element is null; the buffer grows if needed.
            int len = list[limit] == null ? 17 : list[limit].toString().length() + 1;
            StringBuffer buffer = new StringBuffer(len * size);

            for(int i = limit; i < max; ++i) {
                if (i > limit) {
                    buffer.append(split);
                }

                if (list[i] != null) {
                    buffer.append(list[i]);
                }
            }

            return buffer.toString();
        }
    }

    public static String join(Object[] list, String split) {
        return list == null ? null : join(list, split, 0, list.length);
    }

    public static String join(Collection list, String split) {
        return list == null ? null : join(list.iterator(), split);
    }

    public static String join(Iterator list, String split) {
        if (list == null) {
            return null;
        } else if (!list.hasNext()) {
            return "";
        } else {
            Object object = list.next();
            // A single element skips the buffer, and a lone null yields an empty string.
            if (!list.hasNext()) {
                return toString(object);
            } else {
                StringBuffer buffer = new StringBuffer(256);
                if (object != null) {
                    buffer.append(object);
                }

                while(list.hasNext()) {
                    // A null separator joins the elements with nothing between them.
                    if (split != null) {
                        buffer.append(split);
                    }

                    object = list.next();
                    if (object != null) {
                        buffer.append(object);
                    }
                }

                return buffer.toString();
            }
        }
    }

    public static String toString(Object object) {
        return object == null ? "" : object.toString();
    }

    /**
     * An empty string returns true, and Character.isDigit also accepts non-ASCII Unicode digits.
     */
    public static boolean isNumeric(String str) {
        for(int i = 0; i < str.length(); ++i) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns true if any argument is null or empty; with no arguments it returns false.
     */
    public static boolean isEmpty(String... param) {
        String[] values = param;
        int count = param.length;

        for(int i = 0; i < count; ++i) {
            String s = values[i];
            if (TextUtils.isEmpty(s)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Null, empty or whitespace-only strings count as blank; isNotBlank returns the exact
     * opposite.
     */
    public static boolean isBlank(String str) {
        if (str != null) {
            int strLen = str.length();

            for(int i = 0; i < strLen; ++i) {
                if (!Character.isWhitespace(str.codePointAt(i))) {
                    return false;
                }
            }

            return true;
        } else {
            return true;
        }
    }

    public static boolean isNotBlank(String str) {
        if (str != null) {
            int strLen = str.length();

            for(int i = 0; i < strLen; ++i) {
                if (!Character.isWhitespace(str.codePointAt(i))) {
                    return true;
                }
            }

            return false;
        } else {
            return false;
        }
    }

    /**
     * After whitespace and punctuation are removed, any character that is not a letter, not a
     * digit and not in the range U+4E00 to U+9FA5 marks the text as messy. An exception during the
     * check yields false.
     */
    public static boolean isMessyCode(String strName) {
        try {
            Pattern p = Pattern.compile("\\s*|\t*|\r*|\n*");
            Matcher m = p.matcher(strName);
            String after = m.replaceAll("");
            String temp = after.replaceAll("\\p{P}", "");
            char[] ch = temp.trim().toCharArray();
            int length = ch != null ? ch.length : 0;

            for(int i = 0; i < length; ++i) {
                char c = ch[i];
                if (!Character.isLetterOrDigit(c)) {
                    String str = "" + ch[i];
                    if (!str.matches("[一-龥]+")) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Pads values below 10 with a leading zero, so 5 gives "05" and 12 gives "12".
     */
    public static String getStringByNum(int i) {
        return i < 10 ? "0" + i : String.valueOf(i);
    }

    /**
     * Returns first unless it is null or empty, otherwise last, and an empty string when both are
     * null or empty.
     */
    public static String firstEqualsLast(String first, String last) {
        if (TextUtils.isEmpty(first)) {
            return TextUtils.isEmpty(last) ? "" : last;
        } else {
            return first;
        }
    }

    /**
     * Each step divides by 1024 and drops the remainder. So 1536 gives "1 KB", and 5,000,000
     * becomes 4882 KB, then 4, printed as "4.0 MB" because of the double cast.
     */
    public static String getStringBySize(long size) {
        if (size < 1024L) {
            return size + " B";
        } else {
            size /= 1024L;
            if (size < 1024L) {
                return size + " KB";
            } else {
                size /= 1024L;
                return size < 1024L ? (double)size + " MB" : size / 1024L + " GB";
            }
        }
    }
}
