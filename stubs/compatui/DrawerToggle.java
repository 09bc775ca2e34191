// Stand-in for AppCompat's ActionBarDrawerToggle: the toolbar's navigation button opens and closes the start drawer.
package compatui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawer;
    public final ToggleDelegate delegate;
    public final Drawable arrowDrawable;
    public final int openDescription;
    public final int closeDescription;
    public boolean warnedNoIcon;
    public float position;

    public DrawerToggle(Activity activity, DrawerLayout drawer, Toolbar toolbar) {
        this.drawer = drawer;
        this.delegate = new ToggleDelegate(toolbar);
        this.arrowDrawable = new ToggleIcon(activity);
        this.openDescription = activity.getResources().getIdentifier("navigation_drawer_open", "string", activity.getPackageName());
        this.closeDescription = activity.getResources().getIdentifier("navigation_drawer_close", "string", activity.getPackageName());
        toolbar.setNavigationOnClickListener(v -> toggle());
    }

    public void setPosition(float position) {
        this.position = position;
        arrowDrawable.setLevel((int) (position * 10000));
    }

    private void toggle() {
        View startDrawer = drawer.findDrawerWithGravity(Gravity.START);
        // Unlike ActionBarDrawerToggle, this ignores lock modes, tests isDrawerOpen rather than
        // visibility, and closes every drawer instead of only the start one.
        if (startDrawer != null && DrawerLayout.isDrawerOpen(startDrawer)) {
            drawer.closeDrawers();
        } else {
            drawer.openDrawer(Gravity.START);
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float offset) {
        setPosition(Math.min(1.0f, Math.max(0.0f, offset)));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1.0f);
        delegate.setDescription(closeDescription);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0.0f);
        delegate.setDescription(openDescription);
    }
}
