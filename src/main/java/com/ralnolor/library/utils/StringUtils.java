/*
 * Static helpers for null and empty checks, string-to-number and string-to-Bitmap conversion,
 * display formatting of large amounts, bank card masking and a rough password strength rating.
 * isEmpty underlies formatBigNum and getBankCard, and formatBigNum relies on isNumeric to reject
 * text before BigDecimal parses it.
 */
package com.ralnolor.library.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;

/**
 * String相关处理工具，静态工具
 */

public class StringUtils {
    /*
    空处理
     */

    private static <T> boolean isEmptyArray(@Nullable T[] array) {
        return array == null || array.length == 0;
    }

    public static <T> boolean isNotEmptyArray(@Nullable T[] array) {
        return array != null && array.length > 0;
    }

    public static boolean isEmptyString(String string) {
        return (string == null || string.length() == 0) ? true : false;
    }

    public static boolean isNotEmptyString(String string) {
        return (string != null && string.length() > 0) ? true : false;
    }


    public static boolean isEmptyCollection(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmptyCollection(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    public static boolean isNotEmptyMap(@Nullable Map map) {
        return map != null && !map.isEmpty();
    }

    public static boolean isEmptyMap(@Nullable Map map) {
        return map == null || map.isEmpty();
    }

    /**
     * 判断对象是否为空
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        // The literal four letters null count as empty here, like text of length zero.
        if (obj instanceof CharSequence && (obj.toString().length() == 0 || "null".equals(obj.toString()))) {
            return true;
        }
        // Array.getLength works for arrays of any element type, including primitive arrays.
        if (obj.getClass().isArray() && Array.getLength(obj) == 0) {
            return true;
        }
        if (obj instanceof Collection && ((Collection) obj).isEmpty()) {
            return true;
        }
        if (obj instanceof Map && ((Map) obj).isEmpty()) {
            return true;
        }
        if (obj instanceof SimpleArrayMap && ((SimpleArrayMap) obj).isEmpty()) {
            return true;
        }
        if (obj instanceof SparseArray && ((SparseArray) obj).size() == 0) {
            return true;
        }
        if (obj instanceof SparseBooleanArray && ((SparseBooleanArray) obj).size() == 0) {
            return true;
        }
        if (obj instanceof SparseIntArray && ((SparseIntArray) obj).size() == 0) {
            return true;
        }
        // SparseLongArray is checked only on API 18 and above, where the class exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                && obj instanceof SparseLongArray && ((SparseLongArray) obj).size() == 0) {
            return true;
        }
        if (obj instanceof LongSparseArray && ((LongSparseArray) obj).size() == 0) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                && obj instanceof LongSparseArray && ((LongSparseArray) obj).size() == 0) {
            return true;
        }
        return false;
    }


    public static Bitmap stringToBitmap(String string) {
        // 将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            // Base64 text that fails to decode throws and is caught, which gives null, and bytes
            // that are not an image make decodeByteArray return null as well.
            bitmapArray = android.util.Base64.decode(string, android.util.Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0,
                    bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 把null 转“”
     */
    public static String stringIsNullto(String temp) {
        String str;
        // Null, empty text and the literal text null all become the empty string, and anything
        // else is returned as is.
        if (TextUtils.isEmpty(temp) || "null".equals(temp)) {
            str = "";
        } else {
            str = temp;
        }
        return str;
    }

    /**
     * 如果为空则隐藏，否则设置文本
     */
    public static void stringIsNullGone(String temp, TextView textView, View layout) {
        // Hides the whole layout rather than only the TextView, and sets text only when showing
        // it, so while hidden the TextView keeps its old text.
        if (TextUtils.isEmpty(temp)) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
            textView.setText(temp);
        }
    }

    /**
     * 字符转int
     */
    public static int strToInt(String str) {
        int data = 0;
        // Everything from the first dot onward is dropped, so "12.7" gives 12, truncated and not
        // rounded. Text that still fails to parse, including values beyond int range, gives 0, and
        // str must not be null.
        if (str.contains(".")) {
            str = str.substring(0, str.indexOf("."));
        }
        try {
            data = Integer.parseInt(str);
        } catch (Exception e) {
        }
        return data;
    }

    /**
     * 利用java原生的类判断
     */
    public static boolean isNumeric(String str) {
        // Scans from the end, and empty text returns true because the loop never runs.
        // Character.isDigit also accepts non-ASCII digits.
        int i = str.length();
        while (--i >= 0) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 格式化大额数字
     */
    public static String formatBigNum(String moneyHKD) {
        if (isEmpty(moneyHKD)) {
            return "0";
        }
        try {
            StringBuffer sb = new StringBuffer();
            // Removing one dot before the digit check lets a single decimal point through, while
            // signs, a second dot or letters give "0".
            if (!isNumeric(moneyHKD.replaceFirst("\\.", ""))) {
                return "0";
            }
            String i = "";
            String temp = "";
            BigDecimal a = new BigDecimal(moneyHKD);
            BigDecimal b = new BigDecimal("10000"); // 万
            BigDecimal c = new BigDecimal("100000000"); // 亿
            if (a.compareTo(b) == -1) // 如果精确值小于万
            {
                sb.append(a.toString());
                i = "";
                temp = "";
            } else if ((a.compareTo(b) == 0 || a.compareTo(b) == 1)
                    && a.compareTo(c) == -1) { // 如果大等于万并且小于亿则显示万
                // divide without a scale is exact here because dividing by a power of ten always
                // terminates, e.g. 123456 / 10000 = 12.3456.
                i = a.divide(b).toString();
                temp = "万";
            } else if (a.compareTo(c) == 0 || a.compareTo(c) == 1) { // 如果大等于亿显示亿
                i = a.divide(c).toString();
                temp = "亿";
            }

            // Keeps one fractional digit, or none when that digit is 0: "12.3456" gives "12.3万",
            // "10.05" gives "10万" and "12" gives "12万".
            if (!"".equals(i)) {
                int position = i.indexOf(".");
                if (position == -1) { // 没有小数部分
                    sb.append(i).append(temp);
                } else {
                    if (i.substring(position + 1, position + 2).equals("0")) {
                        sb.append(i.substring(0, position)).append(temp);
                    } else {
                        sb.append(i.substring(0, position + 2)).append(temp);
                    }
                }
            }
            if (sb.length() == 0) {
                return "0";
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // If BigDecimal still rejects the text, for example a lone ".", the input is returned
            // unchanged.
            return moneyHKD;
        }
    }

    public static int findValue(String[] array, String str) {
        // Returns the index of the first element equal to str, or -1; null elements never match
        // because equals is called on str.
        if (array == null || TextUtils.isEmpty(str)) {
            return -1;
        }
        for (int i = 0; i < array.length; i++) {
            if (str.equals(array[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 获取银行卡前4位和第13到16位
     */
    public static String getBankCard(String card) {
        if (isEmpty(card)) {
            return "";
        }
        // Needs at least 12 characters, and at most four characters from index 12 on are kept.
        // Example: "1234567890123456" becomes "1234  ****  ****  3456".
        return card.substring(0, 4) + "  ****  ****  " + card.substring(12, Math.min(card.length(), 16));
    }


    public static String checkPassword(String passwordStr) {
        String regexNum = "\\d*";
        String regexLetter = "[a-zA-Z]+";
        String regexSymbol = "\\W+$";
        String regexNumLetter = "\\D*";
        String regexNumSymbol = "[\\d\\W]*";
        String regexLetterSymbol = "\\w*";
        String regex = "[\\w\\W]*";
        // The rules run in order and the first match wins: short passwords and those of a single
        // class rate low, then come the medium patterns, and anything matching the catch-all rates
        // high. Example: "abc123" is neither all digits nor all letters. It fails \D* because it
        // has digits and fails [\d\W]* because it has letters, but it matches \w*, so it rates
        // medium.
        if (passwordStr.length() < 6) {
            return "低";
        }
        if (passwordStr.matches(regexNum)) {
            return "低";
        }
        if (passwordStr.matches(regexLetter)) {
            return "低";
        }
        if (passwordStr.matches(regexSymbol)) {
            return "低";
        }

        if (passwordStr.matches(regexNumLetter)) {
            return "中";
        }
        if (passwordStr.matches(regexNumSymbol)) {
            return "中";
        }
        if (passwordStr.matches(regexLetterSymbol)) {
            return "中";
        }

        if (passwordStr.matches(regex)) {
            return "高";
        }
        return "";
    }
}
