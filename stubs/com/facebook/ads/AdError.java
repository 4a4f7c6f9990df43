/** Stand-in for Audience Network's AdError (not rebuilt): the no-fill error that the stand-in banner reports. */
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError();
}
