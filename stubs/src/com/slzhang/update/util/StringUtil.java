// Stands in for com.slzhang.update.util.StringUtil (the app's update library, not served): the text checks the app calls.
package com.slzhang.update.util;

public final class StringUtil {
    private StringUtil() {
    }

    /** True for null, empty or blank text. */
    public static boolean isNull(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNotNull(String s) {
        return !isNull(s);
    }
}
