/*
 * Computes and shows the screen size: onCreate reads the default display's metrics once, converts
 * each pixel dimension to inches using the physical dpi on that axis, and takes the diagonal by
 * Pythagoras. The diagonal is shown to one decimal place, while width, height and density are
 * shown as read.
 */
package com.fennenia.deviceinfo.tools;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fennenia.deviceinfo.R;

public class Displays extends AppCompatActivity {
    private Context context;
    private Toolbar toolbar6;
    private TextView textViewInch;
    private TextView textViewWidth;
    private TextView textViewHeight;
    private TextView textViewDensity;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getApplicationContext();
        setContentView(R.layout.activity_displays);

        textViewInch=findViewById(R.id.textViewBtState);
        textViewWidth=findViewById(R.id.textViewBtAdress);
        textViewHeight=findViewById(R.id.textViewBtScan_mode);
        textViewDensity=findViewById(R.id.textViewBtdiscovery);
        toolbar6=findViewById(R.id.toolbar9);
        setSupportActionBar(toolbar6);
        toolbar6.setNavigationOnClickListener(view -> Displays.super.onBackPressed());
        DisplayMetrics displayMetrics=new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        float density = displayMetrics.density;
        // Each side is divided by its own axis dpi, since xdpi and ydpi can differ.
        float widthInInches = width / displayMetrics.xdpi;
        float heightInInches = height / displayMetrics.ydpi;
        double diagonalSize = Math.sqrt(Math.pow(widthInInches, 2) +
                Math.pow(heightInInches, 2));
        // The result is in tenths of an inch. For example, 1080 x 2340 px at xdpi and ydpi 400 gives
        // 2.7 x 5.85 in, a diagonal of 6.44, which rounds to 64.
        long round = Math.round(10 * diagonalSize) ;
        // Dividing by 10.0 instead of 10 keeps the decimal, so 64 is shown as 6.4.
        textViewInch.setText(getText(R.string.displayInch) + " : " + round / 10.0);
        textViewWidth.setText(getText(R.string.displayWidth) + " : " + width + " px");
        textViewHeight.setText(getText(R.string.displayHeight) + " : " + height + " px");
        // Density is the scale factor from dp to pixels, for example 2.75.
        textViewDensity.setText(getText(R.string.displayDensity) + " : " + density);
    }
}
