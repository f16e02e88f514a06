package unnamed;

/** Where the online documents and forms pages are served from. */
public final class uec {
    public static final uec a = new uec();

    /** The host of the doc pages; the corp's settings point it at its server. */
    public volatile String host = "http://localhost";

    /** The base URL of the doc pages. */
    public String d() {
        return host;
    }
}
