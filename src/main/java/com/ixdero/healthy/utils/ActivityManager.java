/*
 * Fills its list from the create and destroy lifecycle callbacks, so it tracks every activity once
 * it is registered. finishAll then asks each tracked activity to finish. The other callbacks do
 * nothing.
 */
package com.ixdero.healthy.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities of the app, from creation to destruction, so they can all be finished.
 */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Kept in creation order; remove drops only the first matching entry, one for each
     * destruction.
     */
    private final List<Activity> activities = new ArrayList<>();

    public void finishAll() {
        // finish only schedules destruction, so onActivityDestroyed removes entries later rather
        // than during this loop, which would otherwise fail with ConcurrentModificationException.
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
