/* Stand-in for Firebase Realtime Database's reference to a path (see FirebaseDatabase and README). */
package com.google.firebase.database;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path + "/" + pathString);
    }

    /** A new child with a key that sorts after the keys pushed before it. */
    public DatabaseReference push() {
        return child(String.format("-N%06d", ++database.pushCount));
    }

    public String getKey() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public void setValue(Object value) {
        database.values.put(path, value);
    }
}
