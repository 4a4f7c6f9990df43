/*
 * Reports response headers for a data source as an immutable empty map every time, ignoring the
 * source, null included.
 */
package app.player.data;

import com.google.android.exoplayer2.upstream.DataSource;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class DataSourceHeaders {

    public static Map<String, List<String>> getResponseHeaders(DataSource dataSource) {
        return Collections.emptyMap();
    }
}
