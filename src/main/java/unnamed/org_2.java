package unnamed;

/** The type of a Flutter channel reply that carries no value. */
public final class org_2 {
    private org_2() {
    }
}
