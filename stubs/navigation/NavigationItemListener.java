// Stand-in for Material's NavigationView.OnNavigationItemSelectedListener.
package navigation;

import android.view.MenuItem;

public interface NavigationItemListener {
    boolean onNavigationItemSelected(MenuItem item);
}
