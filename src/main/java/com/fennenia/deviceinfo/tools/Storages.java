/*
 * show reads a StatFs snapshot for a directory and writes total, free and used sizes into three
 * text views. The views and label resources are passed in, and it runs once each for the data
 * directory and the external storage directory in onCreate. Used is total minus free. The figures
 * are not refreshed afterwards.
 */
package com.fennenia.deviceinfo.tools;

import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fennenia.deviceinfo.R;

import java.io.File;

/**
 * Shows total, free and used space of the internal and the external storage.
 */
public class Storages extends AppCompatActivity {
    private Toolbar toolbar7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storages);
        toolbar7=findViewById(R.id.toolbar7);
        setSupportActionBar(toolbar7);
        toolbar7.setNavigationOnClickListener(view -> Storages.super.onBackPressed());

        show(Environment.getDataDirectory(),R.id.textViewInternalTotal,R.id.textViewInternalFree,R.id.textViewInternalUsed,
                R.string.internalTotal,R.string.internalFree,R.string.internalUsed);
        show(Environment.getExternalStorageDirectory(),R.id.textViewExternalTotal,R.id.textViewExternalFree,R.id.textViewExternalUsed,
                R.string.externalTotal,R.string.externalFree,R.string.externalUsed);
    }

    /**
     * The six ids must be passed in total, free, used order for both views and labels, or lines
     * get swapped labels.
     */
    private void show(File path,int totalView,int freeView,int usedView,int totalLabel,int freeLabel,int usedLabel){
        StatFs statFs=new StatFs(path.getPath());
        // The product is computed in long. For example, 1,000,000 blocks of 4096 bytes gives
        // 4,096,000,000 bytes, which would overflow an int.
        long total=statFs.getBlockCountLong()*statFs.getBlockSizeLong();
        // Available blocks are those this app may use, which excludes blocks the file system
        // reserves. Any reserved space therefore counts toward the used line.
        long free=statFs.getAvailableBlocksLong()*statFs.getBlockSizeLong();
        ((TextView) findViewById(totalView)).setText(getText(totalLabel)+" : "+Formatter.formatFileSize(this,total));
        ((TextView) findViewById(freeView)).setText(getText(freeLabel)+" : "+Formatter.formatFileSize(this,free));
        ((TextView) findViewById(usedView)).setText(getText(usedLabel)+" : "+Formatter.formatFileSize(this,total-free));
    }
}
