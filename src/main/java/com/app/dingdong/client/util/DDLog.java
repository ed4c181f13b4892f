/*
 * Thin pass-throughs to Android's info and error logging.
 */
package com.app.dingdong.client.util;

import android.util.Log;

public class DDLog {

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
