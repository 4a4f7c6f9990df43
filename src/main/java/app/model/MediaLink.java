package app.model;

import android.net.Uri;

/**
 * Holder for a media Uri plus a flag; ready starts false until set.
 */
public class MediaLink {

    public boolean ready = false;
    public Uri uri;
}
