/*
 * Checks that updateSelectedTrack hands its three times to the callback in order, and that
 * updateSelectionUnsupported throws UnsupportedOperationException.
 */
package app.player.track;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class TrackSelectionUtilTest {

    @Test
    public void handsOnTheThreeTimes() {
        long[] seen = new long[3];
        TrackSelectionUtil.updateSelectedTrack((a, b, c) -> {
            seen[0] = a;
            seen[1] = b;
            seen[2] = c;
        }, 1L, 2L, 3L, null, null);
        assertArrayEquals(new long[] {1L, 2L, 3L}, seen);
    }

    @Test(expected = UnsupportedOperationException.class)
    public void deprecatedUpdateThrows() {
        TrackSelectionUtil.updateSelectionUnsupported((a, b, c) -> { }, 1L, 2L, 3L);
    }
}
