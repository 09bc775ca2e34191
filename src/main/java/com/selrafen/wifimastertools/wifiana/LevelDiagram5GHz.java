/*
 * Draws the 5 GHz signal-level diagram. Frequencies from 4915 to 5865 MHz map linearly onto the
 * plot width between equal 3% insets. Grid lines sit at each frequency key of channelsA, and a
 * single range caption is centred under the plot instead of per-line numbers. Each network label
 * adds the channel derived from its frequency.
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

public class LevelDiagram5GHz extends LevelDiagramView {

	public LevelDiagram5GHz(Context context, AttributeSet attrs) {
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
		// each MHz is 940/950 ≈ 0.989 px, and 5180 maps to 30 + 265·0.989 ≈ 292.2.
		float channel_spacing = cornerRadiusX + cornerRadiusY;

		int first_freq = 4915;
		int last_freq = 5865;

		float channel_width = ((plotRect.right - plotRect.left)-(channel_spacing)) /
				(last_freq - first_freq);

		return (plotRect.left + cornerRadiusX) + (channel_width * (frequency - first_freq));
	}

	@Override
	public final void drawBackgroundLayer(Canvas canvas) {
		String label = Integer.toString(4915)+" - "+Integer.toString(5865)+" MHz";
		// The caption is centred horizontally on the plot and drawn at the view's full height,
		// which is its bottom edge.
		canvas.drawText(label, plotRect.left + (plotRect.width()/2), getHeight(), labelPaint);

		Iterator iter = WifiChannelUtil.channelsA.entrySet().iterator();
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
			// The label is the SSID followed by the channel that WifiChannelUtil.getChannel
			// derives from the entry's frequency.
			drawNetworkLabel(canvas, res, res.ssid+" (CH "+ WifiChannelUtil.getChannel(res.frequency)+")");
		}
	}


}
