/*
 * Keeps a static list of activities passed to addActivity; finishAllActivity finishes every one
 * not already finishing and then empties the list. No method removes a single entry.
 */
package com.h.many_usinesses.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityCollectorUtil {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void finishAllActivity() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
