/*
 * Keeps one process-wide list of activities in the order they registered, so code without a
 * Context can reach the most recent one.
 */
package com.example.core.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, newest last.
 */
public class ActivityCollector {
    private static final ActivityCollector INSTANCE = new ActivityCollector();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityCollector getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removes by equals, which for an Activity is identity.
        activities.remove(activity);
    }

    public Activity currentActivity() {
        // Null when no activity is registered.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }
}
