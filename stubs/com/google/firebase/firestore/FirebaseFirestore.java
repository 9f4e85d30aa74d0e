// Stand-in for Firestore's FirebaseFirestore, used because the Firestore client is not served by
// Maven Central. An in-memory store of documents keyed by path, seeded from firestore-seed.json.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private boolean online = true;

    private FirebaseFirestore() {
        try (InputStream in = FirebaseFirestore.class.getClassLoader().getResourceAsStream("firestore-seed.json")) {
            if (in == null) return;
            Map<?, ?> seed = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
                    .fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
            for (Map.Entry<?, ?> e : seed.entrySet()) {
                documents.put((String) e.getKey(), Mapping.toMap(e.getValue()));
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Cannot read firestore-seed.json", e);
        }
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /**
     * Terminating drops the instance, so the next getInstance re-reads the seed and loses all
     * writes, unlike Firestore, where a new instance still sees them.
     */
    public Task<Void> terminate() {
        synchronized (FirebaseFirestore.class) {
            if (instance == this) instance = null;
        }
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> disableNetwork() {
        online = false;
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> enableNetwork() {
        online = true;
        return Tasks.forResult(null);
    }

    /** Returns null when reads may go on, else the failure that every read reports while offline. */
    synchronized FirebaseFirestoreException offlineError() {
        return online ? null : new FirebaseFirestoreException("Failed to get document because the client is offline.");
    }
}
