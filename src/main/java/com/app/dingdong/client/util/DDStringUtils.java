package com.app.dingdong.client.util;

public class DDStringUtils {

    /**
     * True for null or zero-length text; text of only whitespace counts as non-empty.
     */
    public static boolean isNull(String text) {
        return text == null || text.length() == 0;
    }
}
