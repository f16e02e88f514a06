package unnamed;

/** Joins values into one string, separated as the builder says. */
public final class Joiner {
    private Joiner() {
    }

    public static final class Builder<T> {
        private String separator = "";

        public Builder<T> separator(String separator) {
            this.separator = separator;
            return this;
        }

        /** The values' strings ("null" for null), separator between each two. */
        public String join(T[] values) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < values.length; i++) {
                if (i > 0) {
                    sb.append(separator);
                }
                sb.append(values[i]);
            }
            return sb.toString();
        }
    }
}
