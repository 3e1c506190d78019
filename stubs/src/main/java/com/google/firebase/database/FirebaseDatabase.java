// Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database, which no
// registry here serves): one in-memory tree of values for the process. A write at a path reaches
// the ValueEventListeners on that path, on its parents and on its children. As with the real
// client, a listener first gets the current value, and every callback runs on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final Map<String, Object> root = new HashMap<>();
    private final Map<String, List<ValueEventListener>> listeners = new HashMap<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, join("", path));
    }

    /** Appends the non-empty "/"-separated segments of child to parent. */
    static String join(String parent, String child) {
        StringBuilder path = new StringBuilder(parent);
        for (String segment : child.split("/")) {
            if (!segment.isEmpty()) {
                path.append(path.length() > 0 ? "/" : "").append(segment);
            }
        }
        return path.toString();
    }

    synchronized void addListener(DatabaseReference ref, ValueEventListener listener) {
        listeners.computeIfAbsent(ref.path(), k -> new ArrayList<>()).add(listener);
        post(ref, listener, copy(read(ref.path())));
    }

    synchronized void removeListener(String path, ValueEventListener listener) {
        List<ValueEventListener> list = listeners.get(path);
        if (list != null) {
            list.remove(listener);
        }
    }

    @SuppressWarnings("unchecked")
    synchronized void write(String path, Object value) {
        Map<String, Object> node = root;
        String[] segments = path.split("/");
        for (int i = 0; i < segments.length - 1; i++) {
            Object child = node.get(segments[i]);
            if (!(child instanceof Map)) {
                child = new HashMap<String, Object>();
                node.put(segments[i], child);
            }
            node = (Map<String, Object>) child;
        }
        Object stored = copy(value);
        if (path.isEmpty()) {
            root.clear();
            if (stored != null) {
                root.putAll((Map<String, Object>) stored);
            }
        } else if (stored == null) {
            node.remove(segments[segments.length - 1]);
        } else {
            node.put(segments[segments.length - 1], stored);
        }
        for (Map.Entry<String, List<ValueEventListener>> entry : listeners.entrySet()) {
            String at = entry.getKey();
            if (within(at, path) || within(path, at)) {
                DatabaseReference ref = new DatabaseReference(this, at);
                Object current = read(at);
                for (ValueEventListener listener : new ArrayList<>(entry.getValue())) {
                    post(ref, listener, copy(current));
                }
            }
        }
    }

    private static boolean within(String path, String ancestor) {
        return ancestor.isEmpty() || path.equals(ancestor) || path.startsWith(ancestor + "/");
    }

    private Object read(String path) {
        Object node = root;
        for (String segment : path.isEmpty() ? new String[0] : path.split("/")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
        }
        return node;
    }

    private void post(DatabaseReference ref, ValueEventListener listener, Object value) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // A listener removed before its turn on the main looper hears nothing more.
            if (isListening(ref.path(), listener)) {
                listener.onDataChange(new DataSnapshot(ref, value));
            }
        });
    }

    private synchronized boolean isListening(String path, ValueEventListener listener) {
        List<ValueEventListener> list = listeners.get(path);
        return list != null && list.contains(listener);
    }

    /**
     * A deep copy in the shapes the real client reads back: maps as HashMap (an empty one is no
     * value), whole numbers as Long, other numbers as Double.
     */
    private static Object copy(Object value) {
        if (value instanceof Map) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = copy(entry.getValue());
                if (child != null) {
                    map.put(String.valueOf(entry.getKey()), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(copy(item));
            }
            return list;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        return value;
    }
}
