package com.sybevo.wynk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.google.firebase.FirebaseApp;
import com.squareup.picasso.PicassoProvider;
import com.sybevo.wynk.backend.WynkBackend;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import sun.misc.Unsafe;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays the host for tests and for the start command: runs the backend stand-in on a free port of
 * this machine, points the app at it through the app's own environment setting, starts activities
 * as Android would and follows the ones they start.
 */
public class AppHost {

    public static final Path EXAMPLE_DATA = Paths.get("stubs/backend/example-data.json");

    public final WynkBackend backend;

    public AppHost(Path data) throws IOException {
        resetProcess();
        // A JVM has no last-resort handler for other threads' uncaught exceptions, and Crashlytics
        // ends the process when it finds none: log them, as Android's logcat would show them.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                System.err.println("Uncaught in " + thread.getName() + ":");
                e.printStackTrace();
            });
        }
        // Android runs the manifest's FirebaseInitProvider before the app; Robolectric doesn't.
        Context context = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context);
        }
        // Nor the manifest's PicassoProvider, which hands Picasso its context.
        new PicassoProvider().attachInfo(context, null);
        backend = WynkBackend.start(0, data);
        SharedPreferencesUtil.setUrlEnvironment(backend.baseUrl());
    }

    public AppHost() throws IOException {
        this(EXAMPLE_DATA);
    }

    /**
     * Robolectric keeps one class loader for the test methods of a class, as if they ran in one
     * process; a new test is a new process start: the app's preference editor goes to this
     * test's application, and EventBus starts empty.
     */
    private static void resetProcess() {
        try {
            Field unsafeField = Unsafe.class.getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            Unsafe unsafe = (Unsafe) unsafeField.get(null);
            // The editor field is static final, which compiled code folds in: keep the editor and
            // point it at this test's preferences.
            Field editorField = SharedPreferencesUtil.class.getDeclaredField("editor");
            editorField.setAccessible(true);
            Object editor = editorField.get(null);
            Field prefs = editor.getClass().getDeclaredField("this$0");
            unsafe.putObject(editor, unsafe.objectFieldOffset(prefs), SharedPreferencesUtil.getSharedPreferences());
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // and a new Volley queue: the last test's dispatchers would still send its requests.
            dropVolleyQueue();
            // Android's HttpURLConnection sends PATCH (Volley uses it); the JVM's refuses it.
            Field methods = HttpURLConnection.class.getDeclaredField("methods");
            Object base = unsafe.staticFieldBase(methods);
            long offset = unsafe.staticFieldOffset(methods);
            List<String> known = new ArrayList<>(Arrays.asList((String[]) unsafe.getObject(base, offset)));
            if (!known.contains("PATCH")) {
                known.add("PATCH");
                unsafe.putObject(base, offset, known.toArray(new String[0]));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Cancels the app's Volley queue, so that no reply is delivered after its test, and drops it. */
    private static void dropVolleyQueue() throws ReflectiveOperationException {
        Field queue = WynkQueueService.class.getDeclaredField("instance");
        queue.setAccessible(true);
        Object old = queue.get(null);
        if (old != null) {
            Field requests = WynkQueueService.class.getDeclaredField("requestQueue");
            requests.setAccessible(true);
            RequestQueue oldQueue = (RequestQueue) requests.get(old);
            oldQueue.cancelAll(request -> true);
            oldQueue.stop();
            queue.set(null, null);
        }
    }

    public void stop() {
        try {
            dropVolleyQueue();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        backend.stop();
    }

    /** Lets the main looper run until the condition holds; Volley replies arrive meanwhile. */
    public static boolean idleUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    public static void idle(long millis) {
        idleUntil(() -> false, millis);
    }

    public static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Waits for the activity to start another one and returns that intent, or null. */
    public static Intent nextStarted(Activity activity, long timeoutMillis) {
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null, timeoutMillis);
        return started[0];
    }

    /**
     * Waits for the activity to open one of the app's own screens and returns that intent, or
     * null; intents for the system's screens (device admin, store, browser) are passed over.
     */
    public static Intent nextScreen(Activity activity, long timeoutMillis) {
        Intent[] started = new Intent[1];
        idleUntil(() -> {
            Intent intent;
            while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null) {
                    started[0] = intent;
                    return true;
                }
            }
            return false;
        }, timeoutMillis);
        return started[0];
    }

    /** Starts the activity that the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static ActivityController<? extends Activity> follow(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the visible views under the activity's window, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file; returns false where nothing could be drawn. */
    public static boolean screenshot(Activity activity, File file) {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        try {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (RuntimeException | IOException e) {
            return false;
        }
    }
}
