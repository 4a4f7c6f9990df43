/*
 * Constants only, which implementing classes see unqualified. CREATE_TABLE_SQL is built from
 * TABLE_NAME, COLUMN_ID and COLUMN_DATA, so renaming any of them changes the schema that new
 * databases get.
 */
package app.ads;

/**
 * Names shared by the ad-config store: JSON keys, ad source types, the database and its SQL, and
 * the cipher that NetSecurity uses.
 */
public interface JsonKeys {
    String KEY_TYPE = "type";
    String KEY_TIMEOUT = "timeout";
    String KEY_ENDPOINT = "endpoint";
    String KEY_TITLE = "title";
    String KEY_TAGS = "tags";
    String KEY_URLS = "urls";

    String KEY_CREATED_AT = "created_at";
    String KEY_CAMPAIGN = "campaign";
    String KEY_TTL_SECONDS = "ttl_seconds";
    String KEY_STAMP = "stamp";
    String KEY_WEIGHT = "weight";
    String KEY_CURSOR = "cursor";
    String KEY_OFFSET = "offset";
    String KEY_ADS = "ads";
    String KEY_CHANNEL = "channel";
    String KEY_START_TIME = "start_time";
    String KEY_END_TIME = "end_time";
    String KEY_MAX_RETRIES = "max_retries";
    String KEY_CACHE_WINDOW = "cache_window";
    String KEY_BATCH_SIZE = "batch_size";
    String KEY_PRIORITY = "priority";
    String KEY_POLL_LIMIT = "poll_limit";
    String KEY_FLUSH_COUNT = "flush_count";
    String KEY_REGION = "region";
    String KEY_LOCALE = "locale";
    String KEY_SESSION_TOKEN = "session_token";
    String KEY_SLOTS = "slots";
    String KEY_EXPIRES_AT = "expires_at";
    String KEY_INTERVAL_SECONDS = "interval_seconds";

    String TYPE_PRIMARY = "primary";
    String TYPE_SECONDARY = "secondary";

    String DATABASE_NAME = "ads_config.db";
    String TABLE_NAME = "session_config";
    String COLUMN_ID = "id";
    String COLUMN_DATA = "data";
    /**
     * Comes out as CREATE TABLE IF NOT EXISTS session_config (id TEXT PRIMARY KEY, data TEXT): one
     * text payload per unique text id. IF NOT EXISTS lets the statement run again without error on
     * a database that already has the table.
     */
    String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" + COLUMN_ID
            + " TEXT PRIMARY KEY, " + COLUMN_DATA + " TEXT)";

    String CIPHER_ALGORITHM = "AES";
    String CIPHER_TRANSFORMATION = "AES/ECB/PKCS5Padding";
}
