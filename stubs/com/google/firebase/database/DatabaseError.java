/*
 * Stand-in for the Firebase Realtime Database client: a read that could not be served.
 */
package com.google.firebase.database;

/**
 * Carries no code or message, unlike Firebase's.
 */
public class DatabaseError {
    DatabaseError() {
    }
}
