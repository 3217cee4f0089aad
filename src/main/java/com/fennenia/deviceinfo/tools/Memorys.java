/*
 * Takes one snapshot of RAM figures from ActivityManager when the screen is created and writes
 * three labelled lines into the layout's text views. Used memory is not reported by the system but
 * derived here as total minus available. Nothing registers for updates, so the figures stay as
 * they were at creation until the activity is created again.
 */
package com.fennenia.deviceinfo.tools;

import android.app.ActivityManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fennenia.deviceinfo.R;

/**
 * Shows the device's RAM: total, available, and used (total less available).
 */
public class Memorys extends AppCompatActivity {
    private Toolbar toolbar4;
    private TextView textViewMemTotal;
    private TextView textViewMemAvailable;
    private TextView textViewMemUsed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memorys);
        textViewMemTotal=findViewById(R.id.textViewMemTotal);
        textViewMemAvailable=findViewById(R.id.textViewMemAvailable);
        textViewMemUsed=findViewById(R.id.textViewMemUsed);
        toolbar4=findViewById(R.id.toolbar4);
        setSupportActionBar(toolbar4);
        // The toolbar arrow only goes back; it keeps no state to save.
        toolbar4.setNavigationOnClickListener(view -> Memorys.super.onBackPressed());

        // getMemoryInfo fills this object in place, so it must exist before the call. With total
        // 6,000,000,000 and available 2,500,000,000 bytes, the used line shows 3,500,000,000
        // bytes, formatted by formatFileSize for the current locale.
        ActivityManager.MemoryInfo memoryInfo=new ActivityManager.MemoryInfo();
        ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        textViewMemTotal.setText(getText(R.string.memTotal)+" : "+Formatter.formatFileSize(this,memoryInfo.totalMem));
        textViewMemAvailable.setText(getText(R.string.memAvailable)+" : "+Formatter.formatFileSize(this,memoryInfo.availMem));
        textViewMemUsed.setText(getText(R.string.memUsed)+" : "+Formatter.formatFileSize(this,memoryInfo.totalMem-memoryInfo.availMem));
    }
}
