// Stand-in for Firebase Remote Config's FirebaseRemoteConfig: fetch() reads the published template,
// one flat JSON object of string values, from the stub server at apps.example (the real library
// talks only to Google's servers, unreachable here).
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static final String TEMPLATE_URL = "https://apps.example/config/remote_config.json";
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private volatile Map<String, String> fetched;
    private volatile Map<String, String> current = Collections.emptyMap();
    // Kept only: nothing pushes config updates here.
    private final List<ConfigUpdateListener> updateListeners = new ArrayList<>();

    private FirebaseRemoteConfig() {
    }

    @NonNull
    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    @NonNull
    public Task<Void> reset() {
        fetched = null;
        current = Collections.emptyMap();
        return Tasks.forResult(null);
    }

    /** Downloads the template on a background thread; the task fails with the download's error. */
    @NonNull
    public Task<Void> fetch() {
        final TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(TEMPLATE_URL).openConnection();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    connection.disconnect();
                }
                JSONObject template = new JSONObject(out.toString(StandardCharsets.UTF_8.name()));
                Map<String, String> values = new HashMap<>();
                for (Iterator<String> keys = template.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, template.getString(key));
                }
                fetched = values;
                source.setResult(null);
            } catch (Exception e) {
                source.setException(e);
            }
        }, "remote-config-fetch").start();
        return source.getTask();
    }

    /** Makes the last fetched values current; the result says whether there were any. */
    @NonNull
    public Task<Boolean> activate() {
        Map<String, String> values = fetched;
        if (values == null) {
            return Tasks.forResult(false);
        }
        current = values;
        fetched = null;
        return Tasks.forResult(true);
    }

    @NonNull
    public String getString(@NonNull String key) {
        String value = current.get(key);
        return value != null ? value : "";
    }

    @NonNull
    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(@NonNull ConfigUpdateListener listener) {
        synchronized (updateListeners) {
            updateListeners.add(listener);
        }
        return () -> {
            synchronized (updateListeners) {
                updateListeners.remove(listener);
            }
        };
    }
}
