package unnamed;

/** The answer of a Flutter channel call. */
public interface Reply<T> {
    void reply(T value);
}
