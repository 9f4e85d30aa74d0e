// Stand-in for Firestore's QueryDocumentSnapshot, used because the Firestore client is not served
// by Maven Central. A document found by a query, so it always exists.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(String id, Map<String, Object> data) {
        super(id, data);
    }

    @NonNull
    @Override
    public <T> T toObject(Class<T> valueType) {
        return Mapping.toObject(data, valueType);
    }
}
