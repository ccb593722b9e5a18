/*
 * Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which is not served here (see README):
 * the members the app calls, over a database tree kept in memory in the app's process. Listeners hear of every change
 * on the main thread, as the real client calls them.
 */
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    /** The database: a tree of maps whose leaves are values. */
    final Map<String, Object> root = new LinkedHashMap<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }
}
