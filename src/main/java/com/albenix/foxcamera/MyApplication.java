/*
 * Process startup: stores the instance statically, gives the application to the editor, toast and
 * ad helpers, and registers an ActivityTracker for every activity's lifecycle.
 */
package com.albenix.foxcamera;

import android.app.Application;

import app.ads.AdsManager;
import app.lifecycle.ActivityTracker;
import app.util.EditorUtils;
import app.util.ToastUtil;

public class MyApplication extends Application {

    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        EditorUtils.setAppContext(this);
        ToastUtil.init(this);
        AdsManager.init(this);
        registerActivityLifecycleCallbacks(new ActivityTracker());
    }
}
