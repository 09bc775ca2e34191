package ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.selrafen.wifimastertools.R;

/**
 * Shows a native ad in a screen's template container (kind 7 on the WiFi info screen, 5 on the
 * security check).
 */
public final class NativeAdRenderer {
    public final int kind;
    public final Activity host;

    public NativeAdRenderer(int kind, Activity host) {
        this.kind = kind;
        this.host = host;
    }

    public void bind(FrameLayout container, NativeAd nativeAd) {
        View adView = host.getLayoutInflater().inflate(R.layout.native_ad, container, false);
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.headline);
        ((TextView) adView.findViewById(R.id.ad_body)).setText(nativeAd.body);
        container.removeAllViews();
        container.addView(adView);
    }
}
