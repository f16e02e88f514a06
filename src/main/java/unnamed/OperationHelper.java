package unnamed;

/** The answers of long operations of the core (opCode 100: the operation ended; arg1 0: it succeeded). */
public final class OperationHelper {
    private OperationHelper() {
    }

    public interface ICommonCallback {
        void commonCallback(int opCode, int arg1, int arg2, String str, Object obj);
    }
}
