/*
 * Offers two static DRM session event hooks, keys loaded and session released; both ignore the
 * listener passed in and return at once.
 */
package app.player.drm;

import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;

public final class DrmSessionEventDispatch {

    public static void dispatchDrmKeysLoaded(
            DefaultDrmSessionEventListener drmSessionEventListener) {
    }

    public static void dispatchDrmSessionReleased(
            DefaultDrmSessionEventListener drmSessionEventListener) {
    }
}
