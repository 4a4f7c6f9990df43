package app.model;

import android.net.Uri;

/**
 * Holder for a media Uri plus a flag; selected starts false until set.
 */
public class MediaLink {

    public boolean selected = false;
    public Uri uri;
}
