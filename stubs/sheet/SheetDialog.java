// Stand-in for Material's BottomSheetDialog: a dialog at the bottom of the window whose sheet takes insets through ScanController kind 1.
package sheet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.wifiscan.ScanController;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import insets.InsetsHelper;

public class SheetDialog extends Dialog {
    public final Context context;
    public final BottomSheetBehavior behavior = new BottomSheetBehavior();
    public SheetInsetsListener insetsListener;

    public SheetDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void setContentView(View view) {
        // The sheet is a plain frame with no coordinator, and the behavior field is never bound to
        // it, so the sheet cannot be dragged or expanded.
        FrameLayout sheet = new FrameLayout(context);
        sheet.addView(view);
        InsetsHelper.setOnApplyWindowInsetsListener(sheet, new ScanController(1, this));
        super.setContentView(sheet);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
