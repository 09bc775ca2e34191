// Stand-in for the ads SDK's banner AdView: with an ad unit id (app:adUnitId) it shows a plain placeholder, without one the load fails.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ads.AdRequest;

public class AdView extends FrameLayout {
    public String adUnitId = "";

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("adUnitId".equals(attrs.getAttributeName(i))) {
                int resource = attrs.getAttributeResourceValue(i, 0);
                adUnitId = resource != 0 ? context.getString(resource) : attrs.getAttributeValue(i);
            }
        }
    }

    public void loadAd(AdRequest request) {
        removeAllViews();
        // An empty unit id is only logged here, while the real AdView throws IllegalStateException
        // when no ad unit id is set.
        if (adUnitId == null || adUnitId.isEmpty()) {
            Log.w("Ads", "Banner failed to load: the ad unit id is empty");
            return;
        }
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(Color.LTGRAY);
        placeholder.setTextColor(Color.BLACK);
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (50 * getResources().getDisplayMetrics().density)));
    }
}
