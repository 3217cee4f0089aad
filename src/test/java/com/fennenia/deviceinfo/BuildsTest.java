/*
 * Sets every Build field the build screen shows, through ShadowBuild and reflection. It also pins
 * the default time zone and ANDROID_ID, then opens the screen through the home card. Fifteen text
 * views are compared with the expected lines, pairing the two arrays by index.
 */
package com.fennenia.deviceinfo;

import static com.fennenia.deviceinfo.Home.text;
import static org.junit.Assert.assertEquals;

import android.os.Build;
import android.provider.Settings;

import com.fennenia.deviceinfo.tools.Builds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class BuildsTest {
    @Test
    public void showsEveryBuildField() {
        ShadowBuild.setBrand("acme");
        ShadowBuild.setProduct("rocket");
        ShadowBuild.setHardware("qcom");
        ShadowBuild.setDevice("rk1");
        ShadowBuild.setManufacturer("Acme Inc");
        ShadowBuild.setModel("Rocket 1");
        ShadowBuild.setVersionSecurityPatch("2026-11-05");
        ShadowBuild.setVersionRelease("15");
        ShadowBuild.setId("AP3A.241105");
        ShadowBuild.setFingerprint("acme/rocket/rk1:15/AP3A");
        // HOST, and TIME below, are written straight into the static Build fields by reflection.
        ReflectionHelpers.setStaticField(Build.class, "HOST", "builder7");
        // 15 Dec 2026 12:00 UTC
        ReflectionHelpers.setStaticField(Build.class, "TIME", 1797336000000L);
        // With UTC as the default zone, the build time formats at 12:00 whatever the machine's
        // zone is.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // ANDROID_ID is stored in the secure settings that the screen reads.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "9774d56d682e549c");

        Builds screen = Home.open(R.id.cardviewBuild, Builds.class).get();
        // rows and expected must stay the same length and in the same order. A longer rows array
        // would throw an index error in the loop.
        int[] rows = {R.id.textViewBrandText, R.id.textViewBrandPro, R.id.textViewBrandHardware,
                R.id.textViewDevice1, R.id.textViewDevice2, R.id.textViewDevice3, R.id.textViewHardwareText,
                R.id.textViewHardwareText2, R.id.textViewsdk1, R.id.textViewsdk2, R.id.textViewsdk3,
                R.id.textViewAndroidId, R.id.textViewBuildId, R.id.textViewBuildTime, R.id.textViewFingerprint};
        String[] expected = {"Brand : acme", "Product : rocket", "Hardware : qcom", "Device : rk1",
                "Manufacturer : Acme Inc", "Model : Rocket 1", "Security patch : 2026-11-05", "Release : 15",
                // SDK 35 is outside M..S
                "Version name : Android", "SDK : 35", "Host : builder7", "Android ID : 9774d56d682e549c",
                "Build ID : AP3A.241105", "Build time : 15.12.2026 12:00", "Fingerprint : acme/rocket/rk1:15/AP3A"};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(expected[i], text(screen, rows[i]));
        }
    }
}
