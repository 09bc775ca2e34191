// Stand-in for AppCompat's DrawerArrowDrawable: the word "Menu" in the toolbar's text colour.
package compatui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;

public final class ToggleIcon extends ShapeDrawable {
    private static final String WORD = "Menu";

    public ToggleIcon(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        Paint paint = getPaint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setTextSize(14 * density);
        setIntrinsicWidth((int) Math.ceil(paint.measureText(WORD)));
        setIntrinsicHeight((int) (18 * density));
    }

    @Override
    public void draw(Canvas canvas) {
        // The level is ignored, whereas AppCompat's drawable morphs its bars into an arrow by
        // progress.
        Paint paint = getPaint();
        Rect bounds = getBounds();
        canvas.drawText(WORD, bounds.left, bounds.exactCenterY() - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
