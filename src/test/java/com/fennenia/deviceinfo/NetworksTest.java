/*
 * Covers the network screen in two states. In the first, the active network is connected Wi-Fi and
 * the Wi-Fi shadow returns a known SSID, address and speed. In the second, there is no active
 * network, which must give the not-connected line. Each case sets the shadows before opening the
 * screen, since the screen reads everything once in onCreate.
 */
package com.fennenia.deviceinfo;

import static com.fennenia.deviceinfo.Home.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.fennenia.deviceinfo.tools.Networks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;

@RunWith(RobolectricTestRunner.class)
public class NetworksTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

    @Test
    public void showsTheWifiConnection() throws Exception {
        // The CONNECTED state makes isConnected true, so the screen takes the connected branch.
        NetworkInfo network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // The type name is written into the private field by reflection so that getTypeName
        // returns "WIFI", which the screen shows in parentheses.
        ReflectionHelpers.setField(network, "mTypeName", "WIFI");
        shadowOf(connectivity).setActiveNetworkInfo(network);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        info.setInetAddress(InetAddress.getByAddress(new byte[] {10, 0, 0, 7}));
        shadowOf(info).setLinkSpeed(72);
        shadowOf(wifi).setConnectionInfo(info);

        Networks screen = Home.open(R.id.cardviewNetwork, Networks.class).get();
        assertEquals("Connection : connected (WIFI)", text(screen, R.id.textViewConnection));
        assertEquals("Wi-Fi : on", text(screen, R.id.textViewWifi));
        // The expected SSID keeps the quotes that getSSID adds around a named network.
        assertEquals("SSID : \"HomeNet\"", text(screen, R.id.textViewSsid));
        assertEquals("IP address : 10.0.0.7", text(screen, R.id.textViewIp));
        assertEquals("Link speed : 72 Mbps", text(screen, R.id.textViewSpeed));
    }

    @Test
    public void saysNotConnectedWithoutAnActiveNetwork() {
        // A null active network exercises the null branch; the Wi-Fi lines are not checked in this
        // case.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Networks screen = Home.open(R.id.cardviewNetwork, Networks.class).get();
        assertEquals("Connection : not connected", text(screen, R.id.textViewConnection));
    }
}
