// Stand-in for Firebase Realtime Database's DataSnapshot: a JSON value read from a local file,
// converted to Java objects by Gson.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class DataSnapshot {

    private final JsonElement element;

    public DataSnapshot(JsonElement element) {
        this.element = element;
    }

    /** True unless there is no value here (no element, or a JSON null). */
    public boolean exists() {
        return element != null && !element.isJsonNull();
    }

    /** The value converted by Gson to the given type; null when there is no value. */
    public <T> T getValue(Class<T> valueType) {
        if (!exists()) {
            return null;
        }
        return new Gson().fromJson(element, valueType);
    }
}
