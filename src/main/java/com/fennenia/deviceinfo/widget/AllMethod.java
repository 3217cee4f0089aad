/*
 * Holds a static date-formatting helper.
 */
package com.fennenia.deviceinfo.widget;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers shared by the screens.
 */
public class AllMethod {

    /**
     * Formats milliseconds since the epoch as a local date and time, for example "15.12.2026 21:17".
     */
    public static String getDate(long time) {
        // A new formatter is made on each call, so no instance is shared between callers. It uses
        // the default time zone, which is why BuildsTest pins UTC.
        return new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(new Date(time));
    }
}
