/*
 * A dialog button that opens the app's store page through RatingListener.openStorePage and then
 * dismisses the dialog, in that order.
 */
package rating;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class RateButtonListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public RateButtonListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        RatingListener.openStorePage(activity);
        dialog.dismiss();
    }
}
