/** Stand-in for Audience Network's Ad (not rebuilt): what a listener's callbacks name as their ad. */
package com.facebook.ads;

public interface Ad {
}
