// Stand-in for Firebase Realtime Database's FirebaseDatabase: this build has no database service;
// the database is one JSON document in a local file.
package com.google.firebase.database;

public class FirebaseDatabase {

    /** System property naming the JSON file that holds the database. */
    public static final String FILE_PROPERTY = "firebase.database.file";
    /** File used when the property is not set, relative to the working directory. */
    public static final String DEFAULT_FILE = "stubs/firebase-database.json";

    private static FirebaseDatabase instance;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** The root of the database. */
    public DatabaseReference getReference() {
        return new DatabaseReference();
    }
}
