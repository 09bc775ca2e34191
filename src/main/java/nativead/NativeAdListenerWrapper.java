/*
 * When a native ad arrives, reveals the my_template frame on the ScanWifiHacker screen and has a
 * NativeAdRenderer, made with the same kind and activity, bind the ad into it. The argument must
 * be a NativeAd or the cast throws.
 */
package nativead;

import android.widget.FrameLayout;

import ads.NativeAdRenderer;

import com.google.android.gms.ads.nativead.NativeAd;
import com.selrafen.wifimastertools.Activity.ScanWifiHacker;
import com.selrafen.wifimastertools.R;

import listener.CompletionListener;

/**
 * Kind 5: the native ad of the security check, shown in its template container.
 */
public final class NativeAdListenerWrapper implements CompletionListener {
    public final int kind;
    public final ScanWifiHacker activity;

    public NativeAdListenerWrapper(int kind, ScanWifiHacker activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onComplete(Object nativeAd) {
        FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.my_template);
        frameLayout.setVisibility(FrameLayout.VISIBLE);
        new NativeAdRenderer(kind, activity).bind(frameLayout, (NativeAd) nativeAd);
    }
}
