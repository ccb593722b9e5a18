/* Stand-in for Firebase Realtime Database's DatabaseError (see FirebaseDatabase): the in-memory database never fails. */
package com.google.firebase.database;

public class DatabaseError {
    public String getMessage() {
        // Always empty here; Firebase's DatabaseError gives the error's text.
        return "";
    }
}
