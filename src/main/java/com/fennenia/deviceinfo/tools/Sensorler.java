/*
 * Asks SensorManager for every sensor and turns each one into a map with the keys "name" and
 * "vendor". A SimpleAdapter then binds those keys to the two text lines of the platform's two-line
 * list row. The list is built once in onCreate; a device with no sensors gives an empty ListView.
 */
package com.fennenia.deviceinfo.tools;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fennenia.deviceinfo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists every sensor that the device reports, one row each with its name and vendor.
 */
public class Sensorler extends AppCompatActivity {
    private Toolbar toolbar8;
    private ListView listViewSensors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensorler);
        listViewSensors=findViewById(R.id.listViewSensors);
        toolbar8=findViewById(R.id.toolbar8);
        setSupportActionBar(toolbar8);
        toolbar8.setNavigationOnClickListener(view -> Sensorler.super.onBackPressed());

        SensorManager sensorManager=(SensorManager) getSystemService(SENSOR_SERVICE);
        List<Map<String,String>> rows=new ArrayList<>();
        for (Sensor sensor : sensorManager.getSensorList(Sensor.TYPE_ALL)){
            Map<String,String> row=new HashMap<>();
            row.put("name",sensor.getName());
            row.put("vendor",sensor.getVendor());
            rows.add(row);
        }
        // The key array and the id array pair up by position: "name" goes to text1 and "vendor"
        // goes to text2. The keys must match the ones put into each row map, or those lines stay
        // blank.
        listViewSensors.setAdapter(new SimpleAdapter(this,rows,android.R.layout.simple_list_item_2,
                new String[]{"name","vendor"},new int[]{android.R.id.text1,android.R.id.text2}));
    }
}
