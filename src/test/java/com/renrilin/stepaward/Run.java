/*
 * main passes the activity name to the test through a system property, because JUnitCore builds
 * Run itself and the test method takes no arguments. show loads that class, opens it, and walks
 * its decor view tree depth first.
 */
package com.renrilin.stepaward;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric: the Application runs, the activity named on the command
 * line (MainActivity when none is named) opens, its main looper runs, and what the screen shows is
 * printed. Not a test: the suite leaves it out, and it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Run {
    public static void main(String[] args) {
        String name = args.length > 0 ? args[0] : "com.starbaba.stepaward.module.main.MainActivity";
        // Set before runClasses, so show reads it within the same JVM.
        System.setProperty("run.activity", name);
        // Exits 1 if the run fails, for example when the named class is missing or is not an
        // Activity, and 0 otherwise.
        System.exit(JUnitCore.runClasses(Run.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void show() throws Exception {
        Class<? extends Activity> activity = Class.forName(System.getProperty("run.activity")).asSubclass(Activity.class);
        Activity opened = Robolectric.buildActivity(activity).setup().get();
        // Idling runs work posted during startup, so the printed tree shows the settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(opened.getClass().getName());
        print(opened.getWindow().getDecorView(), "");
    }

    /**
     * Prints one line per view: the entry name of its id or "-", the simple class name, the quoted
     * text for a TextView, and the visibility, indented two spaces per level.
     */
    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "-" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Anything that is neither VISIBLE nor GONE prints as invisible.
        String visibility = view.getVisibility() == View.VISIBLE ? "visible" : view.getVisibility() == View.GONE ? "gone" : "invisible";
        System.out.println(indent + id + " " + view.getClass().getSimpleName() + text + " " + visibility);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
