/*
 * Checks SessionStore against the database that AdsManager opens. Loading from an empty table
 * returns defaults, and a saved config loads back. A row whose data is not JSON makes load return
 * defaults again.
 */
package store.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ContentValues;

import org.robolectric.RuntimeEnvironment;

import app.ads.AdsManager;
import app.ads.JsonKeys;
import model.json.AdItem;
import model.json.SessionConfig;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionStoreTest {

    @Before
    public void setUp() {
        // Runs before each test because the tests insert through AdsManager.getDatabase(), and
        // each Robolectric test gets a fresh application.
        AdsManager.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void emptyDatabaseStoresDefaultsThenSavedConfigLoads() {
        SessionConfig defaults = SessionStore.load();
        assertNotNull(defaults);
        assertEquals(40, defaults.batchSize);
        assertEquals(14400L, defaults.ttlSeconds);
        // A second load still gives the default interval, so the defaults stay in effect after the
        // first load.
        assertEquals(900, SessionStore.load().intervalSeconds);

        defaults.campaign = "spring";
        defaults.ads = Collections.singletonList(AdItem.ofPrimary("https://ads.example/a").build());
        SessionStore.save(defaults);
        SessionConfig loaded = SessionStore.load();
        assertEquals("spring", loaded.campaign);
        assertEquals("https://ads.example/a", loaded.findByKey(JsonKeys.TYPE_PRIMARY).endpoint);
    }

    @Test
    public void unparsableRowGivesDefaultsAgain() {
        ContentValues values = new ContentValues();
        values.put(JsonKeys.COLUMN_ID, "broken");
        values.put(JsonKeys.COLUMN_DATA, "not json");
        // The row is inserted straight into the table, bypassing save, so load meets text it
        // cannot parse.
        AdsManager.getDatabase().insert(DbHelper.TABLE_NAME, null, values);
        SessionConfig config = SessionStore.load();
        assertEquals(15, config.maxRetries);
        assertEquals(5, config.slots);
    }
}
