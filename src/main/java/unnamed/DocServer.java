package unnamed;

/** Where the online documents and forms pages are served from. */
public final class DocServer {
    public static final DocServer INSTANCE = new DocServer();

    /** The host of the doc pages; the corp's settings point it at its server. */
    public volatile String host = "http://localhost";

    /** The base URL of the doc pages. */
    public String baseUrl() {
        return host;
    }
}
