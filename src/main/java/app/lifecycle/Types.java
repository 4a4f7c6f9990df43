/*
 * Names the two ad source type values, taken from JsonKeys, that AdItem's factories assign.
 */
package app.lifecycle;

import app.ads.JsonKeys;

public interface Types {
    String PRIMARY_SOURCE = JsonKeys.TYPE_PRIMARY;
    String SECONDARY_SOURCE = JsonKeys.TYPE_SECONDARY;
}
