// Stand-in for AndroidX's insets kinds.
package graphics;

public enum InsetsType {
    NONE,
    SYSTEM_BARS
}
