/** Stand-in for Audience Network's AdSize (not rebuilt): the 50dp banner size. */
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
