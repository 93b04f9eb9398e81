package com.example.core.network;

import java.util.HashMap;
import java.util.Map;

/**
 * Form fields as posted: a null value is sent as "".
 */
public class PostMessageUtils {
    public static Map<String, String> postMap(Map<String, String> map) {
        Map<String, String> fields = new HashMap<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            fields.put(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        return fields;
    }
}
