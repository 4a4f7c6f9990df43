/** Stand-in for a Google Mobile Ads internal (not rebuilt): the SDK's error log. */
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzawo {
    public static void zzc(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
