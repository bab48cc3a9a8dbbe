/*
 * Creates one ActivityManager when the process starts, registers it for every activity's lifecycle
 * events and hands it out statically; the getter returns null until onCreate has run.
 */
package com.ixdero.healthy;

import android.app.Application;

import com.ixdero.healthy.utils.ActivityManager;

public class WeatherApplication extends Application {
    private static ActivityManager activityManager;

    public static ActivityManager getActivityManager() {
        return activityManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The manager learns of every activity of the app through the lifecycle callbacks.
        activityManager = new ActivityManager();
        registerActivityLifecycleCallbacks(activityManager);
    }
}
