/*
 * A self-rescheduling runnable that shows a view, then hides it. The first run makes it visible
 * with slideIn and posts itself again after SHOWN_MILLIS; the second run plays slideOut and hides
 * it. step records progress, so any run after the second does nothing.
 */
package tasks;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

/**
 * Kind 9 is the home banner: step 0 slides it in and schedules step 1, which slides it out.
 */
public final class ToastAnimationTask implements Runnable {
    public static final long SHOWN_MILLIS = 3000L;
    public final Handler handler;
    public final View view;
    public final Animation slideIn;
    public final Animation slideOut;
    public final int kind;
    public int step;

    public ToastAnimationTask(Handler handler, View view, Animation slideIn, Animation slideOut, int kind, int step) {
        this.handler = handler;
        this.view = view;
        this.slideIn = slideIn;
        this.slideOut = slideOut;
        this.kind = kind;
        this.step = step;
    }

    @Override
    public void run() {
        if (step == 0) {
            view.setVisibility(View.VISIBLE);
            view.startAnimation(slideIn);
            step = 1;
            // Posting this same instance lets handler.removeCallbacks(task), as in
            // ToastButtonListener, cancel the hide.
            handler.postDelayed(this, SHOWN_MILLIS);
        } else if (step == 1) {
            view.startAnimation(slideOut);
            view.setVisibility(View.GONE);
            step = 2;
        }
    }
}
