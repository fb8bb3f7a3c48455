/*
 * Limits typed input to a non-negative decimal with at most two digits after the point and a value
 * no larger than Integer.MAX_VALUE. Android calls filter on each edit. Returning "" drops the
 * inserted text, returning textSource accepts it, and returning dest.subSequence(dstart, dend)
 * puts back the text being replaced, so the edit does nothing.
 */
package com.jl.rabbos.app.recharge;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Description：自定义小数点输入保留两位小数过滤器
 */
public class DecimalInputFilter implements InputFilter {
    /**
     * Matches any run of digits and points, so a pasted "1.2.3" passes here and is only rejected
     * later when parsing fails.
     */
    Pattern p = Pattern.compile("([0-9]|\\.)*");

    private static final String DECIMAL_POINT = ".";
    private static final String ZERO_DIGIT = "0";
    private static final int MAX_DECIMAL_PLACES = 2;
    private static final int MAX_INT_VALUE = Integer.MAX_VALUE;


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {

        String textSource = source.toString();
        String textDest = dest.toString();
        if (TextUtils.isEmpty(textSource)) {
            return "";
        }

        Matcher m = p.matcher(source);
        if (textDest.contains(DECIMAL_POINT)) {

            if (!m.matches()) {
                return "";
            }

            if (DECIMAL_POINT.equals(source.toString())) {  //已经输入小数点的情况下，只能输入数字
                return "";
            }

            //验证小数点精度，保证小数点后只能输入两位
            int index = textDest.indexOf(DECIMAL_POINT);
            // Counts decimals from the cursor end, not the text end. With dest "12.3" and dend 4,
            // the count is 2 and the digit is accepted. With dest "12.34" and dend 5, the count is
            // 3 and the edit is rejected.
            int decMantissa = dend - index;
            if (decMantissa > MAX_DECIMAL_PLACES) {
                return dest.subSequence(dstart, dend);
            }

        } else {


            if (!m.matches()) {
                return "";
            }

            // Typing "." into an empty field inserts "0." instead.
            if (DECIMAL_POINT.equals(source.toString()) && TextUtils.isEmpty(textDest)) { //首个字符不能为小数点
                return ZERO_DIGIT + DECIMAL_POINT;
            }

            // When the field holds only "0", any insert other than "." is dropped, which prevents
            // "05".
            if (!DECIMAL_POINT.equals(source.toString()) && ZERO_DIGIT.equals(textDest)) { //首个字符不能为0
                return "";
            }
        }


        double num;
        try {
            // Appends source to dest regardless of cursor position. Dest "12" plus "3" parses as
            // 123.
            num = Double.parseDouble(textDest + textSource);
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        if (num > MAX_INT_VALUE) { //控制整数的大小, 首先不能大于intMax。
            return dest.subSequence(dstart, dend);
        }
        return textSource;
    }
}
