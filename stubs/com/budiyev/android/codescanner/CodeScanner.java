// Stand-in for the code-scanner library's CodeScanner. The camera is a device: frames are handed in with decodeFrame.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;

import app.qr.QrContent;

import listener.CompletionListener;

public final class CodeScanner {
    public final Object initializeLock = new Object();
    public final Context context;
    public final CodeScannerView view;
    public CompletionListener decodeCallback;
    /** Set while initialized. */
    public Decoder decoder;
    public boolean initialized;
    public boolean previewActive;

    public CodeScanner(Context context, CodeScannerView view) {
        this.context = context;
        this.view = view;
    }

    /** Initializes the decoder first, when it is not yet. */
    public void startPreview() {
        synchronized (initializeLock) {
            if (!initialized) {
                decoder = new Decoder(decodeCallback);
                initialized = true;
            }
            previewActive = true;
        }
    }

    public void releaseResources() {
        synchronized (initializeLock) {
            previewActive = false;
            decoder = null;
            initialized = false;
        }
    }

    public void stopPreview() {
        synchronized (initializeLock) {
            previewActive = false;
        }
    }

    /**
     * A camera frame; decoded only while the preview runs. A found code stops the preview (single
     * scan mode) and goes to the decode callback. Returns whether a code was found.
     */
    public boolean decodeFrame(Bitmap frame) {
        Decoder activeDecoder;
        synchronized (initializeLock) {
            activeDecoder = previewActive ? decoder : null;
        }
        String text = activeDecoder == null ? null : activeDecoder.decode(frame);
        if (text == null) {
            return false;
        }
        stopPreview();
        if (activeDecoder.state.callback != null) {
            activeDecoder.state.callback.onComplete(new QrContent(text));
        }
        return true;
    }
}
