/*
 * Gives the ActivityManager shadow a fixed memory snapshot, opens the memory screen through its
 * home card, and checks the three RAM lines. The expected strings are built with the same
 * Formatter call, so the comparison does not depend on the unit or locale rules formatFileSize
 * applies.
 */
package com.fennenia.deviceinfo;

import static com.fennenia.deviceinfo.Home.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;

import com.fennenia.deviceinfo.tools.Memorys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MemorysTest {
    @Test
    public void showsTotalAvailableAndUsedRam() {
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 6_000_000_000L;
        memory.availMem = 2_500_000_000L;
        // This must be set before the screen opens, because the screen reads memory once in
        // onCreate.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);

        Memorys screen = Home.open(R.id.cardviewMemory, Memorys.class).get();
        assertEquals("Total RAM : " + Formatter.formatFileSize(app, 6_000_000_000L), text(screen, R.id.textViewMemTotal));
        assertEquals("Available RAM : " + Formatter.formatFileSize(app, 2_500_000_000L), text(screen, R.id.textViewMemAvailable));
        // 6,000,000,000 − 2,500,000,000 = 3,500,000,000, the used value the screen derives.
        assertEquals("Used RAM : " + Formatter.formatFileSize(app, 3_500_000_000L), text(screen, R.id.textViewMemUsed));
    }
}
