package app.wifi.ui;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Implements OnInitializationCompleteListener and adds nothing of its own, so every callback keeps
 * its inherited behavior.
 */
public final class NoOpAdListener implements OnInitializationCompleteListener {
}
