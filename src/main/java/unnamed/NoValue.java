package unnamed;

/** The type of a Flutter channel reply that carries no value. */
public final class NoValue {
    private NoValue() {
    }
}
