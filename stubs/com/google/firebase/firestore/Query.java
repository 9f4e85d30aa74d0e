// Stand-in for Firestore's Query, used because the Firestore client is not served by Maven
// Central. Filters the documents of one collection of the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public class Query {
    final FirebaseFirestore firestore;
    final String path;
    private final List<Predicate<Map<String, Object>>> filters;

    Query(FirebaseFirestore firestore, String path, List<Predicate<Map<String, Object>>> filters) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
    }

    public Query whereEqualTo(String field, Object value) {
        Object wanted = Mapping.toStored(value);
        return where(doc -> doc.containsKey(field) && Integer.valueOf(0).equals(compare(doc.get(field), wanted)));
    }

    public Query whereGreaterThan(String field, Object value) {
        Object bound = Mapping.toStored(value);
        return where(doc -> {
            Integer order = compare(doc.get(field), bound);
            return order != null && order > 0;
        });
    }

    private Query where(Predicate<Map<String, Object>> filter) {
        List<Predicate<Map<String, Object>>> all = new ArrayList<>(filters);
        all.add(filter);
        return new Query(firestore, path, all);
    }

    /** Orders two stored values of the same kind; null when they cannot be ordered. */
    private static Integer compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Long && b instanceof Long) return Long.compare((Long) a, (Long) b);
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Date && b instanceof Date) return ((Date) a).compareTo((Date) b);
        if (a instanceof String && b instanceof String) return ((String) a).compareTo((String) b);
        // Booleans, lists and maps are only equal or unordered here, so whereGreaterThan never
        // matches them, whereas Firestore orders false before true.
        return Objects.equals(a, b) ? 0 : null;
    }

    public Task<QuerySnapshot> get() {
        FirebaseFirestoreException offline = firestore.offlineError();
        // Offline queries always fail here, unlike Firestore, which answers them from its local
        // cache.
        if (offline != null) return Tasks.forException(offline);
        List<QueryDocumentSnapshot> found = new ArrayList<>();
        String prefix = path + "/";
        synchronized (firestore) {
            for (Map.Entry<String, Map<String, Object>> e : firestore.documents.tailMap(prefix).entrySet()) {
                if (!e.getKey().startsWith(prefix)) break;
                String id = e.getKey().substring(prefix.length());
                if (id.contains("/") || !filters.stream().allMatch(f -> f.test(e.getValue()))) continue;
                found.add(new QueryDocumentSnapshot(id, Mapping.toMap(e.getValue())));
            }
        }
        return Tasks.forResult(new QuerySnapshot(found));
    }
}
