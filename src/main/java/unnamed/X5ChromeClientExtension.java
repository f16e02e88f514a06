package unnamed;

/** The app's extension of the X5 web view's chrome client; it keeps the engine's defaults. */
public class X5ChromeClientExtension {
}
