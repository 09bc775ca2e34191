/*
 * Keeps one shared log tag, "WifiTools", in instance for callers to use.
 */
package app.common;

public final class LogTags {
    public static final LogTags instance = new LogTags("WifiTools");
    public final String tag;

    public LogTags(String tag) {
        this.tag = tag;
    }
}
