/*
 * Checks the night mode path from the main menu. The settings item must start the Settings
 * activity, and that activity's switch starts unchecked. Each click then stores the choice in the
 * "SharedPrefs" preferences under "NightModeInt" and sets AppCompat's default night mode.
 * Launching the main activity again must keep the mode that was set.
 */
package com.fennenia.deviceinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;

import com.fennenia.deviceinfo.widget.Settings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * AppCompatDelegate's default night mode is static, process-wide state. It is put back to
     * unspecified after each test so that it cannot leak into later tests.
     */
    @After
    public void reset() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
    }

    @Test
    public void theSwitchStoresAndAppliesNightMode() {
        // Opens the same preferences file the switch writes to, so its stored value can be read
        // after each click.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE);
        MainActivity main = Home.launch();
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_settings));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.class.getName(), intent.getComponent().getClassName());
        // Settings is built from the very intent the main activity started, so any extras it
        // carries reach the screen.
        SwitchCompat nightMode = Robolectric.buildActivity(Settings.class, intent).setup().get().findViewById(R.id.switchNightMode);
        assertFalse(nightMode.isChecked());

        nightMode.performClick();
        // The default here is false, so a missing key fails the check just as a stored false
        // would.
        assertTrue(prefs.getBoolean("NightModeInt", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Relaunching the main activity checks that its startup keeps the stored night mode rather
        // than resetting it.
        Home.launch();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        nightMode.performClick();
        // The default here is true, so this check passes only if false was actually written.
        assertFalse(prefs.getBoolean("NightModeInt", true));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }
}
