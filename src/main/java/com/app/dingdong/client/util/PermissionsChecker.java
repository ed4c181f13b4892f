package com.app.dingdong.client.util;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Checks a list of permissions against the given activity.
 */
public class PermissionsChecker {

    private final Activity activity;

    public PermissionsChecker(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns true as soon as one permission is not granted, so true means something is missing;
     * an empty array gives false.
     */
    public boolean judgePermissions(String[] permissions) {
        for (String permission : permissions) {
            if (activity.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}
