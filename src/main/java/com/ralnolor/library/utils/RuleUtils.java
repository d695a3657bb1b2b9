/*
 * Keeps an editable in the form of a decimal number with at most two fractional digits by editing
 * it in place.
 */
package com.ralnolor.library.utils;

import android.text.Editable;

/**
 * 校验规则
 */

public class RuleUtils {


    /**
     * 两位小数
     */
    public static void decimal(Editable editable) {
        if (editable==null){
            return;
        }
        // A leading dot gets a zero in front, so ".5" becomes "0.5".
        if (editable.toString().startsWith(".")){
            editable.insert(0,"0");
        }
        if (editable.toString().contains(".")){
            // A second dot is taken to be the last character and is deleted.
            if (editable.toString().lastIndexOf(".")!=editable.toString().indexOf(".")){
                editable.delete(editable.toString().length()-1, editable.toString().length());
            }
        }

        int start = editable.toString().indexOf(".");
        if (start <= 0)
            return;
        int length = editable.toString().length() - start - 1;
        // Example: "1.234" gives start 1 and length 3, so the digit at index 4 is deleted, leaving
        // "1.23".
        if (length > 2) {
            editable.delete(start + 3, start + 4);
        }
    }

}
