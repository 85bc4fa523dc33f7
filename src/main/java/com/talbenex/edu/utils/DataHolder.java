package com.talbenex.edu.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands objects between screens by key instead of through an Intent. A value stays until the
 * same key is set again.
 */
public class DataHolder {

    private static final DataHolder INSTANCE = new DataHolder();

    private final Map<String, Object> data = new HashMap<>();

    public static DataHolder getInstance() {
        return INSTANCE;
    }

    public void setData(String key, Object value) {
        data.put(key, value);
    }

    /**
     * The value last set under key, or null when none was set.
     */
    public Object getData(String key) {
        return data.get(key);
    }
}
