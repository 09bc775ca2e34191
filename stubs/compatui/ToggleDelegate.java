// Stand-in for AppCompat's toolbar drawer-toggle delegate: the toggle's icon and description on the toolbar.
package compatui;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

public final class ToggleDelegate {
    public final Toolbar toolbar;

    public ToggleDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public boolean isNavigationVisible() {
        return true;
    }

    public void setUpIndicator(Drawable icon, int descriptionRes) {
        toolbar.setNavigationIcon(icon);
        setDescription(descriptionRes);
    }

    public void setDescription(int descriptionRes) {
        toolbar.setNavigationContentDescription(descriptionRes);
    }
}
