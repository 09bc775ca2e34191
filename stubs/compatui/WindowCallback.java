// Stand-in for AppCompat's window callback wrapper: the activity, and the toolbar bar's menu callback.
package compatui;

import android.view.Window;

public final class WindowCallback {
    public final Window.Callback callback;
    public Object toolbarMenuCallback;

    public WindowCallback(Window.Callback callback) {
        this.callback = callback;
    }
}
