/*
 * Walks the app under Robolectric along the screens the payment, exchange, parking and gift card
 * tests need, always handing back the Activity a step opened so tests can chain the calls. home()
 * writes a logged-in session into the preferences and follows splash to MainActivity; click, next
 * and openText tap a view and then follow the Intent the tapped activity starts. The text helpers
 * search only shown views for an exact trimmed text, scroll RecyclerViews when needed, and tap the
 * nearest clickable ancestor or AdapterView row. dialog helpers read and tap inside ShadowDialog's
 * latest dialog, and points sums the statement entries in host.backend's store.
 */
package com.sybevo.wynk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sybevo.wynk.services.actions.WynkActionModel;
import com.sybevo.wynk.utils.ActionResolver;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.MainActivity;
import com.sybevo.wynk.views.activities.SplashActivity;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Paths that the payment, exchange, parking and gift card tests take through the app. */
final class PayPaths {

    /**
     * User id passed to host.backend.login, and the value points compares against each statement
     * entry's _owner field.
     */
    static final String MARIA = "52998224725";

    private PayPaths() {
    }

    /** Maria's stored session: launcher, splash, home. */
    static Activity home(AppHost host) {
        // Android starts the manifest providers of the libraries (Picasso's) before the app.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // The preferences are written before SplashActivity launches, so the app starts with the
        // token that host.backend issues for this user.
        SharedPreferencesUtil.setToken(host.backend.login(MARIA));
        SharedPreferencesUtil.setShowNotifications(true);
        // Maria has seen the welcome tours already.
        SharedPreferencesUtil.setShowTour(false, "home");
        SharedPreferencesUtil.setShowTour(false, "scanner");
        // Launches the splash with a launcher Intent and takes the Intent it starts next; the
        // limit here is 15000, larger than the 10000 that next() allows.
        Intent next = AppHost.nextScreen(AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).get(), 15000);
        assertNotNull("splash opened nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // follow starts the recorded Intent as a real activity, and the short idle lets it settle
        // before callers look up views.
        Activity main = AppHost.follow(next).get();
        AppHost.idle(300);
        return main;
    }

    /** The home's menu button, then the menu item. */
    static Activity menuItem(AppHost host, int itemId) {
        // Each menu path starts from a fresh home(), so every call runs the whole splash sequence
        // again.
        Activity menu = click(home(host), R.id.btnMenu);
        return click(menu, itemId);
    }

    /** Taps the view and starts the app screen that the tap opens. */
    static Activity click(Activity activity, int viewId) {
        return click(activity, activity.findViewById(viewId));
    }

    static Activity click(Activity activity, View view) {
        // Fails with the activity's name when the view is missing, rather than with a
        // NullPointerException from performClick.
        assertNotNull("no view to tap on " + activity.getClass().getSimpleName(), view);
        view.performClick();
        return next(activity);
    }

    static Activity next(Activity activity) {
        Intent next = AppHost.nextScreen(activity, 10000);
        // A tap that was meant to open a screen but opens nothing fails here, with the name of the
        // screen that was tapped.
        assertNotNull(activity.getClass().getSimpleName() + " opened nothing", next);
        Activity opened = AppHost.follow(next).get();
        AppHost.idle(300);
        return opened;
    }

    /** Resolves server actions (as the app gets them from a reply) from the activity. */
    static Activity resolve(Activity from, String actionsJson) {
        // Registering the model's own Deserializer means each array element is built by it rather
        // than by Gson reflection, as in a reply shaped like [{"type": 0, "data": {...}}].
        WynkActionModel[] actions = new GsonBuilder()
                .registerTypeAdapter(WynkActionModel.class, new WynkActionModel.Deserializer())
                .create().fromJson(actionsJson, WynkActionModel[].class);
        // The resolver is expected to start a screen, which next() then follows.
        ActionResolver.resolve(actions, from, null, null);
        return next(from);
    }

    static boolean shows(Activity activity, String text) {
        // All texts are joined with newlines, so a match may be part of one view's text.
        return AppHost.idleUntil(() -> String.join("\n", AppHost.texts(activity)).contains(text), 10000);
    }

    static String dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives an empty string when no dialog has been shown, so dialogShows keeps polling
        // instead of failing on null.
        return dialog == null ? "" : String.join("\n", AppHost.texts(dialog.getWindow().getDecorView()));
    }

    static boolean dialogShows(String text) {
        return AppHost.idleUntil(() -> dialog().contains(text), 10000);
    }

    /** Taps the nearest tappable view around the text (a list item, a shortcut). */
    static void tapText(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        // Each poll either finds the text among shown views or lets scrollTo move the lists until
        // it appears.
        assertTrue("no " + text, AppHost.idleUntil(() -> findText(root, text) != null || scrollTo(root, text), 10000));
        tapText(root, text);
    }

    /** Scrolls the lists under the root (as the user would) until one shows the text. */
    private static boolean scrollTo(View view, String text) {
        // Only shown RecyclerViews are scrolled, one position at a time, with an idle after each
        // step so the new rows are bound before findText looks.
        if (view instanceof RecyclerView && view.isShown()) {
            RecyclerView list = (RecyclerView) view;
            // The adapter is read again on every pass, so items added while scrolling are reached;
            // a list with no adapter is not scrolled.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                AppHost.idle(0);
                if (findText(list, text) != null) {
                    return true;
                }
            }
        }
        // A RecyclerView whose scan found nothing is also searched as a ViewGroup, so lists nested
        // inside lists are reached.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (scrollTo(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The same in the latest dialog. */
    static void tapInDialog(String text) {
        assertTrue("no " + text, dialogShows(text));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    private static void tapText(View root, String text) {
        View view = findText(root, text);
        // Climbs to the first ancestor with a click listener; a row whose parent is an AdapterView
        // is clicked through the list, with its own position and id, because such rows are tapped
        // through performItemClick.
        while (view != null && !view.hasOnClickListeners()) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            // At the view root the parent is not a View, so the walk ends with null and the
            // assertion below reports the text.
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull("nothing tappable around " + text, view);
        view.performClick();
    }

    /** Taps the button (by id) of the list row that shows the text. */
    static void tapRowButton(Activity activity, String text, int buttonId) {
        View root = activity.getWindow().getDecorView();
        assertTrue("no " + text, AppHost.idleUntil(() -> findText(root, text) != null, 10000));
        View row = findText(root, text);
        // Climbs from the text to the nearest ancestor that contains the button, which is the row
        // showing that text.
        while (row.findViewById(buttonId) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(buttonId).performClick();
    }

    static Activity openText(Activity activity, String text) {
        tapText(activity, text);
        return next(activity);
    }

    private static View findText(View view, String text) {
        // Hidden subtrees are skipped entirely; the first match in depth-first order wins, and the
        // trimmed text must be equal, so "4x" matches " 4x " but not "4x de R$".
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The points balance that the stand-in's statement gives the user. */
    static long points(AppHost host, String cpf) {
        long sum = 0;
        // Sums _points over every statement entry owned by that user; an empty statement gives 0.
        for (JsonObject e : host.backend.store().all("statement", o -> cpf.equals(o.get("_owner").getAsString()))) {
            sum += e.get("_points").getAsLong();
        }
        return sum;
    }

    static void positive() {
        // Callers wait with dialogShows first, so the latest dialog is the one expected.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
    }
}
