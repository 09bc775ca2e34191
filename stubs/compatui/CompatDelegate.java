// Stand-in for AppCompatDelegateImpl: the host's support action bar and night mode.
package compatui;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.MenuInflater;

import actionbar.SupportActionBar;

public final class CompatDelegate extends CompatDelegateBase {
    public final Object host;
    public final WindowCallback windowCallback;
    public SupportActionBar actionBar;
    public MenuInflater menuInflater;
    public CharSequence title;
    private boolean subDecorInstalled;

    public CompatDelegate(Activity host) {
        this.host = host;
        this.windowCallback = new WindowCallback(host);
        this.title = host.getTitle();
    }

    /** Takes the window decor's action bar, if the theme gives one. */
    public void initSubDecor() {
        if (subDecorInstalled) {
            return;
        }
        subDecorInstalled = true;
        android.app.ActionBar bar = ((Activity) host).getActionBar();
        if (bar != null) {
            actionBar = new DecorSupportBar(bar);
        }
    }

    public void invalidateMenu() {
        ((Activity) host).invalidateOptionsMenu();
    }

    /** Puts the night mode, when one is set, into the host's configuration. */
    public void applyNightMode(boolean allowRecreation, boolean isLocalNightMode) {
        // Both arguments are ignored and only modes 1 and 2 take effect, whereas AppCompat also
        // resolves follow-system and battery modes and may recreate the activity.
        if (nightMode != 1 && nightMode != 2) {
            return;
        }
        Resources resources = ((Activity) host).getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        int night = nightMode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
        configuration.uiMode = night | (configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
