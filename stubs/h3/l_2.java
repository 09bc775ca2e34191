// Stand-in for the code-scanner library's decoder: decodes a camera frame with zxing and hands the text to b.e.
package h3;

import android.graphics.Bitmap;

import app.qr.QrContent;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import listener.CompletionListener;

public final class l_2 {
    public final State b = new State();

    public l_2(CompletionListener callback) {
        b.e = callback;
    }

    /** Returns false when the frame holds no code. */
    public boolean decode(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        Result result;
        try {
            result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
        } catch (NotFoundException e) {
            return false;
        }
        CompletionListener callback = b.e;
        if (callback != null) {
            callback.onComplete(new QrContent(result.getText()));
        }
        return true;
    }

    public static final class State {
        public CompletionListener e;
    }
}
