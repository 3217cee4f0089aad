/*
 * Binds a switch to the stored night-mode flag. Toggling the switch saves the flag and at once
 * applies night or day mode app-wide through AppCompatDelegate.
 */
package com.fennenia.deviceinfo.widget;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.fennenia.deviceinfo.R;

/**
 * Night mode setting, stored as the boolean "NightModeInt" in "SharedPrefs", which MainActivity reads.
 */
public class Settings extends AppCompatActivity {
    private Toolbar toolbar12;
    private SwitchCompat switchNightMode;
    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        toolbar12=findViewById(R.id.toolbar12);
        setSupportActionBar(toolbar12);
        toolbar12.setNavigationOnClickListener(view -> Settings.super.onBackPressed());

        sharedPreferences=getSharedPreferences("SharedPrefs",MODE_PRIVATE);
        switchNightMode=findViewById(R.id.switchNightMode);
        // The stored state is set before the listener is attached, so this initial setChecked does
        // not trigger a save or a mode change.
        switchNightMode.setChecked(sharedPreferences.getBoolean("NightModeInt",false));
        switchNightMode.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // apply() writes in the background. A later reader in the same process still sees the
            // new value through the shared preferences object.
            sharedPreferences.edit().putBoolean("NightModeInt",isChecked).apply();
            // Changing the default night mode makes AppCompat recreate running activities,
            // including this one, so the switch is rebuilt from the saved value.
            AppCompatDelegate.setDefaultNightMode(isChecked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        });
    }
}
