/*
 * Click handler for the banner's button, sharing the handler and ToastAnimationTask that show the
 * banner. It cancels the scheduled slide-out, hides the banner itself, then picks a settings
 * screen by comparing the banner's text with R.string.WIFI_OFF.
 */
package ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.selrafen.wifimastertools.R;

import tasks.ToastAnimationTask;

/**
 * The banner's "Enable" button: hides the banner and opens the settings screen that fixes what
 * it reports (WiFi settings for WiFi off, network settings for the others).
 */
public final class ToastButtonListener implements View.OnClickListener {
    public final View toastView;
    public final Handler handler;
    public final ToastAnimationTask animationTask;
    public final Animation slideOut;
    public final Context context;

    public ToastButtonListener(View toastView, Handler handler, ToastAnimationTask animationTask, Animation slideOut, Context context) {
        this.toastView = toastView;
        this.handler = handler;
        this.animationTask = animationTask;
        this.slideOut = slideOut;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // Removing the task first keeps its pending step-1 run from playing slideOut again after
        // the banner is already hidden.
        handler.removeCallbacks(animationTask);
        toastView.startAnimation(slideOut);
        toastView.setVisibility(View.GONE);
        CharSequence shown = ((TextView) toastView.findViewById(R.id.toast_name)).getText();
        // contentEquals compares characters only, so styled text with the same characters still
        // matches.
        boolean wifiOff = context.getString(R.string.WIFI_OFF).contentEquals(shown);
        Intent intent = new Intent(wifiOff ? Settings.ACTION_WIFI_SETTINGS : Settings.ACTION_WIRELESS_SETTINGS);
        // NEW_TASK is needed because context may not be an activity, and starting an activity from
        // a non-activity context without it throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
