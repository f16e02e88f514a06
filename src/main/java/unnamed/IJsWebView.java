package unnamed;

/** A web view that JS pages run in: its current URL, which the page may override, and its scrolling. */
public interface IJsWebView {
    String getCurrentUrl();

    void setCurrentUrl(String currentUrl);

    void setOnCustomScroolChangeListener(WebViewHelper.OnScrollChangeListener scrollInterface);
}
