package com.sybevo.wynk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.MainActivity;
import com.sybevo.wynk.views.activities.MenuActivity;
import com.sybevo.wynk.views.activities.SplashActivity;

import org.robolectric.shadows.ShadowDialog;

/** Steps shared by the home, statement and profile job tests: the way a user gets somewhere. */
final class HomeSteps {

    static final String MARIA = "52998224725";

    private HomeSteps() {
    }

    /** Maria's stored session, from the launcher to the filled home. */
    static Activity home(AppHost host) {
        SharedPreferencesUtil.setToken(host.backend.login(MARIA));
        return visitorHome();
    }

    /** From the launcher to the filled home; a visitor's unless a session is stored. */
    static Activity visitorHome() {
        Activity splash = AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).get();
        Intent next = AppHost.nextScreen(splash, 15000);
        assertNotNull("SplashActivity opened nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Activity main = AppHost.follow(next).get();
        assertTrue("home not filled", AppHost.idleUntil(() -> AppHost.texts(main).contains("Extrato"), 15000));
        // The home's tour opens on top the first time; the user closes it.
        Intent tour = AppHost.nextScreen(main, 10000);
        assertEquals(com.sybevo.wynk.views.activities.TourActivity.class.getName(), tour.getComponent().getClassName());
        return main;
    }

    /** The side menu, opened from the home's top bar. */
    static MenuActivity menu(AppHost host) {
        return menu(home(host));
    }

    static MenuActivity menu(Activity main) {
        return open(main, main.findViewById(R.id.btnMenu), MenuActivity.class);
    }

    /** Clicks the button of the latest alert dialog (AlertDialog.BUTTON_POSITIVE, ...). */
    static void answer(int button) {
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no alert dialog", dialog);
        dialog.getButton(button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * The next app screen opened (Robolectric keeps one queue for the whole app), less the tours
     * that screens fetch on their own and open on top; the user closes those.
     */
    static Intent next(Activity from) {
        Intent next;
        do {
            next = AppHost.nextScreen(from, 15000);
        } while (next != null && com.sybevo.wynk.views.activities.TourActivity.class.getName().equals(next.getComponent().getClassName()));
        return next;
    }

    /** Clicks the view and follows the app screen it opens, which must be of the given type. */
    static <T extends Activity> T open(Activity from, View view, Class<T> type) {
        tap(view);
        Intent next = next(from);
        assertNotNull("nothing opened from " + from.getClass().getSimpleName(), next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return type.cast(AppHost.follow(next).get());
    }

    static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        return open(from, from.findViewById(id), type);
    }

    /** Clicks the view or the nearest parent that listens for clicks. */
    static void tap(View view) {
        View v = view;
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        assertTrue("nothing listens to " + view, v.hasOnClickListeners());
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The visible view showing exactly this text, or null. */
    static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()).trim())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static TextView withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

    /** Waits until the activity shows the text and returns its view. */
    static TextView await(Activity activity, String text) {
        TextView[] found = new TextView[1];
        AppHost.idleUntil(() -> (found[0] = withText(activity, text)) != null, 15000);
        assertNotNull("no \"" + text + "\" in " + AppHost.texts(activity), found[0]);
        return found[0];
    }

    static boolean shows(Activity activity, String part) {
        return AppHost.idleUntil(() -> String.join("\n", AppHost.texts(activity)).contains(part), 15000);
    }

    /** The texts of every dialog still showing. */
    static String dialogText() {
        StringBuilder out = new StringBuilder();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                out.append(String.join("\n", AppHost.texts(dialog.getWindow().getDecorView()))).append('\n');
            }
        }
        return out.toString();
    }

    /** The first fragment of that type in the activity, searched through the child managers. */
    static <T extends androidx.fragment.app.Fragment> T fragment(Activity activity, Class<T> type) {
        AppHost.idleUntil(() -> find(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager(), type) != null, 15000);
        T f = find(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager(), type);
        assertNotNull("no " + type.getSimpleName(), f);
        return f;
    }

    private static <T extends androidx.fragment.app.Fragment> T find(androidx.fragment.app.FragmentManager fm, Class<T> type) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The row at that position of a recycler, once the adapter has bound it. */
    static View row(androidx.recyclerview.widget.RecyclerView recycler, int position) {
        AppHost.idleUntil(() -> {
            recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            recycler.layout(0, 0, 1080, Math.max(recycler.getMeasuredHeight(), 1));
            return recycler.findViewHolderForAdapterPosition(position) != null;
        }, 15000);
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Adds a home shortcut whose tap answers a NAVIGATE to the target, as the server's shortcuts do. */
    static void shortcut(AppHost host, String title, int target, String id) {
        shortcut(host, title, "{\"type\": 0, \"data\": {\"target\": " + target + (id == null ? "" : ", \"id\": \"" + id + "\"") + "}}");
    }

    /** Adds a home shortcut whose tap answers the given server action. */
    static void shortcut(AppHost host, String title, String action) {
        host.backend.store().add("shortcuts", com.google.gson.JsonParser.parseString("{\"title\": \"" + title
                + "\", \"screen_id\": \"9" + Math.abs(title.hashCode()) + "\", \"order\": \"0\", \"type\": \"1\", \"color\": \"#333333\", \"_actions\": ["
                + action + "]}").getAsJsonObject());
    }

    /** From the home, the shortcut that the server's action sends to a screen. */
    static <T extends Activity> T viaShortcut(AppHost host, int target, String id, Class<T> type) {
        shortcut(host, "Atalho " + target, target, id);
        Activity main = home(host);
        return open(main, await(main, "Atalho " + target), type);
    }

    /** Maria's points in the stand-in: the sum of her statement entries. */
    static long points(AppHost host) {
        long sum = 0;
        for (com.google.gson.JsonObject e : host.backend.store().all("statement", o -> MARIA.equals(o.get("_owner").getAsString()))) {
            sum += e.get("_points").getAsLong();
        }
        return sum;
    }

    static Intent scanner(MenuActivity menu) {
        tap(menu.findViewById(R.id.nav_capture));
        Intent scan = next(menu);
        assertEquals(com.sybevo.wynk.views.activities.CaptureCodeActivity.class.getName(), scan.getComponent().getClassName());
        return scan;
    }

    /** The scanner hands the text back as zxing-android-embedded does: SCAN_RESULT in the result. */
    static void scanned(Activity menu, Intent scan, String text) {
        Intent result = new Intent(scan.getAction());
        result.putExtra(com.google.zxing.client.android.Intents.Scan.RESULT, text);
        result.putExtra(com.google.zxing.client.android.Intents.Scan.RESULT_FORMAT, "QR_CODE");
        shadowOf(menu).receiveResult(scan, Activity.RESULT_OK, result);
    }


    /** Clicks the positive button of the newest app dialog (WynkCustomDialog and kin) still showing. */
    static void positive() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View button = shown.get(i).isShowing() ? shown.get(i).findViewById(R.id.positiveButton) : null;
            if (button != null) {
                button.performClick();
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no dialog with a positive button");
    }
}
