/*
 * Checks whether an object is empty by delegating to StringUtils.isEmpty, with isNotEmpty as its
 * exact negation.
 */
package com.alsalor.business.utils;

import com.ralnolor.library.utils.StringUtils;

public class ObjectUtils {

    /**
     * Empty as StringUtils.isEmpty(Object) counts it.
     */
    public static boolean isEmpty(Object obj) {
        return StringUtils.isEmpty(obj);
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }
}
