/*
 * Stand-in for the Firebase Realtime Database client: receives the value under a reference.
 */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
