// Stand-in for AppCompat's DrawerArrowDrawable: a plain solid square in the toolbar's text colour.
package compatui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;

public final class ToggleIcon extends ShapeDrawable {
    public ToggleIcon(Context context) {
        int size = (int) (18 * context.getResources().getDisplayMetrics().density);
        setIntrinsicWidth(size);
        setIntrinsicHeight(size);
        getPaint().setColor(Color.WHITE);
    }
}
