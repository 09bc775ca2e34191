/*
 * Shows one device's details in an alert dialog with an OK button. The lines are stored in the
 * fragment's arguments and read back when the dialog is built.
 */
package app.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * One device's details: its address as the title, the rest below.
 */
public final class DeviceDetailsDialog extends DialogFragment {
    /**
     * Keeping lines in the arguments Bundle lets the fragment rebuild the dialog after being
     * recreated.
     */
    public static DeviceDetailsDialog create(String[] lines) {
        DeviceDetailsDialog dialog = new DeviceDetailsDialog();
        Bundle arguments = new Bundle();
        arguments.putStringArray("lines", lines);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Expects at least three lines; fewer throws when the title and message are built.
        String[] lines = getArguments().getStringArray("lines");
        return new AlertDialog.Builder(getActivity())
                .setTitle(lines[0])
                .setMessage(lines[1] + "\n" + lines[2])
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
