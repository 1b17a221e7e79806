package com.torvomex.birdagent.util;

import org.json.JSONObject;

import java.util.Map;

/**
 * Turns a map into JSON object text; nested maps become nested objects.
 */
public class JsonSerializer {
    public static String toJson(Map map) {
        // JSONObject wraps nested maps and collections, so they become nested objects and arrays.
        return new JSONObject(map).toString();
    }
}
