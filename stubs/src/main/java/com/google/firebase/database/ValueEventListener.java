// Stand-in for com.google.firebase.database.ValueEventListener (Firebase Realtime Database, not
// served here): told the value at a path when it is first read and whenever a write changes it.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
