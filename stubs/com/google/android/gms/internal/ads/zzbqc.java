/** Stand-in for a Google Mobile Ads internal (not rebuilt): a future that already holds its result. */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class zzbqc {
    public final Object result;
    public final Executor executor;
    public String name;

    public zzbqc(Object result, Executor executor) {
        this.result = result;
        this.executor = executor;
    }
}
