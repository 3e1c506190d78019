// Stand-in for com.google.firebase.database.DatabaseReference (Firebase Realtime Database, not
// served here): a path into the in-memory tree of FirebaseDatabase. setValue is how a test or the
// runner writes into the tree (the live lottery draw, the GeoFire locations, the establishments).
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference {
    // Transient so that Gson, which the app runs over models holding a reference, skips the tree.
    private final transient FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, FirebaseDatabase.join(path, pathString));
    }

    /** The key of the last segment, null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /** The reference one segment up, null at the root. */
    public DatabaseReference getParent() {
        return path.isEmpty() ? null : new DatabaseReference(database, path.contains("/") ? path.substring(0, path.lastIndexOf('/')) : "");
    }

    /** Like the real Path's toString: "/" followed by the segments, e.g. "/wynk/campaign/42/status". */
    public String getPath() {
        return "/" + path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(this, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(path, listener);
    }

    /** Replaces the value here (null removes it) and tells the listeners on this path, above and below. */
    public Task<Void> setValue(Object value) {
        database.write(path, value);
        return Tasks.forResult(null);
    }

    String path() {
        return path;
    }
}
