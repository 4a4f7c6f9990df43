/** Stand-in for Umeng's analytics log helper (not rebuilt): the text of a link to a log topic. */
package com.umeng.commonsdk.debug;

import android.net.Uri;

public final class UMLogUtils {
    public static String makeUrl(String target) {
        return Uri.encode(target);
    }
}
