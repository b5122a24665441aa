/*
 * Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database is
 * served by no registry here). It serves a JSON file in the database's export shape, named by
 * the system property "firebase.database.file".
 */
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /**
     * The path is not validated here, unlike in Firebase.
     */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
