/* Stand-in for Firebase Realtime Database's DataSnapshot (see FirebaseDatabase): the value at a path when it was read. */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    static Object copy(Object value) {
        if (!(value instanceof Map)) return value;
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) copy.put((String) entry.getKey(), copy(entry.getValue()));
        return copy;
    }

    public String getKey() {
        return key;
    }

    /** The value: a String, Long, Boolean, a Map of the children, or null. */
    public Object getValue() {
        return value;
    }

    public boolean exists() {
        return value != null;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(path, value instanceof Map ? ((Map<?, ?>) value).get(path) : null);
    }

    /** The children in the order of their keys. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        // Keys sort as plain strings here, so "10" comes before "9"; Firebase puts integer keys
        // first, in number order.
        if (value instanceof Map) {
            ((Map<?, ?>) value).keySet().stream().map(Object::toString).sorted().forEach(k -> children.add(child(k)));
        }
        return children;
    }
}
