// Stand-in for the Samsung Health data SDK's lookup of the fields the health platform declares for a data type.
package com.samsung.android.sdk.health.data;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DataFieldLookup {
    private static final Map<List<String>, Object> FIELDS = new HashMap<>();

    private DataFieldLookup() {
    }

    public static void declare(String owner, String key, String value, Object field) {
        FIELDS.put(List.of(owner, key, value), field);
    }

    /** The field declared for owner under key = value, or null when there is none of that type. */
    public static Object lookup(String owner, String key, String value, Class<?> type) {
        Object field = FIELDS.get(List.of(owner, key, value));
        return type.isInstance(field) ? field : null;
    }
}
