// Stand-in for the code-scanner library's CodeScanner. The camera is a device: frames are handed in with decodeFrame.
package h3;

import android.content.Context;
import android.graphics.Bitmap;

import app.qr.QrContent;

import com.budiyev.android.codescanner.CodeScannerView;

import listener.CompletionListener;

public final class f_2 {
    public final Object a = new Object();
    public final Context context;
    public final CodeScannerView view;
    /** decodeCallback */
    public CompletionListener o;
    /** decoder, while initialized */
    public l_2 p;
    /** initialized */
    public boolean r;
    public boolean previewActive;

    public f_2(Context context, CodeScannerView view) {
        this.context = context;
        this.view = view;
    }

    /** startPreview, initializing the decoder first */
    public void h() {
        synchronized (a) {
            if (!r) {
                p = new l_2(o);
                r = true;
            }
            previewActive = true;
        }
    }

    /** releaseResources */
    public void b() {
        synchronized (a) {
            previewActive = false;
            p = null;
            r = false;
        }
    }

    public void startPreview() {
        h();
    }

    public void stopPreview() {
        synchronized (a) {
            previewActive = false;
        }
    }

    /**
     * A camera frame; decoded only while the preview runs. A found code stops the preview (single
     * scan mode) and goes to the decode callback. Returns whether a code was found.
     */
    public boolean decodeFrame(Bitmap frame) {
        l_2 decoder;
        synchronized (a) {
            decoder = previewActive ? p : null;
        }
        String text = decoder == null ? null : decoder.decode(frame);
        if (text == null) {
            return false;
        }
        stopPreview();
        if (decoder.b.e != null) {
            decoder.b.e.onComplete(new QrContent(text));
        }
        return true;
    }
}
