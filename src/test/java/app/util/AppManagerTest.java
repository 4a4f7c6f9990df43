/*
 * Checks that AppManager.getTopActivity gives null while nothing is tracked, and otherwise the
 * activity pushed last.
 */
package app.util;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {

    @Test
    public void topActivityIsTheLastTrackedOrNull() {
        AppManager manager = new AppManager();
        assertNull(manager.getTopActivity());
        Activity first = Robolectric.buildActivity(Activity.class).get();
        Activity second = Robolectric.buildActivity(Activity.class).get();
        // Pushed straight onto the activities field, so only getTopActivity's reading of it is
        // exercised, not any lifecycle tracking.
        manager.activities.push(first);
        manager.activities.push(second);
        assertSame(second, manager.getTopActivity());
    }
}
