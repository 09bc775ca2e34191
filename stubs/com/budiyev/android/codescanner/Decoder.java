// Stand-in for the code-scanner library's decoder: decodes a camera frame with zxing; state.callback is the decode callback.
package com.budiyev.android.codescanner;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import listener.CompletionListener;

public final class Decoder {
    public final State state = new State();

    public Decoder(CompletionListener callback) {
        state.callback = callback;
    }

    /** The text of the code in the frame, or null when it holds none. */
    public String decode(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }

    public static final class State {
        public CompletionListener callback;
    }
}
