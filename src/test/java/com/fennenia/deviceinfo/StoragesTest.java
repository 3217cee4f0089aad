/*
 * Checks that the storage screen shows total, free and used space for internal storage (the data
 * directory) and external storage. The figures come from ShadowStatFs and are formatted with
 * Formatter.formatFileSize. "Free" is the available block count, and "used" is total minus
 * available. Internal free and available counts differ, which shows which one the screen reads.
 */
package com.fennenia.deviceinfo;

import static com.fennenia.deviceinfo.Home.text;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Environment;
import android.text.format.Formatter;

import com.fennenia.deviceinfo.tools.Storages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class StoragesTest {
    @Test
    public void showsInternalAndExternalSpace() {
        Context app = RuntimeEnvironment.getApplication();
        // blocks of 4096 bytes: total, free, available
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 400_000, 300_000);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2_000_000, 1_500_000, 1_500_000);

        Storages screen = Home.open(R.id.cardviewStorageMain, Storages.class).get();
        // A long, so products such as 2,000,000 × 4096 = 8,192,000,000 do not overflow int.
        long block = 4096;
        // The expected strings use the same Formatter and context as the screen, so the unit
        // wording and the locale cannot cause a mismatch.
        assertEquals("Internal total : " + Formatter.formatFileSize(app, 1_000_000 * block), text(screen, R.id.textViewInternalTotal));
        assertEquals("Internal free : " + Formatter.formatFileSize(app, 300_000 * block), text(screen, R.id.textViewInternalFree));
        // Used is 1,000,000 − 300,000 = 700,000 blocks, which is 2,867,200,000 bytes.
        assertEquals("Internal used : " + Formatter.formatFileSize(app, 700_000 * block), text(screen, R.id.textViewInternalUsed));
        assertEquals("External total : " + Formatter.formatFileSize(app, 2_000_000 * block), text(screen, R.id.textViewExternalTotal));
        assertEquals("External free : " + Formatter.formatFileSize(app, 1_500_000 * block), text(screen, R.id.textViewExternalFree));
        // Used is 2,000,000 − 1,500,000 = 500,000 blocks. External free and available are equal,
        // so these lines cannot tell them apart.
        assertEquals("External used : " + Formatter.formatFileSize(app, 500_000 * block), text(screen, R.id.textViewExternalUsed));
    }
}
