/*
 * Stand-in for the Firebase Realtime Database client: a reference reads the value under its path
 * from the file that the system property "firebase.database.file" names.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class DatabaseReference {
    private final String path;
    private final Handler main = new Handler(Looper.getMainLooper());

    DatabaseReference(String path) {
        this.path = path;
    }

    /** Hands the value under this path to onDataChange on the main thread, or calls onCancelled
     * when the file is unset, missing or unreadable. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        // Reads the file once. Firebase calls onDataChange again on every change until the
        // listener is removed.
        try {
            Object value = new JSONObject(new String(Files.readAllBytes(Paths.get(System.getProperty("firebase.database.file", ""))), StandardCharsets.UTF_8));
            for (String key : this.path.split("/")) {
                value = value instanceof JSONObject ? ((JSONObject) value).opt(key) : null;
            }
            DataSnapshot snapshot = new DataSnapshot(value);
            this.main.postAtTime(() -> listener.onDataChange(snapshot), listener, SystemClock.uptimeMillis());
        } catch (IOException | JSONException e) {
            this.main.postAtTime(() -> listener.onCancelled(new DatabaseError()), listener, SystemClock.uptimeMillis());
        }
        return listener;
    }

    /** Drops the listener's results that are not yet delivered. */
    public void removeEventListener(ValueEventListener listener) {
        this.main.removeCallbacksAndMessages(listener);
    }
}
