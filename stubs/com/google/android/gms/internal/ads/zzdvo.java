/** Stand-in for a Google Mobile Ads internal (not rebuilt): names a future for its logs. */
package com.google.android.gms.internal.ads;

public final class zzdvo {
    public static void zza(zzbqc future, String name) {
        future.name = name;
    }
}
