/*
 * Draws a signal-level diagram in which each scan entry is an oval arch spanning its channel
 * width, rising higher for stronger signals over a dBm grid. Subclasses supply the channel-to-x
 * mapping, a background layer and an overlay. addScanResult turns a ScanResult into one entry per
 * center frequency and keeps each network's color through knownNetworks. onDraw paints the frame,
 * background layer, grid, arches and overlay in that order. onLayout and onMeasure recompute
 * frameRect and plotRect, which every drawing step reads.
 */
package app.wifi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.wifi.ScanResult;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.selrafen.wifimastertools.R;

import java.util.ArrayList;

public abstract class LevelDiagramView extends View {
    /**
     * Colors already assigned, one stored copy per ssid/bssid pair; this class only adds to it and
     * searches it through findKnownNetwork.
     */
    public final ArrayList knownNetworks;
    public float cornerRadiusX;
    public float cornerRadiusY;
    /**
     * Entries drawn by onDraw; addScanResult appends to it.
     */
    public final ArrayList scanResults;
    public final Paint strokePaint;
    public final Paint fillPaint;
    public final Rect frameRect;
    public final Rect plotRect;
    public final Paint borderPaint;
    public final Paint backgroundPaint;
    public final Paint gridPaint;
    public final Paint labelPaint;
    public final Rect labelBounds;
    public final Paint axisLabelPaint;
    public final Rect axisLabelBounds;
    public final Paint signalLabelPaint;
    public final RectF dotBounds;

