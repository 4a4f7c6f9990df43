/*
 * Leaves the welcome screen: it starts MainActivity from the welcome activity's context, then
 * finishes the welcome activity.
 */
package f.f.listeners;

import com.albenix.foxcamera.ui.MainActivity;
import com.albenix.foxcamera.ui.WelcomeActivity;

public class OpenMainActivityRunnable implements Runnable {

    public final WelcomeActivity activity;

    public OpenMainActivityRunnable(WelcomeActivity host) {
        this.activity = host;
    }

    @Override
    public void run() {
        MainActivity.start(activity.getContext());
        activity.finish();
    }
}
