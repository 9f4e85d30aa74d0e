// Stand-in for Firestore's FirebaseFirestoreException, used because the Firestore client is not
// served by Maven Central.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
