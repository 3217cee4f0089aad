/*
 * Checks that the phone features screen labels each system feature the package manager declares as
 * "available" and each it lacks as "not supported". Robolectric's shadow package manager and
 * connectivity manager are primed before the screen is opened, so the screen is built from these
 * values. Wi-Fi is declared but disconnected, which shows that the label follows the declared
 * hardware and not the connection. Every row next to the Wi-Fi label must also keep the "name :
 * state" form, including features this test never sets.
 */
package com.fennenia.deviceinfo;

import static com.fennenia.deviceinfo.Home.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennenia.deviceinfo.tools.PhoneFeatures;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class PhoneFeaturesTest {
    @Test
    public void showsDeclaredFeaturesAsAvailable() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.setSystemFeature(PackageManager.FEATURE_NFC, true);
        packages.setSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE, true);
        // GSM is declared absent on purpose, so the test also covers the negative wording "not
        // supported".
        packages.setSystemFeature(PackageManager.FEATURE_TELEPHONY_GSM, false);
        // Wi-Fi hardware, switched off
        packages.setSystemFeature(PackageManager.FEATURE_WIFI, true);
        // The Wi-Fi network is reported DISCONNECTED and not available. The later "Wi-Fi :
        // available" assertion therefore passes only if the row reads the declared feature, not
        // this connection state.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(
                ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));

        PhoneFeatures screen = Home.open(R.id.cardviewFeatures, PhoneFeatures.class).get();
        assertEquals("NFC : available", text(screen, R.id.textViewFeaturesNfc));
        assertEquals("Gyroscope : available", text(screen, R.id.textViewFeaturesGYROSCOPE));
        assertEquals("GSM : not supported", text(screen, R.id.textViewFeaturesGsm));
        assertEquals("Wi-Fi : available", text(screen, R.id.textViewFeaturesWifi));
        // The rows are found as the children of the Wi-Fi label's parent, so the loop covers every
        // row in that group. The cast assumes that every child is a TextView.
        ViewGroup rows = (ViewGroup) screen.findViewById(R.id.textViewFeaturesWifi).getParent();
        for (int i = 0; i < rows.getChildCount(); i++) {
            String row = ((TextView) rows.getChildAt(i)).getText().toString();
            // The pattern is one or more non-colon characters, then " : ", then one of the two
            // words. For example, "NFC : available" passes and "NFC: yes" fails. The row text is
            // the failure message, so a failure names the row.
            assertTrue(row, row.matches("[^:]+ : (available|not supported)"));
        }
    }
}
