/*
 * Checks that a SessionConfig survives toString then parse with its ads, that findByKey picks an
 * ad by its type key, and that text which is not a JSON object parses to null.
 */
package model.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.ads.JsonKeys;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionConfigTest {

    @Test
    public void roundTripsWithAdsAndFindsByKey() {
        SessionConfig config = new SessionConfig();
        config.campaign = "c1";
        config.slots = 3;
        config.expiresAt = 99L;
        config.ads = Arrays.asList(
                AdItem.ofPrimary("p-end").addTitle("t1").addTag("g").addUrl("u").build(),
                AdItem.ofSecondary("s-end").build());

        SessionConfig copy = new SessionConfig().parse(config.toString());
        assertEquals("c1", copy.campaign);
        assertEquals(3, copy.slots);
        assertEquals(99L, copy.expiresAt);
        assertEquals(2, copy.ads.size());
        AdItem primary = copy.findByKey(JsonKeys.TYPE_PRIMARY);
        assertEquals("p-end", primary.endpoint);
        // Neither timeout was set, so the 10 here and the 25 for the secondary ad come from the
        // builders.
        assertEquals(10, primary.timeout);
        // Titles and tags come back as JSON array text, not lists, and a secondary ad built with
        // no URLs gives "[]".
        assertEquals("[\"t1\"]", primary.title);
        assertEquals("[\"g\"]", primary.tags);
        assertEquals(25, copy.findByKey(JsonKeys.TYPE_SECONDARY).timeout);
        assertEquals("[]", copy.findByKey(JsonKeys.TYPE_SECONDARY).urls);
        // An unknown or empty key finds nothing rather than throwing.
        assertNull(copy.findByKey("other"));
        assertNull(copy.findByKey(""));
    }

    @Test
    public void textThatIsNotAnObjectGivesNull() {
        assertNull(new SessionConfig().parse("[1,2]"));
        assertNull(new AdItem().parse("plain"));
    }
}
