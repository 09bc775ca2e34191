// Stand-in for AppCompat's ToolbarActionBar: a bar backed by a layout Toolbar whose menu items reach the window callback.
package compatui;

import android.view.Window;

import actionbar.SupportActionBar;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarSupportBar extends SupportActionBar {
    public final Toolbar toolbar;
    public final android.widget.Toolbar.OnMenuItemClickListener menuCallback;

    public ToolbarSupportBar(Toolbar toolbar, CharSequence title, WindowCallback windowCallback) {
        this.toolbar = toolbar;
        this.menuCallback = item -> windowCallback.callback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
        toolbar.setTitle(title);
        toolbar.setOnMenuItemClickListener(menuCallback);
    }

    @Override
    public void setElevation(float elevation) {
        toolbar.setElevation(elevation);
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        // Shows the word icon, not the theme's up indicator.
        toolbar.setNavigationIcon(showHomeAsUp ? new ToggleIcon(toolbar.getContext()) : null);
    }

    @Override
    public void show() {
        toolbar.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void setHomeButtonEnabled(boolean enabled) {
        // AppCompat's ToolbarActionBar ignores this call, but here false disables the whole
        // toolbar.
        toolbar.setEnabled(enabled);
    }

    @Override
    public void destroy() {
        toolbar.setOnMenuItemClickListener(null);
    }
}
