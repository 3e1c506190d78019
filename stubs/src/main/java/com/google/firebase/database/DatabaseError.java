// Stand-in for com.google.firebase.database.DatabaseError (Firebase Realtime Database, not served
// here). The in-memory database never fails, so no instance is made; the type is what listeners
// receive in onCancelled.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public RuntimeException toException() {
        return new RuntimeException(message);
    }
}
