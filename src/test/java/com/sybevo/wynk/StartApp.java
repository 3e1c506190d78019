package com.sybevo.wynk;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.MainActivity;
import com.sybevo.wynk.views.activities.SplashActivity;

import java.io.File;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

/**
 * The README's start command, not a test (surefire's default run leaves it out):
 * `mvn test -Dtest=StartApp -Dwynk.data=stubs/backend/example-data.json`. Starts the backend
 * stand-in on that data, launches SplashActivity as the launcher would, follows each screen that
 * the app opens and prints what it shows, with a PNG of it in target/screens (a phone's screen,
 * 411 x 891 dp). On the home it taps the top bar's menu button, as a user would, and follows that
 * screen rather than the home's tour. With -Dwynk.user=CPF it starts with that user's session (as
 * after a log in), so the menu opens; a visitor is asked to log in instead.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost host = new AppHost(Paths.get(System.getProperty("wynk.data", AppHost.EXAMPLE_DATA.toString())));
        try {
            String cpf = System.getProperty("wynk.user", "");
            if (!cpf.isEmpty()) {
                SharedPreferencesUtil.setToken(host.backend.login(cpf));
            }
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            ActivityController<? extends Activity> screen = AppHost.launch(SplashActivity.class, intent);
            for (int step = 1; screen != null && step <= 5; step++) {
                Activity activity = screen.get();
                Intent next = AppHost.nextScreen(activity, 15000);
                AppHost.idle(3000);
                report(step, activity);
                View menu = activity.findViewById(R.id.btnMenu);
                if (activity instanceof MainActivity && menu != null && menu.isShown()) {
                    menu.performClick();
                    Intent opened = AppHost.nextScreen(activity, 15000);
                    next = opened != null ? opened : next;
                }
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
