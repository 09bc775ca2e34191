// Stand-in for AppCompat's AlertController: only its params, the alert dialog's fields.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public final class AlertController {
    private AlertController() {
    }

    public static class AlertParams {
        public final Context mContext;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public boolean mCancelable;

        /**
         * mCancelable starts false here, whereas AppCompat's AlertParams starts it true.
         */
        public AlertParams(Context context) {
            this.mContext = context;
        }
    }
}
