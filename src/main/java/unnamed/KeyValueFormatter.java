/*
 * Joins alternating keys and values into one "k=v, k=v" line.
 */
package unnamed;

/** Writes key-value pairs as "key=value, key=value" (for toString of models). */
public final class KeyValueFormatter {
    private KeyValueFormatter() {
    }

    public static String format(Object... keysAndValues) {
        StringBuilder out = new StringBuilder();
        // Steps in pairs; a trailing key without a value is dropped, so (a, 1, b) gives "a=1".
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            if (out.length() > 0) {
                out.append(", ");
            }
            out.append(keysAndValues[i]).append('=').append(keysAndValues[i + 1]);
        }
        return out.toString();
    }
}
