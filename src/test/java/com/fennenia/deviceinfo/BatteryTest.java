/*
 * Checks the battery screen end to end. It reads the sticky battery broadcast when it opens,
 * updates on later battery broadcasts, ignores charger broadcasts without battery extras, and
 * unregisters its receiver when destroyed. battery() builds a full battery intent with fixed
 * extras, so only plug and status vary between cases.
 */
package com.fennenia.deviceinfo;

import static com.fennenia.deviceinfo.Home.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import com.fennenia.deviceinfo.tools.Battery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BatteryTest {
    /**
     * Level 150 of scale 200 is 75 percent. Temperature 312 is in tenths of a degree, giving 31.2
     * C. Voltage 4200 is in millivolts.
     */
    private static Intent battery(int plugged, int status) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_LEVEL, 150)
                .putExtra(BatteryManager.EXTRA_SCALE, 200)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200);
    }

    @Test
    public void followsBatteryBroadcastsWhileOpen() {
        Application app = RuntimeEnvironment.getApplication();
        // Sent as sticky before the screen opens, so the screen receives it as soon as it
        // registers.
        app.sendStickyBroadcast(battery(BatteryManager.BATTERY_PLUGGED_AC, BatteryManager.BATTERY_STATUS_CHARGING));
        ActivityController<Battery> controller = Home.open(R.id.cardviewBattery, Battery.class);
        Battery screen = controller.get();
        assertEquals("Health : good", text(screen, R.id.textViewBattaryHealt));
        // 150 * 100 / 200 = 75, so the screen scales by EXTRA_SCALE rather than showing the raw
        // level.
        assertEquals("Level (%) : 75", text(screen, R.id.textViewBattaryLevel));
        assertEquals("Plugged : AC", text(screen, R.id.textViewPlugged));
        assertEquals("Status : charging", text(screen, R.id.textViewStatus));
        assertEquals("Technology : Li-ion", text(screen, R.id.textViewTecnology));
        assertEquals("Temperature : 31.2 C", text(screen, R.id.textViewHot));
        assertEquals("Voltage : 4200 mV", text(screen, R.id.textViewVoltage));

        // Charger broadcasts carry no battery extras and change nothing.
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED).putExtra(BatteryManager.EXTRA_SEQUENCE, 2));
        // sendBroadcast only queues delivery; idling the main looper delivers it before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Plugged : AC", text(screen, R.id.textViewPlugged));
        assertEquals("Technology : Li-ion", text(screen, R.id.textViewTecnology));
        assertEquals("Voltage : 4200 mV", text(screen, R.id.textViewVoltage));

        // A plugged value of 0 has no charger bit set, so the screen shows "none".
        app.sendBroadcast(battery(0, BatteryManager.BATTERY_STATUS_DISCHARGING));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Plugged : none", text(screen, R.id.textViewPlugged));
        assertEquals("Status : discharging", text(screen, R.id.textViewStatus));

        controller.destroy();
        // Destroying must remove the receiver; one left registered would make this lookup true.
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)));
    }
}
