/*
 * The start method launches the app's launcher activity through a Robolectric controller and
 * follows the click script. For each name it resolves a resource id, then clicks the matching view
 * or else the menu item. It runs pending main-looper work, then checks whether an activity was
 * started. An explicit intent becomes the new current screen. An implicit intent is only printed.
 * After every step, show prints the visible texts and renders the window into a PNG.
 */
package com.fennenia.deviceinfo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start: plays the app's host. Launches the manifest's launcher activity as Android does, then clicks the
 * view ids (or menu item ids) named in -Dclick, in turn. After each step it prints the texts on screen and
 * saves a PNG of the window in target/screens. Its name doesn't end in Test, so a plain `mvn test` skips it:
 * mvn -q test -Dtest=AppHost -Dclick=cardviewBattery
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    private final File screens = new File("target/screens");

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActivityController<? extends Activity> screen =
                launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        show(screen.get(), 0, "launch");
        int step = 0;
        // An unset property becomes "", which splits to one empty name and is skipped, so only the
        // launch screen is captured. Empty names between commas are skipped too.
        for (String name : System.getProperty("click", "").split(",")) {
            if (name.isEmpty()) {
                continue;
            }
            Activity activity = screen.get();
            // A name that is neither a view on screen nor a menu item of this activity ends the
            // run with the exception below.
            int id = activity.getResources().getIdentifier(name, "id", context.getPackageName());
            View view = activity.findViewById(id);
            if (view != null) {
                view.performClick();
            } else if (!shadowOf(activity).clickMenuItem(id)) {
                throw new IllegalArgumentException("no view or menu item " + name + " on " + activity);
            }
            // Idling runs work posted by the click, such as broadcasts or recreation, before the
            // started intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            // Reading the next started activity consumes it, so each intent is handled once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                // The earlier activity is left as it is; only the new controller receives later
                // clicks.
                screen = launch(next);
            } else if (next != null) {
                System.out.println("asks the system for " + next.getAction());
            }
            // a new night mode recreates the activity: the controller holds the new one
            show(screen.get(), ++step, name);
        }
    }

    @SuppressWarnings("unchecked")
    private ActivityController<? extends Activity> launch(Intent intent) throws ClassNotFoundException {
        // The activity class is loaded from the intent's component name. That is why only intents
        // with a component can be launched.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup drives the activity through create, start, resume and making it visible, so its
        // views exist before any click.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private void show(Activity activity, int step, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + step + " " + name + ": " + activity.getClass().getSimpleName());
        printTexts(root);
        // createBitmap needs a positive width and height. This relies on the decor view having
        // been laid out by setup.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        screens.mkdirs();
        // Names combine step and click, for example "0-launch.png" then "1-cardviewBattery.png".
        // Repeating a run overwrites the files.
        File file = new File(screens, step + "-" + name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }

    private void printTexts(View view) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews, so their labels print too. Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
