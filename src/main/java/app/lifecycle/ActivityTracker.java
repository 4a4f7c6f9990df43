/*
 * Registers as an application-wide activity lifecycle listener. It passes the current activity to
 * AppUtils.initFacebookSdk on start, pause, stop, state save and destroy, so one activity can
 * trigger that call several times in its life. Create and resume do nothing.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import app.ads.AppUtils;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public String flag = "c";

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // This runs on every start, including when returning to an activity already shown, not
        // only the first time.
        AppUtils.initFacebookSdk(activity);
        if (TextUtils.isEmpty(flag)) {
            flag = "q";
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AppUtils.initFacebookSdk(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        AppUtils.initFacebookSdk(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        AppUtils.initFacebookSdk(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppUtils.initFacebookSdk(activity);
    }
}
