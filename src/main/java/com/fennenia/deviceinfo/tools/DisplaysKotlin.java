/*
 * An empty plain Activity subclass with no layout or behavior of its own.
 */
package com.fennenia.deviceinfo.tools;

import android.app.Activity;

public class DisplaysKotlin extends Activity {
}
