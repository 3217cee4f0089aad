/*
 * Checks MainActivity at launch. It applies the stored night-mode flag to the app and the
 * activity's resources, puts one AdView into the banner container, and shows the consent form when
 * one is installed for testing. @After resets the form hook and the default night mode, because
 * both are static and would carry into later tests.
 */
package com.fennenia.deviceinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.ads.AdView;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void reset() {
        UserMessagingPlatform.setFormForTesting(null);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
    }

    @Test
    public void appliesTheStoredNightModeAndShowsTheBanner() {
        // Nothing is stored yet, so the flag reads as false and launch sets MODE_NIGHT_NO.
        Home.launch();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());

        // commit writes synchronously, so the next launch reads true.
        RuntimeEnvironment.getApplication().getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE).edit()
                .putBoolean("NightModeInt", true).commit();
        MainActivity main = Home.launch();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Checks that the activity's configuration really switched to night, not only the static
        // default mode.
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                main.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        FrameLayout banner = main.findViewById(R.id.adviewLayout);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void showsTheConsentFormWhenConsentIsRequired() {
        Activity[] shownOn = new Activity[1];
        // The hook records the activity it is shown on; assertSame proves the form was shown on
        // this launch's activity.
        UserMessagingPlatform.setFormForTesting((activity, listener) -> shownOn[0] = activity);
        MainActivity main = Home.launch();
        assertSame(main, shownOn[0]);
    }
}
