/*
 * Covers the Bluetooth screen with the default adapter preset to off, with a known name, address
 * and scan mode. @Before opens a fresh screen for each case after the adapter is configured, so
 * the screen reads these values at creation. The cases check the labels, the enable request sent
 * from the button, and how the button follows a state broadcast and the request's result.
 */
package com.fennenia.deviceinfo;

import static com.fennenia.deviceinfo.Home.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.fennenia.deviceinfo.tools.BlueToothFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class BluetoothTest {
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    private BlueToothFragment screen;
    private Button button;

    @Before
    public void openWithAdapterOff() {
        adapter.setName("Pixel");
        shadowOf(adapter).setAddress("00:11:22:AA:BB:CC");
        shadowOf(adapter).setScanMode(BluetoothAdapter.SCAN_MODE_CONNECTABLE);
        shadowOf(adapter).setEnabled(false);
        screen = Home.open(R.id.cardviewBluetooth, BlueToothFragment.class).get();
        button = screen.findViewById(R.id.buttonTurnBt);
    }

    @Test
    public void showsTheAdapterAndAsksToSwitchItOn() {
        assertEquals("Name : Pixel", text(screen, R.id.textViewBtName));
        assertEquals("Address : 00:11:22:AA:BB:CC", text(screen, R.id.textViewBtAdress));
        // The scan mode is shown as its raw integer constant, so the expected text is built from
        // the constant.
        assertEquals("Scan mode : " + BluetoothAdapter.SCAN_MODE_CONNECTABLE, text(screen, R.id.textViewBtScan_mode));
        assertEquals("State : off", text(screen, R.id.textViewBtState));
        assertEquals("Discovery : off", text(screen, R.id.textViewBtdiscovery));
        assertTrue(button.isEnabled());

        button.performClick();
        // The shadow records the request for a result without running any system dialog.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.intent.getAction());

        // The adapter itself is still disabled here, so the "on" state and the disabled button can
        // only come from the broadcast's EXTRA_STATE.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("State : on", text(screen, R.id.textViewBtState));
        assertFalse(button.isEnabled());
    }

    @Test
    public void theRequestsResultFollowsTheAdapter() {
        button.performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        // A cancelled request leaves the button usable and changes its label to ask again.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertTrue(button.isEnabled());
        assertEquals("Bluetooth stayed off: try again", button.getText().toString());

        // The adapter is switched on before the OK result arrives, so result and adapter agree
        // when the button is checked.
        shadowOf(adapter).setEnabled(true);
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertFalse(button.isEnabled());
    }
}
