/*
 * Application object that keeps a static reference to itself and a list of live activities, which
 * BaseActivity adds to on create and removes from on destroy.
 */
package com.app.dingdong.client.application;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DDExitApplication extends Application {

    /**
     * Set in onCreate, so getInstance returns null before the application has been created.
     */
    private static DDExitApplication instance;

    private final List<Activity> activityList = new ArrayList<>();

    public static DDExitApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * Finishes every tracked activity whose runtime class name equals className exactly, so
     * subclasses do not match. Removal goes through the iterator to avoid
     * ConcurrentModificationException. Because the entry is gone before finish, the later
     * onDestroy call to removeActivity(Activity) finds nothing to remove.
     */
    public void removeActivity(String className) {
        Iterator<Activity> iterator = activityList.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass().getName().equals(className)) {
                iterator.remove();
                activity.finish();
            }
        }
    }
}
