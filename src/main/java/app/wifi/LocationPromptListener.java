/*
 * Dialog button handler whose action code, fixed at construction, picks the response. Code 0
 * finishes the given Wifi_ana, and any other code opens the system location settings screen from
 * it.
 */
package app.wifi;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.selrafen.wifimastertools.wifiana.Wifi_ana;

public final class LocationPromptListener implements DialogInterface.OnClickListener {

    public final int action;
    public final Wifi_ana activity;

    public LocationPromptListener(Wifi_ana _activity, int _action) {
        action = _action;
        activity = _activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The button index in which is ignored, so a dialog needs one listener per distinct
        // response.
        switch(this.action) {

            case 0:
                this.activity.finish();
                break;

            default:	// open the location settings
                activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                break;
        }
    }
}
