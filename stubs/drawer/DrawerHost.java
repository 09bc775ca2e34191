// Stand-in for Material's ScrimInsetsFrameLayout, the drawer frame that keeps the system insets it is given.
package drawer;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerHost extends FrameLayout {
    public Rect systemInsets;
    public View insetForeground;

    public DrawerHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
