/*
 * Checks that the SIM screen lists telephony facts as name and value rows in a fixed order, all
 * read from Robolectric's shadow TelephonyManager. Each test sets shadow values first and then
 * calls rows(), which opens a new screen and flattens its list into "name = value" strings. One
 * test covers a ready SIM with every fact; the other covers an absent SIM and checks only the
 * state row.
 */
package com.fennenia.deviceinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fennenia.deviceinfo.tools.Sim;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class SimTest {
    /**
     * JUnit creates a new test instance for each test method, so each test gets this shadow from
     * its own application.
     */
    private final ShadowTelephonyManager telephony = shadowOf((TelephonyManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE));

    /**
     * Opens a new screen on each call, so it always reflects the shadow values set so far. Each
     * row is built through the adapter with no view to reuse, and text1 is joined to text2,
     * giving, for example, "SIM state = ready".
     */
    private static String[] rows() {
        ListView list = Home.open(R.id.cardviewSim, Sim.class).get().findViewById(R.id.listViewSim);
        String[] rows = new String[list.getAdapter().getCount()];
        for (int i = 0; i < rows.length; i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows[i] = ((TextView) row.findViewById(android.R.id.text1)).getText() + " = "
                    + ((TextView) row.findViewById(android.R.id.text2)).getText();
        }
        return rows;
    }

    @Test
    public void showsSimAndOperatorFacts() {
        telephony.setSimState(TelephonyManager.SIM_STATE_READY);
        telephony.setSimOperatorName("Turkcell");
        telephony.setSimOperator("28601");
        telephony.setSimCountryIso("tr");
        telephony.setNetworkOperatorName("Vodafone");
        telephony.setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        telephony.setIsNetworkRoaming(true);
        // Exactly seven rows are expected, in this order. The constants are shown as words:
        // PHONE_TYPE_GSM as "GSM", roaming true as "yes", and the operator code exactly as given.
        // Joining with newlines makes a failure show the whole list.
        assertEquals(String.join("\n", "SIM state = ready", "SIM operator = Turkcell", "SIM operator code = 28601",
                "SIM country = tr", "Network operator = Vodafone", "Phone type = GSM", "Roaming = yes"),
                String.join("\n", rows()));
    }

    @Test
    public void saysAbsentWithoutASim() {
        telephony.setSimState(TelephonyManager.SIM_STATE_ABSENT);
        // Only the first row is checked; with no SIM, the other rows are not asserted.
        assertEquals("SIM state = absent", rows()[0]);
    }
}
