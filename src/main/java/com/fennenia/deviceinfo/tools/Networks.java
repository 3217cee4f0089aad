/*
 * Builds a one-time connectivity report in onCreate. ConnectivityManager gives the active
 * network's state and type name. WifiManager gives the Wi-Fi switch state, SSID, IPv4 address and
 * link speed. Each value is written as "label : value" into its own text view. No listener or
 * receiver is registered, so the texts do not follow later changes.
 */
package com.fennenia.deviceinfo.tools;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fennenia.deviceinfo.R;

/**
 * Shows the active network and the Wi-Fi connection.
 */
public class Networks extends AppCompatActivity {
    private Toolbar toolbar5;
    private TextView textViewConnection;
    private TextView textViewWifi;
    private TextView textViewSsid;
    private TextView textViewIp;
    private TextView textViewSpeed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_networks);
        textViewConnection=findViewById(R.id.textViewConnection);
        textViewWifi=findViewById(R.id.textViewWifi);
        textViewSsid=findViewById(R.id.textViewSsid);
        textViewIp=findViewById(R.id.textViewIp);
        textViewSpeed=findViewById(R.id.textViewSpeed);
        toolbar5=findViewById(R.id.toolbar5);
        setSupportActionBar(toolbar5);
        toolbar5.setNavigationOnClickListener(view -> Networks.super.onBackPressed());

        ConnectivityManager connectivityManager=(ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // null when the device has no active network
        NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();
        // Both a present network and a connected state are needed for the connected line, for
        // example "connected (WIFI)". A missing network or one that is still connecting falls to
        // the not-connected line.
        if (networkInfo!=null && networkInfo.isConnected()){
            textViewConnection.setText(getText(R.string.netConnection)+" : "+getText(R.string.netConnected)+" ("+networkInfo.getTypeName()+")");
        }else {
            textViewConnection.setText(getText(R.string.netConnection)+" : "+getText(R.string.netNotConnected));
        }

        // The Wi-Fi service is taken from the application context rather than from the activity.
        WifiManager wifiManager=(WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        textViewWifi.setText(getText(R.string.buttonWifi)+" : "+getText(wifiManager.isWifiEnabled() ? R.string.On : R.string.Off));
        WifiInfo wifiInfo=wifiManager.getConnectionInfo();
        // The SSID is shown exactly as WifiInfo returns it, which for a named network includes
        // surrounding double quotes, as NetworksTest expects.
        textViewSsid.setText(getText(R.string.wifiSsid)+" : "+wifiInfo.getSSID());
        textViewIp.setText(getText(R.string.wifiIp)+" : "+Formatter.formatIpAddress(wifiInfo.getIpAddress()));
        // Link speed is already in Mbps, so 72 shows as "72 Mbps".
        textViewSpeed.setText(getText(R.string.wifiSpeed)+" : "+wifiInfo.getLinkSpeed()+" Mbps");
    }
}
