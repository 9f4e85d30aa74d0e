// Stand-in for Firestore's DocumentReference, used because the Firestore client is not served by
// Maven Central. Reads and writes one document of the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    public Task<DocumentSnapshot> get() {
        // Offline reads always fail here, unlike Firestore, which can answer from its local cache.
        FirebaseFirestoreException offline = firestore.offlineError();
        if (offline != null) return Tasks.forException(offline);
        synchronized (firestore) {
            Map<String, Object> data = firestore.documents.get(path);
            return Tasks.forResult(new DocumentSnapshot(getId(), data == null ? null : Mapping.toMap(data)));
        }
    }

    /**
     * Writes complete at once even offline, unlike Firestore, whose task waits for the server to
     * acknowledge the write.
     */
    public Task<Void> set(Object data) {
        Map<String, Object> stored = Mapping.toMap(data);
        synchronized (firestore) {
            firestore.documents.put(path, stored);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value) {
        synchronized (firestore) {
            Map<String, Object> data = firestore.documents.get(path);
            if (data == null) {
                return Tasks.forException(new FirebaseFirestoreException("NOT_FOUND: No document to update: " + path));
            }
            if (value instanceof FieldValue) {
                Number by = ((FieldValue) value).increment;
                Object old = data.get(field);
                if (!(old instanceof Number)) value = by;
                else if (old instanceof Long) value = (Long) old + by.longValue();
                else value = ((Number) old).doubleValue() + by.doubleValue();
            }
            data.put(field, Mapping.toStored(value));
        }
        return Tasks.forResult(null);
    }
}
