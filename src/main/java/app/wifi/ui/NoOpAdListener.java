package app.wifi.ui;

/**
 * Implements r3.b_2 and adds nothing of its own, so every callback keeps its inherited behavior.
 */
public final class NoOpAdListener implements r3.b_2 {
}
