/*
 * Draws the 6 GHz signal-level diagram. Frequencies from 5930 to 7110 MHz map linearly onto the
 * plot width between equal 3% insets. Grid lines sit at each frequency key of channelsSixGhz under
 * a centred range caption. Each network is labelled with its SSID and the channel derived from its
 * frequency.
 */
package com.selrafen.wifimastertools.wifiana;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import app.wifi.LevelDiagramView;
import app.wifi.NetworkEntry;
import app.wifi.WifiChannelUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class LevelDiagram6GHz extends LevelDiagramView {

	public LevelDiagram6GHz(Context context, AttributeSet attrs) {
		super(context, attrs);
	}



	@Override
	public final void updatePlotBounds() {
		super.updatePlotBounds();
		cornerRadiusX = getWidth() * 0.03f;
		cornerRadiusY = getWidth() * 0.03f;
	}

	@Override
	public final float channelToX(int frequency) {
		// Example with the plot spanning 0 to 1000 on a 1000-wide view: the insets total 60, so
		// each MHz is 940/1180 ≈ 0.797 px, and 5955 maps to 30 + 25·0.797 ≈ 49.9.
		float channel_spacing = cornerRadiusX + cornerRadiusY;

		int first_freq = 5930;
		int last_freq = 7110;

		float channel_width = ((plotRect.right - plotRect.left)-(channel_spacing)) /
				(last_freq - first_freq);

		return (plotRect.left + cornerRadiusX) + (channel_width * (frequency - first_freq));
	}

	@Override
	public final void drawBackgroundLayer(Canvas canvas) {
		String label = Integer.toString(5940)+" - "+Integer.toString(7100)+" MHz";
		// The caption shows 5940–7100 MHz, while channelToX maps the span 5930–7110.
		canvas.drawText(label, plotRect.left + (plotRect.width()/2), getHeight(), labelPaint);

		Iterator iter = WifiChannelUtil.channelsSixGhz.entrySet().iterator();
		while(iter.hasNext()){
			Map.Entry pair = (Map.Entry)iter.next();
			int channel = (int)pair.getKey();

			float x = channelToX(channel);
			canvas.drawLine(x, plotRect.bottom, x, plotRect.top, gridPaint);
		}
	}

	@Override
	public final void drawOverlay(Canvas canvas) {
		for (NetworkEntry res : (ArrayList<NetworkEntry>)scanResults){
			// As on the 5 GHz diagram, each label is the SSID plus the channel looked up from its
			// frequency.
			drawNetworkLabel(canvas, res, res.ssid+" (CH "+ WifiChannelUtil.getChannel(res.frequency)+")");
		}
	}


}
