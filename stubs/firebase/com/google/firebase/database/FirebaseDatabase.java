/*
 * Stand-in for Firebase Realtime Database (see README), a hosted service whose library is not served here. It keeps
 * the database in memory, one value a path ("deliveryChat/5/1/-N0001"), for this process only: what the app writes
 * stays here, and nothing reaches or comes from another device.
 */
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /** The values written, by path, in the order written. */
    public final Map<String, Object> values = new LinkedHashMap<>();

    int pushCount;

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }
}
