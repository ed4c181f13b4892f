/*
 * Static helpers: a process-wide key-value map through which screens hand objects to each other,
 * and toast display.
 */
package com.app.dingdong.client.util;

import android.app.Activity;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

public class DDUtils {

    /**
     * Entries stay until removed or replaced by a put under the same key, so a later screen can
     * read a value left by an earlier one.
     */
    private static final Map<String, Object> transferCache = new HashMap<>();

    public static void saveTransferCache(String key, Object value) {
        transferCache.put(key, value);
    }

    public static Object getTransferCache(String key) {
        return transferCache.get(key);
    }

    public static void removeTransferCache(String key) {
        transferCache.remove(key);
    }

    /**
     * runOnUiThread lets this be called from any thread; on the UI thread the toast shows at once.
     */
    public static void showToast(final Activity activity, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showToast(Activity activity, int resId) {
        showToast(activity, activity.getString(resId));
    }
}
