/*
 * A list-backed JSON array whose getters never throw. An index out of range gives null, and the
 * typed getters convert through JSONObject's helpers, giving null or 0 when the value does not
 * fit. get is the same as opt, and getJSONObject is the same as optJSONObject. toString writes
 * JSON text through JSONObject.valueToString.
 */
package com.tencent.wxfun.json;

import java.util.ArrayList;
import java.util.Collection;

/** The engine's JSON array; like [JSONObject], no getter throws. */
public class JSONArray {
    private final ArrayList<Object> list = new ArrayList<>();

    public JSONArray() {
    }

    public JSONArray(Collection<?> values) {
        for (Object value : values) {
            list.add(value);
        }
    }

    /**
     * The text is parsed as any JSON value; text such as "{}" that is not an array throws
     * JSONException.
     */
    public JSONArray(String json) {
        Object value = JSONObject.parse(json);
        if (!(value instanceof JSONArray)) {
            throw new JSONException("not a JSON array: " + json);
        }
        list.addAll(((JSONArray) value).list);
    }

    public JSONArray put(Object value) {
        list.add(value);
        return this;
    }

    /** Sets the value at [index], filling any gap before it with nulls. */
    public JSONArray put(int index, Object value) {
        // Grows with nulls up to the index. For example, put(2, "x") on an empty array gives
        // [null, null, "x"].
        while (list.size() <= index) {
            list.add(null);
        }
        list.set(index, value);
        return this;
    }

    /** Removes and returns the value at [index]; null when there is none. */
    public Object remove(int index) {
        return index >= 0 && index < list.size() ? list.remove(index) : null;
    }

    public int length() {
        return list.size();
    }

    public Object opt(int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public Object get(int index) {
        return opt(index);
    }

    public String optString(int index) {
        Object value = opt(index);
        return value == null ? null : value.toString();
    }

    public int optInt(int index) {
        // Numbers and numeric strings are read as a double and truncated, so "3.9" gives 3;
        // anything else gives 0.
        Double value = JSONObject.toDouble(opt(index));
        return value == null ? 0 : value.intValue();
    }

    public JSONObject optJSONObject(int index) {
        return JSONObject.asObject(opt(index));
    }

    public JSONObject getJSONObject(int index) {
        return optJSONObject(index);
    }

    public JSONArray optJSONArray(int index) {
        return JSONObject.asArray(opt(index));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (Object value : list) {
            // A length above 1 means an element follows the "[", so a comma goes before every
            // element but the first.
            if (sb.length() > 1) {
                sb.append(',');
            }
            sb.append(JSONObject.valueToString(value));
        }
        return sb.append(']').toString();
    }
}