    public LevelDiagramView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.knownNetworks = new ArrayList();
        this.cornerRadiusX = 20.0f;
        this.cornerRadiusY = 20.0f;
        this.scanResults = new ArrayList();
        this.frameRect = new Rect();
        this.plotRect = new Rect();
        Paint paint = new Paint();
        this.borderPaint = paint;
        paint.setColor(getResources().getColor(R.color.wlanscanner_diagram_border));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        Paint paint2 = new Paint();
        this.backgroundPaint = paint2;
        paint2.setColor(getResources().getColor(R.color.wlanscanner_diagram_bg));
        paint2.setStyle(Paint.Style.FILL);
        Paint paint3 = new Paint();
        this.gridPaint = paint3;
        paint3.setColor(getResources().getColor(R.color.wlanscanner_diagram_lines));
        paint3.setStrokeWidth(1);
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.diagram_axis_labels_fontsize);
        Paint paint4 = new Paint();
        this.labelPaint = paint4;
        paint4.setColor(getResources().getColor(R.color.wlanscanner_diagram_labels));
        paint4.setTextSize((float) dimensionPixelSize);
        paint4.setTextAlign(Paint.Align.CENTER);
        this.labelBounds = new Rect();
        // The height of "1" reserves room below the plot for channel labels in updatePlotBounds.
        paint4.getTextBounds("1", 0, "1".length(), this.labelBounds);
        Paint paint5 = new Paint();
        this.axisLabelPaint = paint5;
        paint5.setColor(getResources().getColor(R.color.wlanscanner_diagram_labels));
        paint5.setTextSize((float) dimensionPixelSize);
        paint5.setTextAlign(Paint.Align.LEFT);
        this.axisLabelBounds = new Rect();
        // The width of "-90" sets the left margin used for the dBm axis labels.
        paint5.getTextBounds("-90", 0, "-90".length(), this.axisLabelBounds);
        Paint paint6 = new Paint();
        this.signalLabelPaint = paint6;
        paint6.setTextSize((float) dimensionPixelSize);
        paint6.setTextAlign(Paint.Align.CENTER);
        this.dotBounds = new RectF();
        Paint paint7 = new Paint();
        this.fillPaint = paint7;
        paint7.setAntiAlias(true);
        paint7.setStyle(Paint.Style.FILL);
        Paint paint8 = new Paint();
        this.strokePaint = paint8;
        paint8.setAntiAlias(true);
        paint8.setStrokeWidth(1);
        paint8.setStyle(Paint.Style.STROKE);
        Paint paint9 = new Paint();
        paint9.setAntiAlias(true);
        paint9.setStyle(Paint.Style.FILL);
    }

    /**
     * Linear search in which the first entry equal in both ssid and bssid wins; returns null when
     * none matches.
     */
    public final NetworkEntry findKnownNetwork(NetworkEntry network) {
        for (NetworkEntry known : (ArrayList<NetworkEntry>) this.knownNetworks) {
            if (known.ssid.equals(network.ssid) && known.bssid.equals(network.bssid)) {
                return known;
            }
        }
        return null;
    }

    public final void drawNetworkLabel(Canvas canvas, NetworkEntry network, String str) {
        int level = network.level;
        float height = this.plotRect.height();
        float absLevel = Math.abs(level);
        // -30 dBm fills the plot, -100 dBm is at the bottom
        float ratio = 1.0f - ((absLevel - 30.0f) / 70.0f);
        // For example, -65 dBm gives ratio 1 - 35/70 = 0.5, placing the text 8 px above the
        // half-height line. Math.max keeps y at 32 or more, so the baseline never rises above 32
        // px from the top.
        float y = Math.max(this.plotRect.bottom - (ratio * height) - 8.0f, 32.0f);
        float x = channelToX(network.channel);
        Paint paint = this.signalLabelPaint;
        paint.setColor(network.color);
        canvas.drawText(str, x, y, paint);
    }

    public abstract void drawBackgroundLayer(Canvas canvas);

    public final void addScanResult(ScanResult result) {
        // Each center frequency becomes its own entry, so a result with several centers produces
        // several arches sharing ssid, bssid, level and color.
        for (int center : WifiChannelUtil.getCenterFrequencies(result)) {
            String ssid = result.SSID;
            String bssid = result.BSSID;
            int channelWidth = WifiChannelUtil.getChannelWidth(result);
            NetworkEntry entry = new NetworkEntry(center, channelWidth, result.level, ssid, bssid);
            NetworkEntry known = findKnownNetwork(entry);
            // isEmpty also covers a null SSID. The entry is rebuilt under the fixed name, so both
            // the color lookup and the stored copy use that name.
            if (TextUtils.isEmpty(ssid)) {
                entry = new NetworkEntry(center, channelWidth, result.level, "Hidden Network", bssid);
                known = findKnownNetwork(entry);
            }
            if (known != null) {
                entry.color = known.color;
            } else {
                // Math.random() lies in [0, 1), so each channel falls in 80..179.
                int color = Color.rgb((int) ((Math.random() * 100.0d) + 80.0d), (int) ((Math.random() * 100.0d) + 80.0d), (int) ((Math.random() * 100.0d) + 80.0d));
                entry.color = color;
                // Remember the color so the network keeps it on later scans
                NetworkEntry copy = new NetworkEntry();
                copy.ssid = entry.ssid;
                copy.bssid = entry.bssid;
                copy.channel = entry.channel;
                copy.width = entry.width;
                copy.level = entry.level;
                copy.color = color;
                this.knownNetworks.add(copy);
            }
            this.scanResults.add(entry);
        }
    }

    /**
     * frameRect is inset by half the border stroke, so the 2 px stroke is drawn inside the view.
     * It leaves axisLabelBounds width + 5 px on the left for the dBm labels, and the label height
     * plus 5 px at the bottom. plotRect sits a further half stroke inside the frame. In onMeasure,
     * getWidth and getHeight still hold the previous layout's size, so the call from onLayout is
     * the one that sees the new size.
     */
    public void updatePlotBounds() {
        float strokeWidth = this.borderPaint.getStrokeWidth();
        int left = this.axisLabelBounds.width() + 5;
        float bottom = getHeight() - this.labelBounds.height();
        float halfStroke = strokeWidth / 2.0f;
        int right = (int) (getWidth() - halfStroke);
        Rect frame = this.frameRect;
        frame.set((int) (left + halfStroke), (int) halfStroke, right, (int) (bottom - halfStroke - 5.0f));
        this.plotRect.set((int) (frame.left + halfStroke), (int) (frame.top + halfStroke), (int) (frame.right - halfStroke), (int) (frame.bottom - halfStroke));
    }

    public abstract float channelToX(int channel);

    public abstract void drawOverlay(Canvas canvas);

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(this.frameRect, this.borderPaint);
        canvas.drawRect(this.plotRect, this.backgroundPaint);
        drawBackgroundLayer(canvas);
        int bottom = this.plotRect.bottom;
        // Grid lines for -90 .. -40 dBm, one seventh of the plot height apart
        float step = (float) (bottom - this.plotRect.top) / 7;
        float firstLine = bottom - step;
        for (int i = 0; i < 6; i++) {
            float y = firstLine - (i * step);
            // Labels are drawn at x = 0 in the left margin, shifted down by half the text height
            // so they center on their line.
            canvas.drawText(Integer.toString((i * 10) - 90), 0.0f, (this.axisLabelBounds.height() / 2.0f) + y, this.axisLabelPaint);
            canvas.drawLine(this.plotRect.left, y, this.plotRect.right, y, this.gridPaint);
        }
        // Clipping comes after the grid so the margin labels are not cut. The clip is never
        // restored here, so drawOverlay also draws clipped to plotRect.
        canvas.clipRect(this.plotRect);
        for (NetworkEntry next : (ArrayList<NetworkEntry>) this.scanResults) {
            int level = next.level;
            float height = this.plotRect.bottom - this.plotRect.top;
            float ratio = 1.0f - ((Math.abs(level) - 30.0f) / 70.0f);
            float barHeight = ratio * height;
            float top = this.plotRect.bottom - barHeight;
            int halfWidth = next.width / 2;
            int channel = next.channel;
            float left = channelToX(channel - halfWidth);
            float right = channelToX(halfWidth + channel);
            // The oval extends barHeight below plotRect.bottom, so once clipped only its upper
            // half shows, as an arch from top down to the plot bottom. Horizontally it spans
            // channel ± width/2 through channelToX, using integer division, so width 5 gives ±2.
            this.dotBounds.set(left, top, right, this.plotRect.bottom + barHeight);
            Paint paint = this.strokePaint;
            paint.setColor(next.color);
            canvas.drawOval(this.dotBounds, paint);
            Paint paint2 = this.fillPaint;
            paint2.setColor(next.color);
            // setColor also sets the alpha from the color, which is 255 from Color.rgb. The alpha
            // is therefore lowered afterwards to 40 of 255, giving a translucent fill under the
            // opaque outline.
            paint2.setAlpha(40);
            canvas.drawOval(this.dotBounds, paint2);
        }
        drawOverlay(canvas);
    }

    @Override // android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updatePlotBounds();
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updatePlotBounds();
    }
}
