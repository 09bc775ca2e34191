/*
 * Checks that Privacy_Policy shows the raw privacy_generator resource as its text and finishes
 * when the up item is selected.
 */
package com.selrafen.wifimastertools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.selrafen.wifimastertools.Activity.Privacy_Policy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {
    @Test
    public void showsPolicyAndUpFinishes() throws Exception {
        Privacy_Policy a = Robolectric.buildActivity(Privacy_Policy.class).setup().get();
        // Newlines are turned into the platform separator, which is the form the view's text is
        // expected to take.
        String text = new String(a.getResources().openRawResource(R.raw.privacy_generator).readAllBytes()).replace("\n", System.lineSeparator());
        // The expected text ends with a separator even when the file does not.
        if (!text.endsWith(System.lineSeparator())) text += System.lineSeparator();
        assertEquals(text, ((TextView) a.findViewById(R.id.text_Privacy_policy)).getText().toString());
        // android.R.id.home is the id sent for the up button.
        a.onMenuItemSelected(0, new RoboMenuItem(android.R.id.home));
        assertTrue(a.isFinishing());
    }
}
