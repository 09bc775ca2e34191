// Stand-in for AppCompat's AlertDialog: its Builder makes a framework AlertDialog from the params in P.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

public final class AlertDialog {
    private AlertDialog() {
    }

    public static class Builder {
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            this.P = new AlertController.AlertParams(context);
        }

        /**
         * Copies only the message, the two buttons and cancelable; AppCompat's create applies
         * every param.
         */
        public Dialog create() {
            return new android.app.AlertDialog.Builder(P.mContext)
                    .setMessage(P.mMessage)
                    .setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener)
                    .setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener)
                    .setCancelable(P.mCancelable)
                    .create();
        }
    }
}
