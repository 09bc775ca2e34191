// Stand-in for appcompat's AlertController params (the alert dialog's fields).
package e;

import android.content.Context;
import android.content.DialogInterface;

public class j_2 {
    public Context a;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public boolean k;

    public j_2(Context context) {
        this.a = context;
    }
}
