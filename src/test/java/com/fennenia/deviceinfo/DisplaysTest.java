/*
 * Fixes the default display at 1080 by 2340 pixels, with density 440 dpi and physical dpi of 400
 * on both axes. It then opens the display screen and checks the size, width, height and density
 * lines.
 */
package com.fennenia.deviceinfo;

import static com.fennenia.deviceinfo.Home.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.fennenia.deviceinfo.tools.Displays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplay;

@RunWith(RobolectricTestRunner.class)
public class DisplaysTest {
    @Test
    public void showsSizeDensityAndDiagonal() {
        ShadowDisplay display = shadowOf(ShadowDisplay.getDefaultDisplay());
        display.setWidth(1080);
        display.setHeight(2340);
        display.setDensityDpi(440);
        display.setXdpi(400);
        display.setYdpi(400);

        Displays screen = Home.open(R.id.cardviewDisplay, Displays.class).get();
        // 2.7 x 5.85 inches
        assertEquals("Screen size (inches) : 6.4", text(screen, R.id.textViewBtState));
        assertEquals("Width : 1080 px", text(screen, R.id.textViewBtAdress));
        assertEquals("Height : 2340 px", text(screen, R.id.textViewBtScan_mode));
        // Density is 440 / 160 = 2.75.
        assertEquals("Density : 2.75", text(screen, R.id.textViewBtdiscovery));
    }
}
