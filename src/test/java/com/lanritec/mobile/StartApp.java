package com.lanritec.mobile;

import com.lanritec.mobile.plugin.JavaScriptPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric (mvn -B -q test -Dtest=StartApp) and prints what its page can
 * reach.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // setup() takes the activity through create, start and resume, so the list is the one a
        // started page sees.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Prints each plugin by its getName(), the simple class name for the plugins shown.
        System.out.println("Started; the page reaches " + activity.getPlugins().size() + " plugins:");
        for (JavaScriptPlugin plugin : activity.getPlugins()) {
            System.out.println("  " + plugin.getName());
        }
    }
}
