package com.sybevo.wynk;

import android.app.Activity;
import android.content.Intent;

import com.sybevo.wynk.views.activities.SplashActivity;

import java.io.File;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

/**
 * The README's start command, not a test (surefire's default run leaves it out):
 * `mvn test -Dtest=StartApp -Dwynk.data=stubs/backend/example-data.json`. Starts the backend
 * stand-in on that data, launches SplashActivity as the launcher would, follows each screen that
 * the app opens and prints what it shows, with a PNG of it in target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost host = new AppHost(Paths.get(System.getProperty("wynk.data", AppHost.EXAMPLE_DATA.toString())));
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            ActivityController<? extends Activity> screen = AppHost.launch(SplashActivity.class, intent);
            for (int step = 1; screen != null && step <= 5; step++) {
                Activity activity = screen.get();
                Intent next = AppHost.nextScreen(activity, 15000);
                AppHost.idle(3000);
                report(step, activity);
                screen = next != null && next.getComponent() != null ? AppHost.follow(next) : null;
            }
        } finally {
            host.stop();
        }
    }

    private static void report(int step, Activity activity) {
        File png = new File("target/screens/" + step + "-" + activity.getClass().getSimpleName() + ".png");
        System.out.println("== Screen " + step + ": " + activity.getClass().getName());
        for (String text : AppHost.texts(activity)) {
            System.out.println("   " + text);
        }
        System.out.println(AppHost.screenshot(activity, png) ? "   (picture: " + png + ")" : "   (no picture)");
    }
}
