/*
 * Converts between date-time text, epoch-millisecond timestamps and formatted strings. Every call
 * builds its own SimpleDateFormat, so no formatter is shared between threads, and parsing and
 * formatting use the JVM's default time zone.
 */
package com.jl.rabbos.common.data.utils.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <br> ClassName:   DateUtil
 */
public class DateUtil {


    /**
     * 时间转时间戳
     *
     * @param timeStr 时间字符窜
     */
    public static Long dateToStamp(String timeStr) {
        // Stays 0 when timeStr does not match the pattern, so callers cannot tell a parse failure
        // from the epoch itself.
        Long time = 0l;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse(timeStr);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 时间戳转时间
     *
     * @param timeStamp 时间戳
     */
    public static String stampToDate(Long timeStamp) {
        // "SS" prints milliseconds with at least two digits: 5 ms gives "05" and 123 ms gives
        // "123".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SS");
        Date date = new Date(timeStamp);
        return simpleDateFormat.format(date);
    }

    /**
     * 时间戳转时间
     */
    public static String stampToDate(Long timeStamp, String pattern) {
        // A null timestamp yields an empty string instead of a NullPointerException from unboxing
        // into new Date.
        if (timeStamp == null) {
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Date date = new Date(timeStamp);
        return simpleDateFormat.format(date);
    }

    /**
     * 日期转时间字符串
     */
    public static String stampToDate(Date timeStamp, String pattern) {
        if (timeStamp == null) {
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(timeStamp);
    }
}
