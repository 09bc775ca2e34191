// Stand-in for AppCompat's WindowDecorActionBar: the bar the window decor supplies, over the framework ActionBar.
package compatui;

import android.app.ActionBar;

import actionbar.SupportActionBar;

/**
 * Calls go to the framework ActionBar, whereas AppCompat's bar drives its own decor views.
 */
public final class DecorSupportBar extends SupportActionBar {
    public final ActionBar bar;

    public DecorSupportBar(ActionBar bar) {
        this.bar = bar;
    }

    @Override
    public void setElevation(float elevation) {
        bar.setElevation(elevation);
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    @Override
    public void show() {
        bar.show();
    }

    @Override
    public void setHomeButtonEnabled(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }

    @Override
    public void destroy() {
    }
}
