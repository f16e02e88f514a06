package com.tencent.wxfun.json;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The engine's JSON object. It reads and writes like org.json, but no getter throws: a missing
 * key or a value of another type gives null (0 or false for the primitive getters).
 */
public class JSONObject {
    private final LinkedHashMap<String, Object> map = new LinkedHashMap<>();

    public JSONObject() {
    }

    /** Blank text gives an empty object; other text that is not a JSON object throws. */
    public JSONObject(String json) {
        if (json == null || json.trim().isEmpty()) {
            return;
        }
        Object value = parse(json);
        if (!(value instanceof JSONObject)) {
            throw new JSONException("not a JSON object: " + json);
        }
        map.putAll(((JSONObject) value).map);
    }

    /** Reads any JSON value; objects and arrays come back as this package's classes. */
    static Object parse(String json) {
        try {
            // Reads the first JSON value in the text. An org.json parse error is rethrown as this
            // package's unchecked JSONException.
            return wrap(new org.json.JSONTokener(json).nextValue());
        } catch (org.json.JSONException e) {
            throw new JSONException(e.getMessage());
        }
    }

    static Object wrap(Object value) {
        if (value instanceof org.json.JSONObject) {
            org.json.JSONObject source = (org.json.JSONObject) value;
            JSONObject result = new JSONObject();
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Wrapping is recursive, so nested objects and arrays at any depth become this
                // package's classes.
                result.map.put(key, wrap(source.opt(key)));
            }
            return result;
        }
        if (value instanceof org.json.JSONArray) {
            org.json.JSONArray source = (org.json.JSONArray) value;
            JSONArray result = new JSONArray();
            for (int i = 0; i < source.length(); i++) {
                result.put(wrap(source.opt(i)));
            }
            return result;
        }
        // JSON null becomes Java null, so a key read as null is still present: has returns true
        // while optString gives its fallback.
        return value == org.json.JSONObject.NULL ? null : value;
    }

    public JSONObject put(String key, Object value) {
        map.put(key, value);
        return this;
    }

    public Object remove(String key) {
        return map.remove(key);
    }

    public boolean has(String key) {
        // Tests key presence only, so a key mapped to null counts.
        return map.containsKey(key);
    }

    public int length() {
        return map.size();
    }

    public Iterator<String> keys() {
        return map.keySet().iterator();
    }

    public Object opt(String key) {
        return map.get(key);
    }

    public Object get(String key) {
        return opt(key);
    }

    public String optString(String key) {
        return optString(key, null);
    }

    /** A value that is not a string is given as its JSON text. */
    public String optString(String key, String fallback) {
        Object value = opt(key);
        // Any non-null value is turned into text, so 5 gives "5" and a nested object gives its
        // JSON text.
        return value == null ? fallback : value.toString();
    }

    public String getString(String key) {
        return optString(key);
    }

    public int optInt(String key) {
        return optInt(key, 0);
    }

    public int optInt(String key, int fallback) {
        // Numbers and numeric strings are truncated, so "12.7" gives 12; a boolean or non-numeric
        // text gives the fallback.
        Double value = toDouble(opt(key));
        return value == null ? fallback : value.intValue();
    }

    public int getInt(String key) {
        return optInt(key);
    }

    public long optLong(String key) {
        return optLong(key, 0L);
    }

    public long optLong(String key, long fallback) {
        Object value = opt(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        Double number = toDouble(value);
        return number == null ? fallback : number.longValue();
    }

    public boolean optBoolean(String key) {
        return optBoolean(key, false);
    }

    public boolean optBoolean(String key, boolean fallback) {
        Object value = opt(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // Only "true" or "false" in any letter case is accepted; text such as "yes" gives the
        // fallback.
        if (value instanceof String && ("true".equalsIgnoreCase((String) value) || "false".equalsIgnoreCase((String) value))) {
            return Boolean.parseBoolean((String) value);
        }
        return fallback;
    }

    public JSONObject optJSONObject(String key) {
        return asObject(opt(key));
    }

    public JSONObject getJSONObject(String key) {
        return optJSONObject(key);
    }

    public JSONArray optJSONArray(String key) {
        return asArray(opt(key));
    }

    public JSONArray getJSONArray(String key) {
        return optJSONArray(key);
    }

    static JSONObject asObject(Object value) {
        return value instanceof JSONObject ? (JSONObject) value : null;
    }

    static JSONArray asArray(Object value) {
        return value instanceof JSONArray ? (JSONArray) value : null;
    }

    /**
     * Strings are parsed with Double.valueOf; text that is not a number gives null rather than
     * throwing.
     */
    static Double toDouble(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            try {
                return Double.valueOf((String) value);
            } catch (NumberFormatException ignored) {
                return null;
            }
        }
        return null;
    }

    static String valueToString(Object value) {
        if (value == null) {
            return "null";
        }
        // Nested objects and arrays serialize themselves, and booleans print bare as true or
        // false.
        if (value instanceof JSONObject || value instanceof JSONArray || value instanceof Boolean) {
            return value.toString();
        }
        if (value instanceof Number) {
            try {
                // numberToString throws for NaN and infinities, which then fall back to quoted
                // text.
                return org.json.JSONObject.numberToString((Number) value);
            } catch (org.json.JSONException e) {
                return org.json.JSONObject.quote(value.toString());
            }
        }
        // Strings and any other values are written quoted and escaped.
        return org.json.JSONObject.quote(value.toString());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // A length above 1 means a member follows the "{", so a comma goes before every member
            // but the first.
            if (sb.length() > 1) {
                sb.append(',');
            }
            sb.append(org.json.JSONObject.quote(entry.getKey())).append(':').append(valueToString(entry.getValue()));
        }
        return sb.append('}').toString();
    }
}
