// Stand-in for Material's NavigationMenuPresenter: menuView holds the header views, headerView the menu items.
package drawer;

import android.view.View;
import android.view.ViewGroup;

public final class MenuPresenter {
    public int topInset;
    public ViewGroup menuView;
    public boolean paddingAtTopEnabled = true;
    public View headerView;
}
