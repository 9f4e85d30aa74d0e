// Stand-in for Firestore's DocumentSnapshot, used because the Firestore client is not served by
// Maven Central. Holds a copy of one document as it was read.
package com.google.firebase.firestore;

import androidx.annotation.Nullable;

import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    @Nullable
    public Map<String, Object> getData() {
        return data == null ? null : Mapping.toMap(data);
    }

    @Nullable
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : Mapping.toObject(data, valueType);
    }
}
