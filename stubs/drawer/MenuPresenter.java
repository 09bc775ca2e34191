// Stand-in for Material's NavigationMenuPresenter: headerLayout holds the header views, menuView the menu items.
package drawer;

import android.view.View;
import android.view.ViewGroup;

public final class MenuPresenter {
    public int topInset;
    public ViewGroup headerLayout;
    public boolean paddingAtTopEnabled = true;
    public View menuView;
}
