/*
 * launch builds MainActivity from the package's launch intent and runs it through setup. open
 * clicks a card on it and checks that the captured intent names the expected class. It then starts
 * that class with the same intent, so any extras reach the screen. text reads a TextView's current
 * text as a String.
 */
package com.fennenia.deviceinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Opens screens as the user does: the manifest's launcher activity, then a click on a card. */
final class Home {
    static MainActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    static <T extends Activity> ActivityController<T> open(int card, Class<T> screen) {
        MainActivity main = launch();
        main.findViewById(card).performClick();
        // If the click started nothing, this is null and the next line fails with a
        // NullPointerException rather than an assertion message.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    static String text(Activity activity, int id) {
        // The id must belong to a TextView on this activity; otherwise this throws instead of
        // returning text.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
