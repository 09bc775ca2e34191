/*
 * Resolves the app's one launcher entry through the package manager instead of naming the class,
 * so the test follows the manifest. After setup it walks the visible view tree for texts and
 * renders the decor view into a bitmap under NATIVE graphics mode. It then asserts the eight tool
 * cards and the toolbar's navigation icon.
 */
package com.selrafen.wifimastertools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a launcher would: the manifest's launcher activity, whose texts it prints and
 * whose screen it writes to target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
    @Test
    public void launcherShowsTheEightToolCardsAndTheToolbar() throws Exception {
        // setPackage keeps other apps' launcher activities out of the query.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.selrafen.wifimastertools");
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        // A second launcher activity in the manifest fails this assert.
        assertEquals(1, launchers.size());
        // activityInfo.name is the fully qualified class name, and asSubclass throws
        // ClassCastException if the class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher).setup().get();

        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("On screen: " + texts);
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes its size from setup's layout pass; createBitmap throws
        // IllegalArgumentException on a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/start.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());

        for (int id : new int[]{R.id.WifiInfo, R.id.SpeedTest, R.id.Whois, R.id.RouterPassword, R.id.WiFiAnalyzer, R.id.RouterLogin, R.id.card_qr, R.id.card_scan}) {
            // isShown is true only when the view and every ancestor are visible and the view is
            // attached.
            assertTrue(activity.findViewById(id).isShown());
        }
        assertTrue(texts.containsAll(List.of("WiFi Info", "Speed Test", "Network Devices", "Router Passwords", "WiFi Analyzer", "Router Login", "WiFi QR", "WiFi Check")));
        // The cast is to the framework Toolbar, which the androidx Toolbar also extends.
        assertNotNull(((android.widget.Toolbar) activity.findViewById(R.id.toolbar)).getNavigationIcon());
    }

    /**
     * Walks depth-first, visiting each parent before its children in child order. A hidden view
     * prunes its whole subtree, and empty texts are skipped.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
