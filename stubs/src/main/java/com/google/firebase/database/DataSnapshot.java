// Stand-in for com.google.firebase.database.DataSnapshot (Firebase Realtime Database, not served
// here): the value at one path of the in-memory tree at the time of a read or write.
package com.google.firebase.database;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    /**
     * Null when nothing is stored there; a HashMap for a node with children, as the real client
     * gives; else the String, Long, Double, Boolean or List stored.
     */
    public Object getValue() {
        return value;
    }

    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }
}
