// Stand-in for Firebase Realtime Database's DatabaseException: an unchecked exception with a message.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public DatabaseException(String message) {
        super(message);
    }
}
