/*
 * Draws the 2.4 GHz signal-level diagram. Frequencies from 2407 to 2484 MHz map linearly onto the
 * plot width between a left and a right inset. A vertical grid line is drawn at each frequency in
 * channelsBg and labelled with its channel number, and each scanned network is labelled with its
 * SSID.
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

public class LevelDiagram24GHz extends LevelDiagramView {

	public LevelDiagram24GHz(Context context, AttributeSet attrs) {
		super(context, attrs);
	}


	@Override
	public final void updatePlotBounds() {
		super.updatePlotBounds();
		// Insets scale with view width: the left inset is 8% and the right is 3%, and channelToX
		// subtracts both from the plot width.
		cornerRadiusX = getWidth() * 0.08f;
		cornerRadiusY = getWidth() * 0.03f;
	}



	@Override
	public final float channelToX(int channel) {
		float channel_spacing = cornerRadiusX + cornerRadiusY;

		int first_channel = 2407;
		int last_channel = 2484;

		float channel_width = ((plotRect.right - plotRect.left)-(channel_spacing)) /
				(last_channel - first_channel);

		return (plotRect.left + cornerRadiusX) + (channel_width * (channel - first_channel));
	}

	@Override
	public final void drawBackgroundLayer(Canvas canvas) {
		Iterator iter = WifiChannelUtil.channelsBg.entrySet().iterator();
		while(iter.hasNext()){
			Map.Entry pair = (Map.Entry)iter.next();
			// channelsBg keys are frequencies, which go to channelToX; its values are channel
			// numbers, drawn as labels along the bottom edge.
			int freq = (int)pair.getKey();
			int channel = (int)pair.getValue();

			float x = channelToX(freq);
			canvas.drawLine(x, plotRect.bottom, x, plotRect.top, gridPaint);

			canvas.drawText(Integer.toString(channel), x, getHeight(), labelPaint);
		}
	}

	@Override
	public final void drawOverlay(Canvas canvas) {
		for (NetworkEntry res : (ArrayList<NetworkEntry>)scanResults){
			drawNetworkLabel(canvas, res, res.ssid);
		}
	}

}
