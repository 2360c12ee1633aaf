// Stand-in for Firebase Realtime Database's DatabaseReference: the root of a JSON document read
// from a local file (see FirebaseDatabase for where the file is); there is no database service.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class DatabaseReference {

    DatabaseReference() {
    }

    /**
     * Reads the file once on a background thread, then reports the document (or why it could not
     * be read) to the listener on the main thread.
     */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        if (listener == null) {
            throw new NullPointerException("listener");
        }
        final File file = new File(System.getProperty(
                FirebaseDatabase.FILE_PROPERTY, FirebaseDatabase.DEFAULT_FILE));
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                JsonElement element = null;
                String failure = null;
                try {
                    element = read(file);
                } catch (IOException | RuntimeException e) {
                    failure = "Could not load database file " + file.getPath() + ": " + e;
                }
                final JsonElement result = element;
                final String error = failure;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (error != null) {
                            listener.onCancelled(new DatabaseError(error));
                        } else {
                            listener.onDataChange(new DataSnapshot(result));
                        }
                    }
                });
            }
        }, "database-file-reader");
        reader.setDaemon(true);
        reader.start();
    }

    /** The document in the file; an empty file is an empty database (JSON null). */
    private static JsonElement read(File file) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        JsonElement element = new Gson().fromJson(text, JsonElement.class);
        return element != null ? element : JsonNull.INSTANCE;
    }
}
