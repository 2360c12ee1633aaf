// Stand-in for Firebase Realtime Database's ValueEventListener; this build reads a local JSON file instead.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
