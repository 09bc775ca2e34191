/*
 * Checks how MainActivity's drawer NavigationView and the bottom sheet of QrResultDialog take
 * system bar insets. bars builds insets with side insets of 4 and 6 and the given top and bottom;
 * the tests dispatch them straight to the views and read back the stored insets, the menu padding
 * and the registered callbacks.
 */
package app.wifiscan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;

import app.ui.dialog.QrResultDialog;

import com.google.android.material.navigation.NavigationView;
import com.selrafen.wifimastertools.Activity.MainActivity;
import com.selrafen.wifimastertools.R;

import drawer.MenuPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sheet.SheetDialog;

@RunWith(RobolectricTestRunner.class)
public class WindowInsetsTest {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    static WindowInsets bars(int top, int bottom) {
        return new WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), Insets.of(4, top, 6, bottom)).build();
    }

    @Test
    public void drawerPadsItemsKeepsInsetsAndConsumesThem() {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        MenuPresenter p = nav.presenter;
        // The NavigationView consumes the insets, so their dispatch goes no further.
        assertTrue(nav.dispatchApplyWindowInsets(bars(50, 30)).isConsumed());
        // The whole system bar rectangle is kept, in left, top, right, bottom order.
        assertEquals(new Rect(4, 50, 6, 30), nav.systemInsets);
        assertEquals(50, p.menuView.getPaddingTop());
        assertEquals(30, p.menuView.getPaddingBottom());
        assertTrue(nav.willNotDraw());
        // With header views the items get no top padding.
        p.headerLayout.addView(new View(activity));
        // A second dispatch replaces the stored insets and recomputes the padding from the new
        // values.
        nav.dispatchApplyWindowInsets(bars(60, 10));
        assertEquals(0, p.menuView.getPaddingTop());
        assertEquals(10, p.menuView.getPaddingBottom());
        assertEquals(new Rect(4, 60, 6, 10), nav.systemInsets);
    }

    @Test
    public void sheetReplacesItsListenerAndRegistersItOnce() {
        QrResultDialog fragment = new QrResultDialog();
        // Showing commits the fragment asynchronously; idling the main looper creates the dialog
        // and its view.
        fragment.show(activity.fragments.getFragmentManager(), fragment.tag);
        shadowOf(Looper.getMainLooper()).idle();
        SheetDialog dialog = (SheetDialog) fragment.getDialog();
        // The sheet container is the parent of the fragment's view, and insets are sent to it.
        View sheet = (View) fragment.getView().getParent();
        sheet.dispatchApplyWindowInsets(bars(0, 20));
        sheet.dispatchApplyWindowInsets(bars(0, 40));
        // After two dispatches exactly one callback is registered, and it is the dialog's current
        // listener.
        assertEquals(1, dialog.behavior.callbacks.size());
        assertSame(dialog.insetsListener, dialog.behavior.callbacks.get(0));
        // Only the latest bottom inset, 40, is held.
        assertEquals(40, dialog.insetsListener.insets.getBottom());
        assertSame(dialog.getWindow(), dialog.insetsListener.window);
    }
}
