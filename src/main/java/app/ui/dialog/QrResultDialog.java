/*
 * A bottom-sheet dialog that shows the SSID, password and type read from a WiFi QR code. The
 * fields must be set before the view is created. Closing the sheet restarts codeScanner's preview,
 * if one was given.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrafen.wifimastertools.R;

import com.budiyev.android.codescanner.CodeScanner;

import sheet.SheetDialogFragment;

/**
 * The network a WiFi QR code holds; closing it lets the scanner go on.
 */
public final class QrResultDialog extends SheetDialogFragment {
    public final String tag = "QrResultDialog";
    /**
     * These three values are copied into the views only once, in onCreateView, so later changes
     * don't show.
     */
    public String ssid;
    public String password;
    public String type;
    public CodeScanner codeScanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the dialog fragment.
        View view = inflater.inflate(R.layout.dialog_qr_result, container, false);
        ((TextView) view.findViewById(R.id.qr_ssid)).setText(ssid);
        ((TextView) view.findViewById(R.id.qr_password)).setText(password);
        ((TextView) view.findViewById(R.id.qr_type)).setText(type);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The superclass runs first so the dismissal is handled before the camera restarts.
        super.onDismiss(dialog);
        // With no scanner set, closing restarts nothing.
        if (codeScanner != null) {
            codeScanner.startPreview();
        }
    }
}
