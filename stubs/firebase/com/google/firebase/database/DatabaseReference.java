/* Stand-in for Firebase Realtime Database's DatabaseReference (see FirebaseDatabase): a path in the in-memory tree. */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {
    private static final Map<String, List<ValueEventListener>> LISTENERS = new LinkedHashMap<>();
    private static long lastPushTime;
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /** A new child under a key that sorts after the keys pushed before it. */
    public DatabaseReference push() {
        synchronized (database) {
            // Keys here are "-" plus 16 zero-padded digits of milliseconds. Firebase's own push
            // IDs are 20 characters mixing a timestamp with random characters, though both sort in
            // push order.
            lastPushTime = Math.max(lastPushTime + 1, System.currentTimeMillis());
            return child(String.format("-%016d", lastPushTime));
        }
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /** Writes the values under their keys (ServerValue.TIMESTAMP becomes the time of the write). */
    @SuppressWarnings("unchecked")
    public void updateChildren(Map<String, Object> update) {
        synchronized (database) {
            Map<String, Object> node = database.root;
            if (!path.isEmpty()) {
                for (String key : path.split("/")) {
                    Object child = node.get(key);
                    if (!(child instanceof Map)) node.put(key, child = new LinkedHashMap<String, Object>());
                    node = (Map<String, Object>) child;
                }
            }
            for (Map.Entry<String, Object> entry : update.entrySet()) {
                // A key containing "/" is stored here as one literal key, and a null value is
                // stored as null. Firebase writes such a key to the deeper path and deletes the
                // value on null.
                node.put(entry.getKey(), ServerValue.TIMESTAMP.equals(entry.getValue()) ? (Object) System.currentTimeMillis() : entry.getValue());
            }
            for (Map.Entry<String, List<ValueEventListener>> listeners : LISTENERS.entrySet()) {
                if (path.equals(listeners.getKey()) || path.startsWith(listeners.getKey() + "/") || listeners.getKey().isEmpty()) {
                    DatabaseReference reference = new DatabaseReference(database, listeners.getKey());
                    for (ValueEventListener listener : new ArrayList<>(listeners.getValue())) reference.tell(listener);
                }
            }
        }
    }

    /** Writes the value at this path in place of what was there (ServerValue.TIMESTAMP in a map becomes the time of the write). */
    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        if (value instanceof Map) {
            Map<String, Object> node = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                node.put(entry.getKey(), ServerValue.TIMESTAMP.equals(entry.getValue()) ? (Object) System.currentTimeMillis() : entry.getValue());
            }
            value = node;
        }
        new DatabaseReference(database, path.contains("/") ? path.substring(0, path.lastIndexOf('/')) : "").updateChildren(java.util.Collections.singletonMap(getKey(), value));
    }

    /** The listener hears the value at this path now and after every change under it. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        synchronized (database) {
            LISTENERS.computeIfAbsent(path, key -> new ArrayList<>()).add(listener);
            tell(listener);
        }
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (database) {
            List<ValueEventListener> listeners = LISTENERS.get(path);
            if (listeners != null) listeners.remove(listener);
        }
    }

    private void tell(ValueEventListener listener) {
        Object value = database.root;
        if (!path.isEmpty()) {
            for (String key : path.split("/")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        DataSnapshot snapshot = new DataSnapshot(getKey(), DataSnapshot.copy(value));
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }
}
