package compatui;

import android.view.View;

import com.selrafen.wifimastertools.Activity.MainActivity;

import compat.ActivityPermissions;

/**
 * Kind 6: the analyzer card asks for location under request code 10; MainActivity's
 * onRequestPermissionsResult opens the analyzer.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ActivityPermissions.requestPermissions((MainActivity) target, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 10);
    }
}
