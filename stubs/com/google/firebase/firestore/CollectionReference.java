// Stand-in for Firestore's CollectionReference, used because the Firestore client is not served by
// Maven Central.
package com.google.firebase.firestore;

import java.util.Collections;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, Collections.emptyList());
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path + "/" + documentPath);
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
