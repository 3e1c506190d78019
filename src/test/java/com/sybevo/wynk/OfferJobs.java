package com.sybevo.wynk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.SplashActivity;

import org.robolectric.shadows.ShadowDialog;

/** Shared steps of the coupon, place, campaign, event, movie, tax and publication job tests. */
final class OfferJobs {

    static final String MARIA = "52998224725";

    private OfferJobs() {
    }

    /** Maria, logged in before, starts the app and lands on the home (MainActivity). */
    static Activity home(AppHost host) {
        // Android runs the manifest's PicassoProvider (merged from Picasso's library manifest)
        // before the app, which gives Picasso its context; Robolectric doesn't.
        new com.squareup.picasso.PicassoProvider().attachInfo(org.robolectric.RuntimeEnvironment.getApplication(), null);
        SharedPreferencesUtil.setToken(host.backend.login(MARIA));
        SharedPreferencesUtil.setShowNotifications(true);
        Intent next = AppHost.nextScreen(AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).get(), 15000);
        assertNotNull("SplashActivity opened nothing", next);
        return AppHost.follow(next).get();
    }

    /** From the home, opens the side menu (MenuActivity) with the top bar's menu button. */
    static Activity menu(AppHost host) {
        Activity main = home(host);
        AppHost.idleUntil(() -> main.findViewById(R.id.btnMenu) != null && main.findViewById(R.id.btnMenu).isShown(), 10000);
        return open(main, main.findViewById(R.id.btnMenu), com.sybevo.wynk.views.activities.MenuActivity.class);
    }

    /**
     * Puts a home shortcut first in the stand-in's list whose tap answers a NAVIGATE to the target
     * (with the id when not null), as the backend sends the entries to server-only screens.
     */
    static void shortcut(AppHost host, String title, int target, String id) {
        com.google.gson.JsonObject data = new com.google.gson.JsonObject();
        data.addProperty("target", target);
        if (id != null) {
            data.addProperty("id", id);
        }
        com.google.gson.JsonObject action = new com.google.gson.JsonObject();
        action.addProperty("type", 0);
        action.add("data", data);
        com.google.gson.JsonObject s = new com.google.gson.JsonObject();
        s.addProperty("id_hash", "sc-" + target);
        s.addProperty("title", title);
        s.addProperty("screen_id", "t" + target);
        s.addProperty("order", "0");
        s.addProperty("type", "1");
        s.addProperty("color", "#1E88E5");
        s.add("_actions", new com.google.gson.JsonArray());
        s.getAsJsonArray("_actions").add(action);
        com.google.gson.JsonArray list = host.backend.store().list("shortcuts");
        com.google.gson.JsonArray rest = list.deepCopy();
        while (list.size() > 0) {
            list.remove(0);
        }
        list.add(s);
        list.addAll(rest);
    }

    /** From the home, taps the shortcut of that title and follows the screen its action opens. */
    static Activity viaShortcut(AppHost host, String title, int target, String id, Class<? extends Activity> expected) {
        shortcut(host, title, target, id);
        Activity main = home(host);
        return open(main, text(main, title), expected);
    }

    /** Waits for a visible view whose text holds the given text and returns it. */
    static TextView text(Activity activity, String text) {
        return text(() -> activity.getWindow().getDecorView(), text);
    }

    static TextView text(java.util.function.Supplier<View> root, String text) {
        TextView[] found = new TextView[1];
        AppHost.idleUntil(() -> (found[0] = find(root.get(), text)) != null, 15000);
        assertNotNull("no view shows \"" + text + "\" in " + AppHost.texts(root.get()), found[0]);
        return found[0];
    }

    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView t = find(group.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The list row (child of a RecyclerView or ListView) that holds the view. */
    static View row(View view) {
        View v = view;
        while (v.getParent() instanceof View && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)
                && !(v.getParent() instanceof android.widget.AdapterView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Clicks the view, or the nearest parent that takes clicks. */
    static void click(View view) {
        // Screens started before this tap (the device-admin prompt, tours) are passed over.
        while (org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        View v = view;
        while (!v.hasOnClickListeners() && v.getParent() instanceof View && !(v.getParent() instanceof android.widget.AdapterView)) {
            v = (View) v.getParent();
        }
        if (!v.hasOnClickListeners() && v.getParent() instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        } else {
            v.performClick();
        }
        AppHost.idle(200);
    }

    /** Clicks the view and follows the app screen it opens, checking its class. */
    static Activity open(Activity from, View view, Class<? extends Activity> expected) {
        click(view);
        return follow(from, expected);
    }

    static Activity follow(Activity from, Class<? extends Activity> expected) {
        Intent next = AppHost.nextScreen(from, 15000);
        assertNotNull(from.getClass().getSimpleName() + " opened nothing", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return AppHost.follow(next).get();
    }

    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? "" : String.join("\n", AppHost.texts(dialog.getWindow().getDecorView()));
    }
}
