package app.router;

/**
 * A router maker (title) and its default login (subtitle).
 */
public final class RouterInfo {
    public final String title;
    public final String subtitle;

    public RouterInfo(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
