package unnamed;

/** The logged-in user's vid and corp, and the server time, under the names the meeting code uses. */
public final class LoginInfo {
    private LoginInfo() {
    }

    public static long selfVid() {
        return SafeTipsManager.getInstance().getCurrentVid();
    }

    public static long getSelfVid() {
        return selfVid();
    }

    public static long getVid() {
        return selfVid();
    }

    public static long currentVid() {
        return selfVid();
    }

    public static long getCurrentVid() {
        return selfVid();
    }

    public static long getLoginVid() {
        return selfVid();
    }

    public static long getCorpId() {
        return SafeTipsManager.getInstance().getCorpId();
    }

    public static long currentCorpId() {
        return getCorpId();
    }

    /** Seconds since the epoch. */
    public static long getServerTime() {
        return System.currentTimeMillis() / 1000L;
    }
}
