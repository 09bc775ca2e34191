/*
 * Handles the rating dialog: the rating bar's change callback, and the store-page launch that
 * RateButtonListener also calls.
 */
package rating;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;

/**
 * Four stars or more open the app's store page; any rating closes the dialog.
 */
public final class RatingListener implements RatingBar.OnRatingBarChangeListener {
    public final Activity activity;
    public final Dialog dialog;

    public RatingListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Tries the market: URI first; if no app handles it, ActivityNotFoundException falls back to
     * the web store page for the same package name.
     */
    public static void openStorePage(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // For example, 3.5 stars only dismisses while 4.0 and above also open the store; fromUser
        // is not checked, so a rating set in code acts the same.
        if (rating >= 4.0f) {
            openStorePage(activity);
        }
        dialog.dismiss();
    }
}
