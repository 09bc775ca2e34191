package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The security check's state: its views, the handler its steps run on, and the interstitial
 * loaded for it.
 */
public final class SecurityCheckState {
    public boolean finished;
    public Handler handler;
    public Activity activity;
    public Activity hostActivity;
    public Context context;
    public ProgressBar progressBar;
    public TextView progressText;
    public TextView progressLabel;
    public TextView connectionResult;
    public TextView encryptedResult;
    public TextView singleResult;
    public View resultDoneView;
    public InterstitialAd interstitialAd;
}
