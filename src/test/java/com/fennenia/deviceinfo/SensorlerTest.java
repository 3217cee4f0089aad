/*
 * Checks that the sensors screen shows one row per sensor known to SensorManager, with the
 * sensor's name in text1 and its vendor in text2. It first opens the screen with no sensors and
 * expects an empty list. It then registers two shadow sensors and opens a new screen, which must
 * list both.
 */
package com.fennenia.deviceinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fennenia.deviceinfo.tools.Sensorler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SensorlerTest {
    /**
     * Builds a shadow sensor of the given type and names it through its shadow. The vendor is
     * written by reflection into the private mVendor field, and the sensor is then registered with
     * the shadow sensor manager.
     */
    private static void add(SensorManager sensors, int type, String name, String vendor) {
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf(sensor).setName(name);
        ReflectionHelpers.setField(sensor, "mVendor", vendor);
        shadowOf(sensors).addSensor(sensor);
    }

    @Test
    public void listsEverySensorWithItsVendor() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ListView list = Home.open(R.id.cardviewSensorr, Sensorler.class).get().findViewById(R.id.listViewSensors);
        // With nothing registered, the adapter must hold zero rows, not a placeholder row.
        assertEquals(0, list.getAdapter().getCount());

        add(sensors, Sensor.TYPE_ACCELEROMETER, "BMI160 Accelerometer", "Bosch");
        add(sensors, Sensor.TYPE_MAGNETIC_FIELD, "AK09918 Magnetometer", "AKM");
        // A new screen is opened after adding the sensors, so the list is built while both are
        // registered; the earlier list is not reused.
        list = Home.open(R.id.cardviewSensorr, Sensorler.class).get().findViewById(R.id.listViewSensors);
        assertEquals(2, list.getAdapter().getCount());
        // Position 1 is the magnetometer, which was added second, so the test expects rows in the
        // order the sensors were registered.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("AK09918 Magnetometer", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("AKM", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
    }
}
