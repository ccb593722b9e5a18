/* Stand-in for Firebase Realtime Database's server values (see FirebaseDatabase and README). */
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    /** Stands for the time the server receives the write. */
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
}
