// Stand-in for Firestore's FieldValue, used because the Firestore client is not served by Maven
// Central. Only the increment sentinel, applied by DocumentReference.update.
package com.google.firebase.firestore;

public class FieldValue {
    final Number increment;

    private FieldValue(Number increment) {
        this.increment = increment;
    }

    public static FieldValue increment(long l) {
        return new FieldValue(l);
    }
}
