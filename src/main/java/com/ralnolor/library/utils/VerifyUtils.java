package com.ralnolor.library.utils;

import java.util.regex.Pattern;

/**
 * Format checks for user input.
 */
public class VerifyUtils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * True for an 11-digit mainland mobile number such as 13800138000.
     */
    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }
}
