/*
 * Reads Android system properties by running getprop and keeps each answer in a static map; getInt
 * parses the cached or fresh string into an int.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class SystemProps {

    public static Map<String, String> cache = new HashMap<>();

    public static int getInt(String key, int defValue) {
        // Keys over 31 characters are rejected before any lookup or cache access.
        if (key.length() > 31) {
            throw new IllegalArgumentException("key.length > 31");
        }
        int ret;
        try {
            ret = Integer.parseInt(getProp(key));
        } catch (Exception e) {
            // Any failure yields defValue, including a missing property: readLine gives null, and
            // parseInt(null) throws.
            ret = defValue;
        }
        return ret;
    }

    // Reads a system property through the getprop binary and caches the result.
    public static String getProp(String key) throws Exception {

        // containsKey is used instead of a null check, so a cached null also skips spawning the
        // process.
        if (cache.containsKey(key)) {
            return cache.get(key);
        }

        Process process = Runtime.getRuntime().exec("/system/bin/getprop " + key);
        process.waitFor();
        BufferedReader bufferedReader = new BufferedReader(
                new InputStreamReader(process.getInputStream()));

        String value = bufferedReader.readLine();
        bufferedReader.close();
        process.destroy();
        cache.put(key, value);
        return value;
    }

}
