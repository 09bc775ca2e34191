package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's flags in prefs "GO": START (an info screen was opened), END (the rating dialog was
 * shown) and ORDER (a permission was denied once).
 */
public final class PrefsStore {
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences.Editor editor;

    public PrefsStore(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("GO", Context.MODE_PRIVATE);
        this.sharedPreferences = preferences;
        this.editor = preferences.edit();
    }
}
