package unnamed;

/** Marks the start of the process's services; the delegate starts it once, while attaching. */
public final class ServiceBootstrap {
    public static final ServiceBootstrap instance = new ServiceBootstrap();
    private volatile long startedAt;

    private ServiceBootstrap() {
    }

    public synchronized void start() {
        if (startedAt == 0) {
            startedAt = System.currentTimeMillis();
        }
    }

    public boolean isStarted() {
        return startedAt != 0;
    }
}
